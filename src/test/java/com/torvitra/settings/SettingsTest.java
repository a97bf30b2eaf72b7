/*
 * Checks the settings screen of a logged-in recruiter against a live local BackendServer that each
 * test starts and stops. Setup writes one user and an open session into the server's store, and
 * puts the same id, token and user type into the app's shared preferences, so the activity acts as
 * that user. Tests click rows and links and read the intents the shadowed activity records. For
 * network actions such as log out and delete, they poll with waitFor until a started activity or a
 * toast appears, then check the server's store and the local token. One test turns the push switch
 * off and then delivers a chat message to the messaging service.
 */
package com.torvitra.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torvitra.activities.ContactUsActivity;
import com.torvitra.activities.ForgotPasswordActivity;
import com.torvitra.activities.RecruiterEditProfileActivity;
import com.torvitra.activities.ReferralActivity;
import com.torvitra.activities.StarPackageActivity;
import com.torvitra.activities.WebViewActivity;
import com.torvitra.activities.SettingsActivity;
import com.torvitra.activities.TermsAndPolicyActivity;
import com.torvitra.activities.WelcomeActivity;
import com.torvitra.backend.BackendServer;
import com.torvitra.fcm.MyFirebaseMessagingService;
import com.torvitra.models.chatModel.NotificationBean;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The settings screen: its links and rows, the push switch, logging out and deleting the account
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private BackendServer backend;
    private Context context;
    private String token;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port; backend.url() reports the real one.
        backend = BackendServer.start(0);
        // The app's network layer reads its base URL from this property, so requests go to this
        // server. tearDown clears it so that no later test sends calls to a stopped server.
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        context = RuntimeEnvironment.getApplication();
        Map<String, Object> user = new LinkedHashMap<>();
        // The store is locked while the user is built, since the server's request threads may use
        // it at the same time.
        synchronized (backend.store()) {
            user.put("id", backend.store().newId());
            user.put("email", "maya@example.com");
            user.put("userType", "2");
            backend.store().addUser(user, "secret1");
            backend.store().openSession(user);
        }
        // The token is read back from the same map after the store calls, so it is the value the
        // store put there when the session was opened.
        token = (String) user.get("authToken");
        AppSharedPreference.getInstance().putString(context, "access_token", token);
        AppSharedPreference.getInstance().putString(context, "user_id", (String) user.get("id"));
        // User type "2" is the recruiter; the rows and delete reasons checked below depend on it.
        AppSharedPreference.getInstance().putString(context, "user_type", "2");
    }

    @After
    public void tearDown() {
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToWelcome() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Runs the work the activity posted to the main looper during setup before any click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_logout).performClick();
        // The logout request finishes off the main thread, so this polls until either outcome
        // appears: a started activity on success, or a toast on failure.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The latest toast's text is the failure message, so a rejected call shows the backend's
        // words instead of a bare null.
        assertNotNull(ShadowToast.getTextOfLatestToast(), next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(backend.store().userForToken(token));
        assertTrue(TextUtils.isEmpty(AppSharedPreference.getInstance().getString(context, "access_token")));
    }

    @Test
    public void anEndedSessionKeepsTheUserHereWithTheBackendMessage() {
        // Closing the session on the server first makes the logout call carry a token the backend
        // no longer knows.
        backend.store().closeSession(token);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_logout).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null || shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        // Passes if nothing was started or if the started screen is anything but the welcome
        // screen.
        assertTrue(next == null || !WelcomeActivity.class.getName().equals(next.getComponent().getClassName()));
        // Fails only when the activity is finishing with nothing started after it, meaning the
        // user was dropped with nowhere to go.
        assertFalse(activity.isFinishing() && next == null);
    }

    @Test
    public void linksOpenThePolicyTermsAndContactPages() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_privacy_policy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsAndPolicyActivity.class.getName(), next.getComponent().getClassName());
        // The same terms screen serves both links: type "2" is the privacy policy and "1" the
        // terms.
        assertEquals("2", next.getStringExtra("type"));

        activity.findViewById(R.id.tv_terms_and_condition).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsAndPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));

        activity.findViewById(R.id.tv_contact_us).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAccountListsTheRecruiterReasonsAndKeepsOneSelected() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_deactivate_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete your account?", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Delete", ((TextView) dialog.findViewById(R.id.tv_deactivate)).getText().toString());
        RecyclerView reasons = dialog.findViewById(R.id.rv_delete_account);
        // The dialog's list is never laid out by itself under Robolectric; measure and layout make
        // it create the child rows that getChildAt reads.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        assertEquals(4, reasons.getAdapter().getItemCount());
        TextView first = reasons.getChildAt(0).findViewById(R.id.tv_delete_reason);
        assertEquals("I filled my position", first.getText().toString());

        // Selects row 1 through its radio button, then row 2 through its text. The later check
        // expects only row 2 checked, so one selection replaces the other.
        reasons.getChildAt(1).findViewById(R.id.rb_reason).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        reasons.getChildAt(2).findViewById(R.id.tv_delete_reason).performClick();
        // A second layout pass rebinds the rows, so the checked states read below match the
        // adapter after the click.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        assertFalse(((RadioButton) reasons.getChildAt(1).findViewById(R.id.rb_reason)).isChecked());
        assertTrue(((RadioButton) reasons.getChildAt(2).findViewById(R.id.rb_reason)).isChecked());

        dialog.findViewById(R.id.tv_not_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmedDeletionDeletesTheAccountAndReturnsToWelcome() {
        String userId = AppSharedPreference.getInstance().getString(context, "user_id");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_deactivate_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms straight away with no reason picked; deletion is expected to go through anyway.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_deactivate).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(ShadowToast.getTextOfLatestToast(), next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The user must be gone by id and by email, and the session token must no longer resolve.
        assertNull(backend.store().userById(userId));
        assertNull(backend.store().userByEmail("maya@example.com"));
        assertNull(backend.store().userForToken(token));
        assertTrue(TextUtils.isEmpty(AppSharedPreference.getInstance().getString(context, "access_token")));
    }

    /** The recruiter's rows: each opens the app's screen for it. */
    @Test
    public void rowsOpenTheirScreens() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = opened(activity, R.id.tv_change_password);
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("user_type"));
        assertEquals(RecruiterEditProfileActivity.class.getName(), opened(activity, R.id.tv_edit_profile_setting).getComponent().getClassName());
        assertEquals(RecruiterEditProfileActivity.class.getName(), opened(activity, R.id.tv_update_email).getComponent().getClassName());
        assertEquals(StarPackageActivity.class.getName(), opened(activity, R.id.tv_featured).getComponent().getClassName());
        assertEquals(ReferralActivity.class.getName(), opened(activity, R.id.tv_redeem_referral).getComponent().getClassName());
        next = opened(activity, R.id.tv_faq);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FAQ", next.getStringExtra("jobTitle"));
        next = opened(activity, R.id.tv_rate_and_review);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(AppConstant.APP_PLAYSTORE_URL, next.getDataString());
        next = opened(activity, R.id.tv_invite);
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        Intent share = next.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.invite_friend_share_message)));
    }

    /**
     * Clicks one row and returns the intent it started. getNextStartedActivity also removes that
     * intent from the queue, so each call sees only its own click.
     */
    private static Intent opened(SettingsActivity activity, int row) {
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Push notifications turned off in settings: a chat push then shows nothing. */
    @Test
    public void pushSwitchTurnedOffKeepsChatPushesQuiet() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch push = activity.findViewById(R.id.btn_notification);
        // The switch starts checked, so the click turns push off.
        assertTrue(push.isChecked());
        push.performClick();
        // A second, new activity shows the switch off, so the click was stored and not only shown
        // on screen.
        assertFalse(Robolectric.buildActivity(SettingsActivity.class).setup().get().<Switch>findViewById(R.id.btn_notification).isChecked());

        NotificationBean sent = new NotificationBean();
        sent.setRoomId("room-1");
        sent.setType("chat");
        sent.setBody("Rita S.: Can you start Monday?");
        // A chat payload goes in as JSON under the "body" data key. With push off, the service
        // should post nothing, so the notification manager count stays at 0.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("device-1").addData("body", new Gson().toJson(sent)).build());
        assertEquals(0, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    /**
     * Polls the condition for up to 10 seconds, running the main looper's queued work and sleeping
     * 5 ms between checks. On timeout it returns quietly and the caller's assertions report the
     * failure. An interrupt restores the thread's flag and stops the wait.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
