/*
 * Drives the connections feature under Robolectric against an in-process backend, both through
 * ConnectionsApiService and through the candidate home screen. setUp signs up three job seekers
 * through the app's sign-up call and signs Maya in. It then builds the service over the app's
 * authorized client, so each call acts as whichever user signIn last stored a token for. Tests
 * switch users with signIn, call the service or tap views, and then read the backend store's
 * connections table or user records. Work the UI starts runs asynchronously, so UI tests poll with
 * InProcessBackend.waitFor and lock the store while reading it.
 */
package com.torvitra.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvitra.R;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.activities.InProcessBackend;

import com.torvitra.backend.BackendServer;
import com.torvitra.backend.ConnectionsEndpoints;
import com.torvitra.connections.components.common.api.ConnectionsApiService;
import com.torvitra.connections.components.common.di.ConnectionsModule;
import com.torvitra.connections.components.common.model.Connection;
import com.torvitra.connections.components.community.model.ConnectionUi;
import com.torvitra.connections.components.connectablecontacts.repo.model.RequestConnectionRequest;
import com.torvitra.connections.components.requests.repo.model.UpdateConnectionStatusRequest;
import com.torvitra.connections.screens.myconnections.ConnectionType;
import com.torvitra.connections.screens.myconnections.repo.ConnectionStatus;
import com.torvitra.di.network.NetworkModule;
import com.torvitra.network.DefaultNetworkFactory;
import com.torvitra.network.RestApi;
import com.torvitra.network.di.NetworkFactoryModule;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

/**
 * Connections through the app's ConnectionsApiService and the backend stand-in: the community a
 * job seeker may connect with, a connection request, and its answer by the receiver; and the same
 * from the job seeker home's connections tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {

    /**
     * Owns the running backend and the sign-up call; tearDown closes it.
     */
    private InProcessBackend signUps;
    private BackendServer backend;
    private Context context;
    private ConnectionsApiService service;
    /**
     * User records read back from the store by addUser; tests use their "id" and "authToken"
     * entries.
     */
    private Map<String, Object> maya;
    private Map<String, Object> sam;
    private Map<String, Object> lee;

    @Before
    public void setUp() throws Exception {
        signUps = InProcessBackend.start();
        backend = signUps.server;
        context = RuntimeEnvironment.getApplication();
        // Maya and Sam work at the same company and are roughly 4 km apart. Lee is in another city
        // at another company. The community test depends on this for worksAtSameCompany and
        // isWithinRadius.
        maya = addUser("Maya", "Lopez", "Quick Parcels", 42.3601, -71.0589);
        sam = addUser("Sam", "Reed", "Quick Parcels", 42.3736, -71.1097);
        lee = addUser("Lee", "Park", "Bean Bar", 40.7128, -74.0060);
        // Service calls made after this point act as Maya until another signIn.
        signIn(maya);
        // The connections tab is behind its remote feature flag.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(ConnectionsFeatureFlag.INSTANCE.getKey().getName(), true));
        // Uses the same module providers as the app: the Moshi converter and call adapter.
        // Switching users therefore needs only a new stored access token.
        service = ConnectionsModule.INSTANCE.providesConnectionsApiService(new DefaultNetworkFactory(
                RestApi.authorizedClient(context),
                NetworkFactoryModule.INSTANCE.providesConverterFactory(NetworkModule.INSTANCE.providesMoshi()),
                NetworkFactoryModule.INSTANCE.providesCallAdapterFactory()));
    }

    @After
    public void tearDown() {
        // Clearing the defaults keeps the flag from carrying over into tests that expect it off.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        signUps.close();
    }

    @Test
    public void theCommunityListsTheOtherMembersWithWhatTheyShare() {
        // blockingFirst waits for the single response; 20 is the page size passed to the backend.
        List<Connection> community = service.getCommunity(20).blockingFirst().getData().getCommunity();

        // Only the two other members are listed, because Maya never appears in her own community.
        assertEquals(2, community.size());
        // The test expects Sam before Lee and checks Sam through the UI model the cards use.
        ConnectionUi samUi = Connection.Companion.toConnectionUiModel(community.get(0));
        assertEquals("Sam", samUi.getFirstName());
        assertEquals(sam.get("id"), samUi.getId().getValue());
        assertEquals("Quick Parcels", samUi.getCompanyInfo().getName());
        // Both flags follow from the shared company name and the nearby coordinates given in
        // setUp.
        assertTrue(samUi.getMetadata().getWorksAtSameCompany());
        assertTrue(samUi.getMetadata().isWithinRadius());
        assertFalse(samUi.isConnectionRequestPending());
        // This local variable hides the field of the same name; it is Lee's Connection from the
        // response, not his user record.
        Connection lee = community.get(1);
        assertFalse(lee.getWorksAtSameCompany());
        assertFalse(lee.isWithinRadius());
    }

    @Test
    public void aRequestReachesTheReceiverAndAcceptingItMakesAConnection() {
        // Maya sends a request from the "community" source to Sam.
        service.connect(new RequestConnectionRequest((String) sam.get("id"), "community")).blockingFirst();

        // Once requested, Sam leaves Maya's community and only Lee remains.
        assertEquals(1, service.getCommunity(20).blockingFirst().getData().getCommunity().size());
        // The table holds exactly one row, so the first value is the new request.
        Map<String, Object> row = backend.store().table(ConnectionsEndpoints.CONNECTIONS).values().iterator().next();
        assertEquals("PENDING", row.get("status"));
        assertEquals("community", row.get("source"));

        // As Sam, the request shows among received pending connections, with Maya as sender.
        signIn(sam);
        List<Connection> requests = service.getConnections(ConnectionStatus.PENDING, ConnectionType.RECEIVED).blockingFirst().getData();
        assertEquals("Maya", requests.get(0).getFirstName());
        // Answers using the id the list returned for that request.
        service.updateRequest(requests.get(0).getId(), new UpdateConnectionStatusRequest(ConnectionStatus.ACCEPTED)).blockingFirst();

        signIn(maya);
        // A null type gives no direction filter, so the accepted connection appears on the
        // sender's side as well.
        List<Connection> mine = service.getConnections(ConnectionStatus.ACCEPTED, null).blockingFirst().getData();
        assertEquals(1, mine.size());
        assertEquals("Sam", mine.get(0).getFirstName());
        // After acceptance, nothing is left pending among Maya's sent requests.
        assertTrue(service.getConnections(ConnectionStatus.PENDING, ConnectionType.SENT).blockingFirst().getData().isEmpty());
    }

    @Test
    public void aSecondRequestToTheSamePersonIsRefused() {
        service.connect(new RequestConnectionRequest((String) sam.get("id"), "community")).blockingFirst();
        try {
            // A duplicate is expected to fail. blockingFirst rethrows Retrofit's HttpException,
            // and the code must be 409.
            service.connect(new RequestConnectionRequest((String) sam.get("id"), "community")).blockingFirst();
            fail("a second request was accepted");
        } catch (HttpException e) {
            assertEquals(409, e.code());
        }
        // The refused request adds no row.
        assertEquals(1, backend.store().table(ConnectionsEndpoints.CONNECTIONS).size());
    }

    @Test
    public void theHomesConnectionsTabListsTheCommunityAndConnectSendsARequest() {
        // Opens the home screen as Maya with the connections tab selected.
        CandidateHomeActivity home = connectionsTab(maya);
        RecyclerView list = home.findViewById(R.id.peopleFromContactsList);
        // The list fills asynchronously once the community response arrives.
        assertTrue(InProcessBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));

        // Both other members are listed (with a "view more" card after them).
        row(list, "Lee Park");
        View samCard = row(list, "Sam Reed");
        // Tapping Connect on Sam's card should make the app send the request.
        samCard.findViewById(R.id.connect_cta).performClick();
        // Polls until the app's request has written its row.
        assertTrue(InProcessBackend.waitFor(() -> backend.store().table(ConnectionsEndpoints.CONNECTIONS).size() == 1));
        Map<String, Object> request = backend.store().table(ConnectionsEndpoints.CONNECTIONS).values().iterator().next();
        assertEquals(maya.get("id"), request.get("senderId"));
        assertEquals(sam.get("id"), request.get("receiverId"));
        assertEquals("PENDING", request.get("status"));

        // "View more" opens the whole community on a screen of its own.
        list.getChildAt(list.getChildCount() - 1).performClick();
        // getNextStartedActivity consumes each recorded intent, so polling keeps checking newer
        // ones until the expected screen appears.
        assertTrue(InProcessBackend.waitFor(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && ViewAllPossibleConnectionsActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }

    @Test
    public void theRequestsTabAcceptsOneRequestIgnoresAnotherAndThenSaysNoneIsLeft() {
        // Maya and then Lee each send Sam a request; signIn switches the token between the two
        // calls.
        service.connect(new RequestConnectionRequest((String) sam.get("id"), "community")).blockingFirst();
        signIn(lee);
        service.connect(new RequestConnectionRequest((String) sam.get("id"), "community")).blockingFirst();

        CandidateHomeActivity home = connectionsTab(sam);
        ((TabLayout) home.findViewById(R.id.connections_tab_layout)).getTabAt(1).select();
        RecyclerView list = home.findViewById(R.id.connectionRequestsList);
        assertTrue(InProcessBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        row(list, "Maya Lopez").findViewById(R.id.accept_cta).performClick();
        // Lets the accept's main-thread work run before Lee's row is looked up, since the list may
        // change after it.
        shadowOf(Looper.getMainLooper()).idle();
        // Declining is expected to store IGNORED, not delete the row.
        row(list, "Lee Park").findViewById(R.id.decline_cta).performClick();

        // statusFrom returns "" until a sender's row exists, so polling continues until both
        // answers land.
        assertTrue(InProcessBackend.waitFor(() -> statusFrom(maya).equals("ACCEPTED") && statusFrom(lee).equals("IGNORED")));
        ViewGroup none = home.findViewById(R.id.no_connection_requests_layout);
        // With both requests answered, the empty-state layout appears; its first child carries the
        // message.
        assertTrue(InProcessBackend.waitFor(() -> none.getVisibility() == View.VISIBLE));
        assertEquals(context.getString(R.string.no_connection_requests), ((TextView) none.getChildAt(0)).getText().toString());
    }

    @Test
    public void theContactsBannerAsksFirstThenUploadsThePhonesContacts() {
        // Registers PhoneContacts under the contacts authority, so any contacts query the app
        // makes returns its single number.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        CandidateHomeActivity home = connectionsTab(maya);
        // With the permission not yet granted, tapping search shows the rationale dialog before
        // any system request.
        home.findViewById(R.id.search_contacts_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment connections = home.getSupportFragmentManager().findFragmentByTag(ConnectionsFragment.class.getSimpleName());
        DialogFragment rationale = (DialogFragment) connections.getChildFragmentManager().findFragmentByTag("ContactsPermissionRationaleDialog");
        ((AlertDialog) rationale.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The system asks for the contacts permission and the user allows it.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(InProcessBackend.waitFor(() -> {
            synchronized (backend.store()) {
                // The number "+1 617 555 0100" must reach the user record as the single Long
                // 16175550100, digits only.
                return Collections.singletonList(16175550100L).equals(backend.store().userById((String) maya.get("id")).get("contacts"));
            }
        }));
    }

    @Test
    public void theContactsBannerUploadsAgainWhenItsViewIsBuiltAgain() {
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // The permission is granted up front, so the banner uploads without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        CandidateHomeActivity home = connectionsTab(maya);
        // Waits for the first upload, then removes it so a second upload can be seen.
        assertTrue(InProcessBackend.waitFor(() -> uploadedContacts() != null));
        synchronized (backend.store()) {
            backend.store().userById((String) maya.get("id")).remove("contacts");
        }

        // The banner's view is destroyed and created again while the banner itself stays.
        Fragment connections = home.getSupportFragmentManager().findFragmentByTag(ConnectionsFragment.class.getSimpleName());
        Fragment banner = connections.getChildFragmentManager().findFragmentById(R.id.contacts_permission_banner_container);
        // Detaching and attaching the banner destroys and rebuilds its view while the fragment
        // stays. commitNow runs each step before the next line.
        connections.getChildFragmentManager().beginTransaction().detach(banner).commitNow();
        connections.getChildFragmentManager().beginTransaction().attach(banner).commitNow();

        // The rebuilt view must upload the contacts again.
        assertTrue(InProcessBackend.waitFor(() -> uploadedContacts() != null));
    }

    /**
     * Returns null until Maya's contacts have been uploaded.
     */
    private Object uploadedContacts() {
        synchronized (backend.store()) {
            return backend.store().userById((String) maya.get("id")).get("contacts");
        }
    }

    /** The phone's address book: one contact with one number. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"+1 617 555 0100"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The job seeker signed in on this device opens the home's connections tab (flag on). */
    private CandidateHomeActivity connectionsTab(Map<String, Object> user) {
        // The preferences mark a logged-in job seeker ("user_type" "1", matching the sign-up form)
        // with this user's id. The activity needs them to open as the candidate home.
        signIn(user);
        AppSharedPreference.getInstance().putBoolean(context, "is_login", true);
        AppSharedPreference.getInstance().putString(context, "user_id", (String) user.get("id"));
        AppSharedPreference.getInstance().putString(context, "user_type", "1");
        // setup runs the activity through create, start and resume; idling the main looper then
        // runs work those steps posted.
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_recommended);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static View row(RecyclerView list, String name) {
        // RecyclerView creates child views only during layout, so the list is measured and laid
        // out at a fixed 720 by 1280 before its children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Only cards currently laid out are searched. Children without a contact_full_name view,
        // such as the "view more" card, are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.contact_full_name);
            if (shown != null && name.equals(shown.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /**
     * Finds the first connection row whose sender is the given user and returns its status as
     * text, or "" when none exists.
     */
    private String statusFrom(Map<String, Object> sender) {
        synchronized (backend.store()) {
            return backend.store().table(ConnectionsEndpoints.CONNECTIONS).values().stream()
                    .filter(row -> sender.get("id").equals(row.get("senderId")))
                    .map(row -> String.valueOf(row.get("status"))).findFirst().orElse("");
        }
    }

    /** A job seeker signed up through the app's sign-up call, then given the company name the company profile keeps. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> addUser(String first, String last, String company, double lat, double lng) throws Exception {
        Map<String, Object> form = new HashMap<>();
        form.put("firstName", first);
        form.put("lastName", last);
        form.put("email", first.toLowerCase() + "@example.com");
        form.put("password", "secret1");
        form.put("userType", "1");
        form.put("lat", lat);
        form.put("lng", lng);
        // Signs up through the app's sign-up path and returns the new user's id.
        String id = signUps.signUp(context, form);
        synchronized (backend.store()) {
            Map<String, Object> user = backend.store().userById(id);
            ((Map<String, Object>) user.get("company")).put("companyName", company);
            return user;
        }
    }

    /**
     * Opens a session in the store for this user, then stores the user's auth token where the
     * authorized client reads the access token.
     */
    private void signIn(Map<String, Object> user) {
        synchronized (backend.store()) {
            backend.store().openSession(user);
        }
        AppSharedPreference.getInstance().putString(context, "access_token", (String) user.get("authToken"));
    }
}
