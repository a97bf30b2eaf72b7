/*
 * Drives the signed-in user's screens under Robolectric against an InProcessBackend started fresh
 * for each test. One job seeker is signed up, with her id and log-in flag kept in
 * AppSharedPreference. Tests seed the backend's Store directly under its lock, build activities
 * with Robolectric.buildActivity, and pass one screen's result to another with receiveResult. They
 * wait with InProcessBackend.waitFor for answers that land on other threads. Most begin with
 * completeProfile, which keeps the complete-profile answer in preferences, and edit-screen tests
 * also call keepFetchedProfile so the screen opens over a fetched profile. Checks read either the
 * views or the user's record in the store.
 */
package com.torvitra.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.torvitra.activities.KnownPlacesGeocoder;
import com.torvitra.R;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.activities.AddExperienceActivity;
import com.torvitra.activities.AddNewCardActivity;
import com.torvitra.activities.AddNewExperiencesActivity;
import com.torvitra.activities.AddFilterActivity;
import com.torvitra.activities.AddReferenceActivity;
import com.torvitra.activities.NewAddFilterActivity;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.activities.LoginActivity;
import com.torvitra.activities.CreditDebitActivity;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.PaymentMethodActivity;
import com.torvitra.activities.ReferralActivity;
import com.torvitra.activities.StarPackageActivity;
import com.torvitra.activities.CandidateEditProfileActivity;
import com.torvitra.activities.CropActivity;
import com.torvitra.activities.FullScreenImageSliderActivity;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.backend.Store;
import com.torvitra.di.network.NetworkModule;
import com.torvitra.dialog.ActionConfirmationDialog;
import com.torvitra.dialog.ResponseRateDialog;
import com.torvitra.di.rx.RxModule;
import com.torvitra.userprofile.DefaultUserProfileManager;
import com.torvitra.userprofile.di.UserProfileDependenciesModule;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.fragments.CandidateProfileFragment;
import com.torvitra.fragments.HighLevelProfileFragment;
import com.torvitra.fragments.LoadProfileFragment;
import com.torvitra.fragments.MyJobFragment;
import com.torvitra.utils.AppSharedPreference;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The signed-in user's own pages: the profile tab, references, notifications, buying
 * stars and the referral code, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private InProcessBackend backend;
    private Context context;
    private String userId;

    @Before
    public void setUp() throws Exception {
        // Closed in tearDown.
        backend = InProcessBackend.start();
        context = RuntimeEnvironment.getApplication();
        // Signs up as user type "1", the job seeker; the returned id is her record's key in the
        // store.
        userId = backend.signUp(context, "ana@example.com", "secret12", "1");
        // The screens find the signed-in user through these two keys.
        AppSharedPreference.getInstance().putString(context, "user_id", userId);
        AppSharedPreference.getInstance().putBoolean(context, "is_login", true);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Callers lock the returned store around their reads and writes.
     */
    private Store store() {
        return backend.server.store();
    }

    /**
     * Completes the profile through the app's complete-profile call and keeps the answer as the
     * complete-profile screens do ("profile", "is_profile_added").
     */
    private void completeProfile(String json) {
        // A one-slot array the listener can write to: null while waiting, the body on success, and
        // "" on an error or no answer, so the wait ends either way.
        String[] answer = new String[1];
        ApiCall.getInstance().hitService(context, RestApi.createServiceNewUser(context, ApiInterface.class)
                .jobAddCandidateProfileApiCall(RequestBody.create(MediaType.parse("application/json"), json)),
                new NetworkListener() {
                    @Override
                    public void onSuccess(int responseCode, String response, int requestCode) {
                        answer[0] = response;
                    }

                    @Override
                    public void onError(String response, int requestCode) {
                        answer[0] = "";
                    }

                    @Override
                    public void onFailure() {
                        answer[0] = "";
                    }
                }, 1);
        // waitFor returns false if no answer came in time, which fails the test here.
        assertTrue(InProcessBackend.waitFor(() -> answer[0] != null));
        // Kept under the keys the complete-profile screens use, so screens opened next find a
        // completed profile.
        AppSharedPreference.getInstance().putString(context, "profile", answer[0]);
        AppSharedPreference.getInstance().putString(context, "is_profile_added", "1");
    }

    @Test
    public void profileTabShowsTheSignedInUsersProfile() {
        // City, state, about and job type as the complete-profile body sends them.
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"about\":\"Cook\",\"jobType\":\"full_time\"}");
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().get();
        // A click on the bottom bar's profile item; idling the main looper lets the fragment
        // transaction commit.
        home.findViewById(R.id.action_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab and its page are found by simple class names used as fragment tags; the page is
        // a child fragment of the tab.
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag(LoadProfileFragment.class.getSimpleName());
        assertNotNull(tab);
        Fragment page = tab.getChildFragmentManager().findFragmentByTag(HighLevelProfileFragment.class.getSimpleName());
        assertNotNull(page);
        TextView name = page.getView().findViewById(R.id.tv_candidate_name);
        TextView place = page.getView().findViewById(R.id.tv_company_address);
        // The name arrives with the profile load, so the test waits for it before reading the
        // place line, which joins city and state with a comma.
        assertTrue(InProcessBackend.waitFor(() -> "Ana Reyes".contentEquals(name.getText())));
        assertEquals("Boston, MA", place.getText().toString());
    }

    /** A job seeker who logs in on the log-in screen (no profile kept yet) sees it on the profile tab. */
    @Test
    public void profileTabShowsTheSeekerWhoLoggedIn() {
        // Puts city, state and the profile-added flag on her record, so the log-in answer carries
        // them while no profile is kept in preferences yet.
        synchronized (store()) {
            store().userById(userId).put("city", "Boston");
            store().userById(userId).put("state", "MA");
            store().userById(userId).put("isProfileAdded", true);
        }
        // The user_type extra "1" opens the job seeker's log-in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(context, LoginActivity.class).putExtra("user_type", "1")).setup().get();
        ((TextView) login.findViewById(R.id.et_email_address)).setText("ana@example.com");
        ((TextView) login.findViewById(R.id.et_password)).setText("secret12");
        login.findViewById(R.id.tv_login).performClick();
        // The log-in screen starts the next activity once its answer is handled; the profile tab
        // is then opened on a new home.
        assertTrue(InProcessBackend.waitFor(() -> shadowOf(login).getNextStartedActivity() != null));
        TextView place = profilePage().getView().findViewById(R.id.tv_company_address);
        assertEquals("Boston, MA", place.getText().toString());
    }

    /** The job type she chose names the profile tab's type line; with none, the line is hidden. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void profileTabNamesTheJobTypeTheProfileHolds() {
        // Job type "part_time" is shown as "Part time".
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"part_time\"}");
        TextView type = profilePageByTouch().getView().findViewById(R.id.tv_job_type);
        assertEquals(View.VISIBLE, type.getVisibility());
        assertEquals("Part time", type.getText().toString());

        // Removed from her record; the next home loads the profile again, and with no job type the
        // line is GONE.
        synchronized (store()) {
            store().userById(userId).remove("jobType");
        }
        type = profilePageByTouch().getView().findViewById(R.id.tv_job_type);
        assertEquals(View.GONE, type.getVisibility());
    }

    /** The profile tab, opened by a touch on it in the home's bottom bar, once it shows her name. */
    private Fragment profilePageByTouch() {
        // visible() attaches the window so InProcessBackend.touch can reach the bottom bar; the
        // idle first runs the home's start-up work.
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        InProcessBackend.touch(home.findViewById(R.id.action_profile));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment profile = home.getSupportFragmentManager().findFragmentByTag(LoadProfileFragment.class.getSimpleName());
        Fragment page = profile.getChildFragmentManager().findFragmentByTag(HighLevelProfileFragment.class.getSimpleName());
        TextView name = page.getView().findViewById(R.id.tv_candidate_name);
        assertTrue(InProcessBackend.waitFor(() -> "Ana Reyes".contentEquals(name.getText())));
        return page;
    }

    /** The profile tab's page once it shows the signed-in user's name. */
    private Fragment profilePage() {
        // Same as profilePageByTouch but with performClick and no visible window.
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().get();
        home.findViewById(R.id.action_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag(LoadProfileFragment.class.getSimpleName());
        Fragment page = tab.getChildFragmentManager().findFragmentByTag(HighLevelProfileFragment.class.getSimpleName());
        TextView name = page.getView().findViewById(R.id.tv_candidate_name);
        assertTrue(InProcessBackend.waitFor(() -> "Ana Reyes".contentEquals(name.getText())));
        return page;
    }

    @Test
    public void profileViewsListTheRecruitersWhoViewedTheProfile() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        synchronized (store()) {
            // A recruiter (user type "2") with a password, and one profile_views row naming her as
            // viewed and the recruiter as viewer.
            Map<String, Object> recruiter = new LinkedHashMap<>();
            recruiter.put("id", store().newId());
            recruiter.put("email", "rita@example.com");
            recruiter.put("firstName", "Rita");
            recruiter.put("lastName", "Stone");
            recruiter.put("userType", "2");
            store().addUser(recruiter, "secret77");
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("user_id", userId);
            view.put("viewer_id", recruiter.get("id"));
            view.put("viewedOn", System.currentTimeMillis());
            store().table("profile_views").put("v1", view);
        }
        Fragment page = profilePage();
        TextView views = page.getView().findViewById(R.id.tv_profile_view);
        // The count line starts with "1 person " once the views load.
        assertTrue(InProcessBackend.waitFor(() -> views.getText().toString().startsWith("1 person ")));
        // Opens the viewers list in a dialog; its RecyclerView is taken from the latest dialog.
        page.getView().findViewById(R.id.tv_all_views).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView viewers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_profile_views);
        assertTrue(InProcessBackend.waitFor(() -> viewers.getAdapter() != null && viewers.getAdapter().getItemCount() == 1));
        // Measuring and laying out makes the list bind its rows, so getChildAt(0) exists; the row
        // shows the viewer's first and last name.
        viewers.measure(0, 0);
        viewers.layout(0, 0, 1000, 2000);
        assertEquals("Rita Stone", ((TextView) viewers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void twentyProfileViewsFillOnePageWithNoFurtherPage() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        synchronized (store()) {
            // Twenty recruiters, each with a view of her profile; viewedOn differs by i
            // milliseconds, so no two views share a time.
            for (int i = 0; i < 20; i++) {
                Map<String, Object> recruiter = new LinkedHashMap<>();
                recruiter.put("id", store().newId());
                recruiter.put("email", "rita" + i + "@example.com");
                recruiter.put("firstName", "Rita");
                recruiter.put("lastName", "Stone");
                recruiter.put("userType", "2");
                store().addUser(recruiter, "secret77");
                Map<String, Object> view = new LinkedHashMap<>();
                view.put("user_id", userId);
                view.put("viewer_id", recruiter.get("id"));
                view.put("viewedOn", System.currentTimeMillis() + i);
                store().table("profile_views").put("v" + i, view);
            }
        }
        Fragment page = profilePage();
        page.getView().findViewById(R.id.tv_all_views).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView viewers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_profile_views);
        // Waits for at least 20 rows, so an extra loading row, if one appeared, is caught by the
        // exact count below.
        assertTrue(InProcessBackend.waitFor(() -> viewers.getAdapter() != null && viewers.getAdapter().getItemCount() >= 20));
        // 20 of 20 are shown: no loading footer for a 21st row, so no empty next page is asked for.
        assertEquals(20, viewers.getAdapter().getItemCount());
    }

    @Test
    public void responseRateOpensFromTheProfileTab() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        Fragment page = profilePage();
        // The response-rate card opens ResponseRateDialog, which shows "0%" for this new profile.
        page.getView().findViewById(R.id.cv_response).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ResponseRateDialog && dialog.isShowing());
        assertEquals("0%", ((TextView) dialog.findViewById(R.id.tv_progress)).getText().toString());
    }

    /** Download resume without storage permission asks for it; granted, the download starts. */
    @Test
    public void resumeDownloadStartsOnceStoragePermissionIsGranted() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        Fragment page = profilePage();
        // The home asked for location first: one system prompt shows at a time, so she answers it.
        answerPermissionPrompt(page.requireActivity(), PackageManager.PERMISSION_DENIED);
        // The download button asks for WRITE_EXTERNAL_STORAGE; the test waits until that is the
        // latest permission request.
        page.getView().findViewById(R.id.tv_download_resume).performClick();
        ShadowActivity home = shadowOf(page.requireActivity());
        assertTrue(InProcessBackend.waitFor(() -> home.getLastRequestedPermission() != null
                && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(home.getLastRequestedPermission().requestedPermissions[0])));
        // Granting the permission lets the download start, which the app reports with the
        // downloading_resume toast.
        answerPermissionPrompt(page.requireActivity(), PackageManager.PERMISSION_GRANTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.downloading_resume), ShadowToast.getTextOfLatestToast());
    }

    /** Answers the latest system permission prompt the activity opened, as the user does. */
    private static void answerPermissionPrompt(Activity activity, int answer) {
        // Skips activities started for a result that are not the system permission prompt; one
        // such prompt must be pending.
        ShadowActivity.IntentForResult prompt = shadowOf(activity).getNextStartedActivityForResult();
        while (prompt != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(prompt.intent.getAction())) {
            prompt = shadowOf(activity).getNextStartedActivityForResult();
        }
        // The permission names the prompt carries, each answered with the same result.
        String[] names = prompt.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] answers = new int[names.length];
        java.util.Arrays.fill(answers, answer);
        // Delivered the way the permission screen answers: RESULT_OK with the names and one result
        // per name.
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", answers));
        // Lets the activity's permission callback run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The full profile tells how complete it is: training and experience, two of four parts, make half. */
    @Test
    public void fullProfileShowsHowCompleteItIs() {
        // Holds certificates and one experience entry, and none of the other parts.
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\",\"certificates\":[\"ServSafe\"],"
                + "\"experience\":[{\"companyName\":\"Corner Diner\",\"position\":\"Line cook\",\"duration\":\"2.0\",\"durationType\":2}]}");
        TextView completed = openFullProfile().getView().findViewById(R.id.tv_profile_completed);
        // The shown text is the failure message, so a wrong percentage appears in the report.
        assertTrue(String.valueOf(completed.getText()), InProcessBackend.waitFor(() -> "Profile completed 50%".contentEquals(completed.getText())));
    }

    @Test
    public void fullProfileShowsTheHeldCertificationsAndExperience() {
        // Two certificates, shown joined with ", ", and one experience entry, which becomes one
        // row.
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\",\"certificates\":[\"ServSafe\",\"Forklift\"],"
                + "\"experience\":[{\"companyName\":\"Corner Diner\",\"position\":\"Line cook\",\"duration\":\"2.0\",\"durationType\":2}]}");
        Fragment full = openFullProfile();
        assertNotNull(full);
        TextView training = full.getView().findViewById(R.id.tv_tranning);
        assertTrue(String.valueOf(training.getText()), InProcessBackend.waitFor(() -> "ServSafe, Forklift".contentEquals(training.getText())));
        RecyclerView experience = full.getView().findViewById(R.id.rv_experience);
        // Laid out so the adapter reflects bound data: one experience gives one row.
        experience.measure(0, 0);
        experience.layout(0, 0, 1000, 2000);
        assertEquals(1, experience.getAdapter().getItemCount());
    }

    /** The seeker's home opened on the profile tab, once her name shows, and on to her full profile. */
    private static Fragment openFullProfile() {
        // Opens the tab as profilePage does; tv_view_profile then brings the full profile into the
        // same tab, found there by its class-name tag.
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().get();
        home.findViewById(R.id.action_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag(LoadProfileFragment.class.getSimpleName());
        Fragment page = tab.getChildFragmentManager().findFragmentByTag(HighLevelProfileFragment.class.getSimpleName());
        TextView name = page.getView().findViewById(R.id.tv_candidate_name);
        assertTrue(InProcessBackend.waitFor(() -> "Ana Reyes".contentEquals(name.getText())));
        page.getView().findViewById(R.id.tv_view_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tab.getChildFragmentManager().findFragmentByTag(CandidateProfileFragment.class.getSimpleName());
    }

    @Test
    public void editedProfileIsHeldByTheBackend() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"about\":\"Cook\",\"jobType\":\"full_time\"}");
        // The edit screen reads the profile the app fetched, so that profile is fetched and kept
        // first.
        keepFetchedProfile();
        CandidateEditProfileActivity activity = Robolectric.buildActivity(CandidateEditProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView firstName = activity.findViewById(R.id.et_first_name);
        // Prefilled from the first name given at sign-up.
        assertEquals("Ana", firstName.getText().toString());
        // Only the first name and the phone change; back saves the form, and the test waits for
        // the store to hold the new first name.
        firstName.setText("Anna");
        ((TextView) activity.findViewById(R.id.et_phone_number)).setText("617-555-0199");
        activity.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast is the failure message, showing what the app reported if the save never
        // lands.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), InProcessBackend.waitFor(() -> {
            synchronized (store()) {
                return "Anna".equals(store().userById(userId).get("firstName"));
            }
        }));
    }

    @Test
    public void aNewUserWithNoJobTypeSavesTheProfileThenPicksPartTime() {
        // The completed profile has no jobType.
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\"}");
        CandidateEditProfileActivity edit = openEditProfile();
        ((TextView) edit.findViewById(R.id.et_phone_number)).setText("617-555-0199");
        // Reset before the save, so the wait below sees this save raise the flag rather than an
        // earlier one.
        CandidateHomeActivity.profileLocationUpdated = false;
        // Skip saves the form with the phone filled in and no job type chosen.
        edit.findViewById(R.id.tv_skip).performClick();
        // Saved without a job type: none is held.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), InProcessBackend.waitFor(() -> CandidateHomeActivity.profileLocationUpdated));
        synchronized (store()) {
            assertNull(store().userById(userId).get("jobType"));
        }

        edit = openEditProfile();
        // Part time is chosen this time; the phone is set again because this is a fresh screen.
        edit.findViewById(R.id.rb_part_time).performClick();
        ((TextView) edit.findViewById(R.id.et_phone_number)).setText("617-555-0199");
        edit.findViewById(R.id.tv_skip).performClick();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), InProcessBackend.waitFor(() -> {
            synchronized (store()) {
                return "part_time".equals(store().userById(userId).get("jobType"));
            }
        }));
        // Read back as part time: the next edit has it checked.
        assertTrue(((RadioButton) openEditProfile().findViewById(R.id.rb_part_time)).isChecked());
    }

    @Test
    @Config(shadows = KnownPlacesGeocoder.class)
    public void aPlaceWhoseAddressCannotBeFoundKeepsTheCity() {
        // KnownPlacesGeocoder is shadowed in for this test, and fine location is granted before
        // the location field is touched.
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CandidateEditProfileActivity edit = openEditProfile();
        // The location field starts the place search for a result; that intent builds the
        // autocomplete screen.
        edit.findViewById(R.id.et_location).performClick();
        Intent search = shadowOf(edit).getNextStartedActivityForResult().intent;
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, search).setup().get();
        // The autocomplete screen's first content child holds the text field at index 0 and the
        // suggestion list at index 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("Portland, OR");
        ListView list = (ListView) root.getChildAt(1);
        // Suggestions arrive after typing; the first one is picked and its result handed back to
        // the edit screen.
        assertTrue(InProcessBackend.waitFor(() -> list.getAdapter().getCount() > 0));
        list.performItemClick(list, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(edit).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        // The geocoder finds no address at the picked place.
        Robolectric.buildIntentService(FetchAddressIntentService.class, shadowOf(edit).getNextStartedService()).handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) edit.findViewById(R.id.et_phone_number)).setText("617-555-0199");
        CandidateHomeActivity.profileLocationUpdated = false;
        edit.findViewById(R.id.tv_skip).performClick();
        // A saved profile raises this flag for the home.
        assertTrue(InProcessBackend.waitFor(() -> CandidateHomeActivity.profileLocationUpdated));
        synchronized (store()) {
            // City and state stay as they were, since no address was found for the picked place.
            assertEquals("Boston", store().userById(userId).get("city"));
            assertEquals("MA", store().userById(userId).get("state"));
            // The picked place's coordinates, sent as text, are kept.
            assertEquals(45.52, (Double) store().userById(userId).get("lat"), 0.01);
        }
    }

    /** The profile the app keeps for its screens, fetched as the profile page does. */
    private void keepFetchedProfile() {
        // Built from the providers the app's modules give; blockingLast waits until the fetch
        // stream completes, after which the profile is kept for the screens.
        new DefaultUserProfileManager(context, UserProfileDependenciesModule.INSTANCE.provideLegacyPreferencesManager(context),
                RxModule.INSTANCE.provideSchedulersProvider(), NetworkModule.INSTANCE.providesMoshi())
                .fetchUserProfile().blockingLast();
    }

    /** The profile edit screen over the profile the app fetched, as the profile page opens it. */
    private CandidateEditProfileActivity openEditProfile() {
        keepFetchedProfile();
        CandidateEditProfileActivity activity = Robolectric.buildActivity(CandidateEditProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void editedEmailAndPhoneAreShownAgain() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        CandidateEditProfileActivity edit = openEditProfile();
        ((TextView) edit.findViewById(R.id.et_email_address)).setText("ana.reyes@example.com");
        ((TextView) edit.findViewById(R.id.et_phone_number)).setText("617-555-0199");
        // Back saves both fields; the wait polls the stored email under the store's lock.
        edit.findViewById(R.id.iv_back).performClick();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), InProcessBackend.waitFor(() -> {
            synchronized (store()) {
                return "ana.reyes@example.com".equals(store().userById(userId).get("email"));
            }
        }));
        // A fresh edit screen over a freshly fetched profile shows both saved values.
        CandidateEditProfileActivity again = openEditProfile();
        assertEquals("ana.reyes@example.com", ((TextView) again.findViewById(R.id.et_email_address)).getText().toString());
        assertEquals("617-555-0199", ((TextView) again.findViewById(R.id.et_phone_number)).getText().toString());
    }

    /** Saves the edit screen with only "About me" (and the phone it needs) changed. */
    private void saveAboutMe(CandidateEditProfileActivity edit, String about) {
        ((TextView) edit.findViewById(R.id.et_about_me)).setText(about);
        ((TextView) edit.findViewById(R.id.et_phone_number)).setText("617-555-0199");
        // Back saves; the wait ends when her record's about equals the text given.
        edit.findViewById(R.id.iv_back).performClick();
        assertTrue(InProcessBackend.waitFor(() -> {
            synchronized (store()) {
                return about.equals(store().userById(userId).get("about"));
            }
        }));
    }

    /** An about written through the "About me" row is marked done on the profile tab and counted; Education, never given, is not. */
    @Test
    public void profileTabMarksTheAboutMeSheWrote() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        saveAboutMe(openEditProfile(), "Line cook");
        View page = profilePageByTouch().getView();
        // getCreatedFromResId gives the drawable resource the row's icon came from; circle_filled
        // marks a done row.
        ImageView aboutMe = page.findViewById(R.id.iv_about_me);
        assertTrue(InProcessBackend.waitFor(() -> shadowOf(aboutMe.getDrawable()).getCreatedFromResId() == R.drawable.circle_filled));
        // She gave no education: that row is not marked done.
        ImageView education = page.findViewById(R.id.iv_education);
        // Education, never given, shows red_exclamation, while the basic row shows
        // check_filled_green.
        assertTrue(InProcessBackend.waitFor(() -> shadowOf(education.getDrawable()).getCreatedFromResId() == R.drawable.red_exclamation));
        assertEquals(R.drawable.check_filled_green, shadowOf(((ImageView) page.findViewById(R.id.view_basic)).getDrawable()).getCreatedFromResId());
    }

    /** "Let employers find my profile" opens on the stored choice and a save keeps it. */
    @Test
    public void aSaveKeepsTheSeekerFindableUntilNoIsChosen() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        CandidateEditProfileActivity edit = openEditProfile();
        // With no choice stored yet, "Yes" is checked on opening.
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_yes)).isChecked());
        saveAboutMe(edit, "Line cook");
        synchronized (store()) {
            // The save stores isSearch TRUE even though only the about line changed.
            assertEquals(Boolean.TRUE, store().userById(userId).get("isSearch"));
        }
        CandidateEditProfileActivity again = openEditProfile();
        // "No", then back, saves FALSE; the next edit screen opens with "No" checked.
        again.findViewById(R.id.rb_no).performClick();
        again.findViewById(R.id.iv_back).performClick();
        assertTrue(InProcessBackend.waitFor(() -> {
            synchronized (store()) {
                return Boolean.FALSE.equals(store().userById(userId).get("isSearch"));
            }
        }));
        assertTrue(((RadioButton) openEditProfile().findViewById(R.id.rb_no)).isChecked());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aProfileSaveKeepsTheCertifications() {
        // Certificates are sent as names; the record holds each one as a map with a "name" key.
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\",\"certificates\":[\"ServSafe\"]}");
        CandidateEditProfileActivity edit = openEditProfile();
        saveAboutMe(edit, "Line cook");
        synchronized (store()) {
            List<Map<String, Object>> held = (List<Map<String, Object>>) store().userById(userId).get("certifications");
            assertEquals(1, held.size());
            assertEquals("ServSafe", held.get(0).get("name"));
        }
    }

    /** A current job is marked on its row and keeps its mark when the profile, with its experience, is saved again. */
    @Test
    @SuppressWarnings("unchecked")
    public void aProfileSaveKeepsTheCurrentJobMark() {
        // One experience entry marked with isCurrentCompany 1.
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\",\"experience\":[{\"companyName\":\"Corner Diner\","
                + "\"position\":\"Line cook\",\"categoryTitle\":\"Retail\",\"duration\":\"2.0\",\"durationType\":2,\"isCurrentCompany\":1}]}");
        CandidateEditProfileActivity edit = openEditProfile();
        // Its row on the edit screen is labelled "Current job".
        TextView mark = edit.findViewById(R.id.rv_experience).findViewById(R.id.tv_current_job);
        assertEquals("Current job", mark.getText().toString());
        saveAboutMe(edit, "Line cook");
        synchronized (store()) {
            // After an about-only save, the stored entry still has isCurrentCompany 1.
            assertEquals(1, ((List<Map<String, Object>>) store().userById(userId).get("experience")).get(0).get("isCurrentCompany"));
        }
    }

    /** The profile tab's "About me" row saves her about line alone: she stays findable, with her job type. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anAboutMeRowSaveKeepsTheSeekerFindableWithHerJobType() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"part_time\"}");
        keepFetchedProfile();
        Fragment page = profilePageByTouch();
        // Clears what the home started earlier, so the next started activity is the one the About
        // me row opens.
        shadowOf(page.requireActivity()).clearNextStartedActivities();
        InProcessBackend.touch(page.getView().findViewById(R.id.rl_about));
        shadowOf(Looper.getMainLooper()).idle();
        // The steps screen is built from the intent the row started; the bio is typed and tv_next
        // saves it.
        AddNewExperiencesActivity row = Robolectric.buildActivity(AddNewExperiencesActivity.class,
                shadowOf(page.requireActivity()).getNextStartedActivity()).setup().visible().get();
        ((TextView) row.findViewById(R.id.et_bio)).setText("Line cook");
        InProcessBackend.touch(row.findViewById(R.id.tv_next));
        // The screen finishes after its save is answered.
        assertTrue(InProcessBackend.waitFor(row::isFinishing));
        synchronized (store()) {
            // Only the about line was edited, yet her record keeps isSearch TRUE and job type
            // part_time.
            assertEquals(Boolean.TRUE, store().userById(userId).get("isSearch"));
            assertEquals("part_time", store().userById(userId).get("jobType"));
        }
    }

    @Test
    public void anEmailAnotherUserHasIsRefused() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        // Another user already registered with the email she then tries to take.
        synchronized (store()) {
            Map<String, Object> other = new LinkedHashMap<>();
            other.put("id", store().newId());
            other.put("email", "rita@example.com");
            store().addUser(other, "secret77");
        }
        CandidateEditProfileActivity edit = openEditProfile();
        ((TextView) edit.findViewById(R.id.et_email_address)).setText("rita@example.com");
        ((TextView) edit.findViewById(R.id.et_phone_number)).setText("617-555-0199");
        edit.findViewById(R.id.iv_back).performClick();
        // The refusal arrives as this toast, and her record keeps the sign-up email.
        assertTrue(InProcessBackend.waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast())));
        synchronized (store()) {
            assertEquals("ana@example.com", store().userById(userId).get("email"));
        }
    }

    /** The camera on edit profile: pick a photo, crop it to the profile's square, upload it, save. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chosenProfilePhotoIsCroppedUploadedAndSaved() throws Exception {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        // Granted before the camera icon is touched; the icon then starts the crop screen for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CandidateEditProfileActivity edit = openEditProfile();
        edit.findViewById(R.id.iv_camera).performClick();
        Intent toCrop = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The crop screen, built from that intent, starts a picker, whose answer is the blue
        // photo's file URI.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bluePhoto(crop))));
        // The crop screen's button.
        ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // The crop result goes back to the edit screen, which uploads the cropped image; pb_image
        // is GONE once the upload is done.
        shadowOf(edit).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(InProcessBackend.waitFor(() -> edit.findViewById(R.id.pb_image).getVisibility() == View.GONE));
        ((TextView) edit.findViewById(R.id.et_phone_number)).setText("617-555-0199");
        // Back saves the profile with the uploaded image; the wait polls userImage until it is a
        // file: URI.
        edit.findViewById(R.id.iv_back).performClick();
        String[] image = new String[1];
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), InProcessBackend.waitFor(() -> {
            synchronized (store()) {
                image[0] = String.valueOf(store().userById(userId).get("userImage"));
            }
            return image[0].startsWith("file:");
        }));
        // The stored URI names the saved file; decoding it shows the 2000 px square photo was
        // saved at 800 by 800.
        byte[] bytes = Files.readAllBytes(new File(Uri.parse(image[0]).getPath()).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(800, saved.getWidth());
        assertEquals(800, saved.getHeight());
    }

    /** A photo in the gallery: a blue square, 2000 px a side. */
    private static File bluePhoto(Context context) throws Exception {
        // Written as picked.png in the given context's cache directory; a later call overwrites
        // it.
        File picked = new File(context.getCacheDir(), "picked.png");
        // ARGB_8888, filled with Color.BLUE and written as PNG, so every pixel is pure blue.
        Bitmap photo = Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picked;
    }

    /** Her own photo on the profile page, touched: the viewer it opens, with its options showing. */
    private static ActivityController<FullScreenImageSliderActivity> ownPhotoViewer(Fragment page) {
        // Only what the touch starts (the home asked for location before).
        shadowOf(page.requireActivity()).clearNextStartedActivities();
        // Touching her photo starts the viewer, which is built from the started intent; its
        // options dialog must be showing.
        InProcessBackend.touch(page.getView().findViewById(R.id.iv_profile_pic));
        shadowOf(Looper.getMainLooper()).idle();
        Intent toViewer = shadowOf(page.requireActivity()).getNextStartedActivity();
        ActivityController<FullScreenImageSliderActivity> viewer = Robolectric.buildActivity(FullScreenImageSliderActivity.class, toViewer).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return viewer;
    }

    /** Back on the profile page from the viewer that finished: it closes, and the page hears its answer. */
    private static void backFromViewer(Fragment page, ActivityController<FullScreenImageSliderActivity> viewer) {
        // Hands the viewer's result code and intent to the page's activity as the answer to the
        // viewer's own intent, then destroys the viewer.
        shadowOf(page.requireActivity()).receiveResult(viewer.get().getIntent(), shadowOf(viewer.get()).getResultCode(), shadowOf(viewer.get()).getResultIntent());
        viewer.destroy();
    }

    /**
     * In the viewer's options: a photo picked from the gallery and cropped on the crop screen; the
     * viewer finishes once it is saved.
     */
    private static void pickPhotoInViewer(FullScreenImageSliderActivity viewer) throws Exception {
        // "Gallery" in the options starts an ACTION_PICK for a result, which is answered with the
        // blue photo.
        InProcessBackend.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery));
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(viewer).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(viewer).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bluePhoto(viewer))));
        // The viewer then starts CropActivity, which in turn starts CropImageActivity; each result
        // is passed one level up, and each crop screen is destroyed after it answers.
        Intent toCrop = shadowOf(viewer).getNextStartedActivityForResult().intent;
        ActivityController<CropActivity> crop = Robolectric.buildActivity(CropActivity.class, toCrop).setup();
        Intent toCropper = shadowOf(crop.get()).getNextStartedActivityForResult().intent;
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, toCropper).setup();
        // The crop screen's button.
        ((ViewGroup) ((ViewGroup) cropper.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(crop.get()).receiveResult(toCropper, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        cropper.destroy();
        shadowOf(viewer).receiveResult(toCrop, shadowOf(crop.get()).getResultCode(), shadowOf(crop.get()).getResultIntent());
        crop.destroy();
        // The viewer finishes once the picked photo is saved; the latest toast is the failure
        // message.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), InProcessBackend.waitFor(viewer::isFinishing));
    }

    /** Whether the image view shows the blue photo (as saved in JPEG, near enough). */
    private static boolean showsBluePhoto(ImageView image) {
        // Any drawable that is not a BitmapDrawable counts as not showing the photo.
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        // Samples the pixel at (10, 10). Red and green below 8 and blue above 247 allow JPEG's
        // small drift, so (0, 0, 255) and (3, 5, 250) both pass while a grey pixel does not.
        int pixel = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(10, 10);
        return Color.red(pixel) < 8 && Color.green(pixel) < 8 && Color.blue(pixel) > 247;
    }

    private String heldImage(String id) {
        synchronized (store()) {
            // String.valueOf turns a missing image into "null", so callers can call startsWith on
            // the result.
            return String.valueOf(store().userById(id).get("userImage"));
        }
    }

    /**
     * Her photo on the profile tab opens the viewer with its options: a photo picked from the
     * gallery is saved as her picture and the tab shows it; remove, offered then, saves none.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownPhotoOnTheProfileTabIsPickedThenRemoved() throws Exception {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        // Fetched first, as the profile page would have kept it.
        keepFetchedProfile();
        pickThenRemoveOwnPhoto(profilePageByTouch());
    }

    /** The same on her full profile, opened by "Preview profile" on the profile tab. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void ownPhotoOnTheFullProfileIsPickedThenRemoved() throws Exception {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        keepFetchedProfile();
        Fragment page = profilePageByTouch();
        // The tab fragment is where the full profile appears once it is opened.
        Fragment tab = page.requireParentFragment();
        // "Preview profile" sits below the first screen.
        InProcessBackend.drag(1000, 300);
        InProcessBackend.drag(1000, 300);
        InProcessBackend.touch(page.getView().findViewById(R.id.tv_view_profile));
        shadowOf(Looper.getMainLooper()).idle();
        pickThenRemoveOwnPhoto(tab.getChildFragmentManager().findFragmentByTag(CandidateProfileFragment.class.getSimpleName()));
    }

    /**
     * Her photo on this page, touched: one picked in the viewer's options shows alone; once removed,
     * the placeholder shows with her initials.
     */
    private void pickThenRemoveOwnPhoto(Fragment page) throws Exception {
        // Before any photo, her initials show in place of it.
        TextView initials = page.getView().findViewById(R.id.txt_image_name);
        assertEquals(View.VISIBLE, initials.getVisibility());
        ActivityController<FullScreenImageSliderActivity> viewer = ownPhotoViewer(page);
        // No photo yet: nothing to remove.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove).getVisibility());
        // Picked in the viewer; her record then holds a file: URI.
        pickPhotoInViewer(viewer.get());
        assertTrue(heldImage(userId).startsWith("file:"));
        backFromViewer(page, viewer);
        ImageView photo = page.getView().findViewById(R.id.iv_profile_pic);
        // Back on the page, the photo shows the blue image and the initials are hidden.
        assertTrue(InProcessBackend.waitFor(() -> showsBluePhoto(photo) && initials.getVisibility() == View.GONE));

        // Touched again a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Opened again, the options now offer remove, which saves an empty image and finishes the
        // viewer.
        viewer = ownPhotoViewer(page);
        InProcessBackend.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove));
        assertTrue(InProcessBackend.waitFor(viewer.get()::isFinishing));
        assertEquals("", heldImage(userId));
        backFromViewer(page, viewer);
        // The page falls back to her initials and no longer shows the blue photo.
        assertTrue(InProcessBackend.waitFor(() -> initials.getVisibility() == View.VISIBLE && !showsBluePhoto(photo)));
    }

    /**
     * The camera in her photo's viewer: the viewer is made anew while the camera is open (the
     * device needed the memory), and the photo taken still goes on to be cropped.
     */
    @Test
    public void aPhotoTakenWhileTheViewerWasMadeAnewGoesOnToBeCropped() throws Exception {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        keepFetchedProfile();
        // Granted before the camera option is touched.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The file provider keeps the folders it found for the first test that used it; this
        // test's app folders are new.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, hence setAccessible and get(null).
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ActivityController<FullScreenImageSliderActivity> viewer = ownPhotoViewer(profilePageByTouch());
        InProcessBackend.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera));
        shadowOf(Looper.getMainLooper()).idle();
        // The intent the camera option started; the viewer is recreated before that intent's
        // result arrives.
        Intent camera = shadowOf(viewer.get()).getNextStartedActivityForResult().intent;
        viewer.recreate();
        // The capture answers RESULT_OK with no data intent, and the recreated viewer must still
        // carry on.
        shadowOf(viewer.get()).receiveResult(camera, Activity.RESULT_OK, null);
        Intent toCrop = shadowOf(viewer.get()).getNextStartedActivityForResult().intent;
        // It starts CropActivity with the image URI given as a file: string.
        assertEquals(CropActivity.class.getName(), toCrop.getComponent().getClassName());
        assertTrue(toCrop.getStringExtra("image_uri_string").startsWith("file:"));
    }

    /** A row of the profile tab, touched: the steps screen it opens, shown. */
    private static ActivityController<AddNewExperiencesActivity> openRow(Fragment page, int row) {
        // Clears earlier started activities, so the next one is the row's steps screen.
        shadowOf(page.requireActivity()).clearNextStartedActivities();
        // The rows sit below the first screen.
        InProcessBackend.drag(1000, 300);
        InProcessBackend.touch(page.getView().findViewById(row));
        shadowOf(Looper.getMainLooper()).idle();
        // Built from the started intent; the idle lets the first step show.
        ActivityController<AddNewExperiencesActivity> steps = Robolectric.buildActivity(AddNewExperiencesActivity.class,
                shadowOf(page.requireActivity()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return steps;
    }

    /** The step the steps screen shows, which must be the only one in its container. */
    private static View step(ActivityController<AddNewExperiencesActivity> steps) {
        // Fails if an earlier step is still in the container beside the current one.
        ViewGroup container = steps.get().findViewById(R.id.fl_container);
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    /** Back on the profile page from the steps screen that finished: it closes, and the page hears its answer. */
    private static void backFromSteps(Fragment page, ActivityController<AddNewExperiencesActivity> steps) {
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), InProcessBackend.waitFor(steps.get()::isFinishing));
        // Passes the finished steps screen's result back to the page's activity, then destroys the
        // steps screen.
        shadowOf(page.requireActivity()).receiveResult(steps.get().getIntent(), shadowOf(steps.get()).getResultCode(), shadowOf(steps.get()).getResultIntent());
        steps.destroy();
        // The page reloads the profile: its answer lands before the next touch, as a user's comes.
        Dispatcher calls = RestApi.authorizedClient(page.requireContext()).dispatcher();
        // Waits until the authorized client's dispatcher has no running calls, then lets the page
        // handle the answer on the main looper.
        assertTrue(InProcessBackend.waitFor(() -> calls.runningCallsCount() == 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The "Education" row: each step shows alone; the education chosen and the training added, with
     * the trainings the profile held, are on the full profile.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void educationRowSavesTheEducationAndTrainings() {
        // Education and two certificates are held before the row is used.
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\",\"education\":\"High school\","
                + "\"certificates\":[\"ServSafe\",\"Barista\"]}");
        keepFetchedProfile();
        Fragment page = profilePageByTouch();
        ActivityController<AddNewExperiencesActivity> steps = openRow(page, R.id.rl_education);
        // Step one: tick the bachelor's degree box, then next.
        InProcessBackend.touch(step(steps).findViewById(R.id.cb_bachelor_degree));
        InProcessBackend.touch(step(steps).findViewById(R.id.tv_next));
        shadowOf(Looper.getMainLooper()).idle();
        // Step two: the third training chip, added after the two held ones.
        InProcessBackend.touch(((ViewGroup) step(steps).findViewById(R.id.fbl_training)).getChildAt(2));
        InProcessBackend.touch(step(steps).findViewById(R.id.tv_next));
        shadowOf(Looper.getMainLooper()).idle();
        // The last step's next saves and finishes the screen.
        InProcessBackend.touch(step(steps).findViewById(R.id.tv_next));
        backFromSteps(page, steps);
        Fragment tab = page.requireParentFragment();
        // "Preview profile" sits further down.
        InProcessBackend.drag(1000, 300);
        InProcessBackend.touch(page.getView().findViewById(R.id.tv_view_profile));
        shadowOf(Looper.getMainLooper()).idle();
        View full = tab.getChildFragmentManager().findFragmentByTag(CandidateProfileFragment.class.getSimpleName()).getView();
        // The full profile shows the chosen education, and the trainings as the two held ones
        // followed by the added one.
        assertEquals("Bachelor's degree", ((TextView) full.findViewById(R.id.tv_education)).getText().toString());
        assertEquals("ServSafe, Barista, Forklift", ((TextView) full.findViewById(R.id.tv_tranning)).getText().toString());
    }

    /** The "Profile photo" row: the photo cropped there is saved and shown on the profile tab. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void profilePhotoRowSavesThePhoto() throws Exception {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\"}");
        keepFetchedProfile();
        Fragment page = profilePageByTouch();
        ActivityController<AddNewExperiencesActivity> steps = openRow(page, R.id.rl_profile);
        // "Add photo" starts the crop screen directly; the picker it starts is answered with the
        // blue photo.
        InProcessBackend.touch(step(steps).findViewById(R.id.tv_add_photo));
        shadowOf(Looper.getMainLooper()).idle();
        Intent toCrop = shadowOf(steps.get()).getNextStartedActivityForResult().intent;
        ActivityController<CropImageActivity> crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup();
        Intent pick = shadowOf(crop.get()).getNextStartedActivityForResult().intent;
        shadowOf(crop.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bluePhoto(crop.get()))));
        // The crop screen's button.
        ((ViewGroup) ((ViewGroup) crop.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(steps.get()).receiveResult(toCrop, shadowOf(crop.get()).getResultCode(), shadowOf(crop.get()).getResultIntent());
        crop.destroy();
        // The upload keeps the image's file: URI in the "image" preference; next is touched only
        // after that.
        assertTrue(InProcessBackend.waitFor(() -> String.valueOf(AppSharedPreference.getInstance().getString(context, "image")).startsWith("file:")));
        InProcessBackend.touch(step(steps).findViewById(R.id.tv_next));
        backFromSteps(page, steps);
        ImageView photo = page.getView().findViewById(R.id.iv_profile_pic);
        // The stored image is the failure message; the photo must show and the initials must hide.
        assertTrue(heldImage(userId), InProcessBackend.waitFor(() -> showsBluePhoto(photo)
                && page.getView().findViewById(R.id.txt_image_name).getVisibility() == View.GONE));
    }

    /** A recruiter's photo on her profile tab: picked in the viewer's options, saved and shown. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recruitersOwnPhotoOnTheProfileTabIsPicked() throws Exception {
        // A recruiter (type "2") signs up, and user_id is switched to her id so the recruiter home
        // loads her.
        String recruiterId = backend.signUp(context, "rita@example.com", "secret77", "2");
        AppSharedPreference.getInstance().putString(context, "user_id", recruiterId);
        ActivityController<RecruiterHomeActivity> home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().visible();
        InProcessBackend.touch(home.get().findViewById(R.id.action_profile));
        shadowOf(Looper.getMainLooper()).idle();
        // The recruiter's profile tab is found by the tag string "RecruiterProfileFragment".
        Fragment tab = home.get().getSupportFragmentManager().findFragmentByTag("RecruiterProfileFragment");
        TextView name = tab.getView().findViewById(R.id.tv_recruiter_name);
        // The expected name is the one the sign-up registers.
        assertTrue(InProcessBackend.waitFor(() -> "Ana Reyes".contentEquals(name.getText())));
        // The same viewer and pick flow as the job seeker's photo.
        pickPhotoInViewer(ownPhotoViewer(tab).get());
        assertTrue(heldImage(recruiterId).startsWith("file:"));
        // Back on the home.
        home.pause().resume();
        ImageView photo = tab.getView().findViewById(R.id.iv_profile_pic);
        // After the pause and resume, the tab shows the saved blue photo.
        assertTrue(InProcessBackend.waitFor(() -> showsBluePhoto(photo)));
    }

    /**
     * A result as another activity receives it: written to a parcel and read back, so that the
     * receiver holds its own copy of the extras (the picker hands back the list it was given).
     */
    private static Intent delivered(Intent result) {
        // Parcel.obtain takes a pooled parcel; it is rewound before reading and recycled in
        // finally, even if reading throws.
        Parcel parcel = Parcel.obtain();
        try {
            result.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Measuring and laying out into 1000 by 4000 makes the RecyclerView bind its rows, so
     * getChildAt reaches them.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private List<?> experienceHeld() {
        synchronized (store()) {
            // Read under the store's lock; null if her record has no experience field.
            return (List<?>) store().userById(userId).get("experience");
        }
    }

    /**
     * Fills the experience form the intent opens (a category from the picker, company, position,
     * current job since January 2020) and saves it; answers the finished form.
     */
    private AddExperienceActivity saveExperienceForm(Intent toForm) {
        // The form is built from the intent the caller's screen started.
        AddExperienceActivity form = Robolectric.buildActivity(AddExperienceActivity.class, toForm).setup().get();
        // The category picker loads the categories and hands the chosen one back.
        form.findViewById(R.id.et_category).performClick();
        // The category field starts the picker, NewAddFilterActivity, which is used through its
        // AddFilterActivity type.
        Intent toPicker = shadowOf(form).getNextStartedActivity();
        AddFilterActivity picker = Robolectric.buildActivity(NewAddFilterActivity.class, toPicker).setup().get();
        RecyclerView categories = picker.findViewById(R.id.rv_category);
        // Categories load from the backend; the second row is picked, and the next check expects
        // it to be "Retail".
        assertTrue(InProcessBackend.waitFor(() -> categories.getAdapter().getItemCount() > 0));
        laidOut(picker, R.id.rv_category).getChildAt(1).performClick();
        picker.findViewById(R.id.tv_done).performClick();
        // The picker's result goes through delivered, so the form works on a parcelled copy of the
        // extras.
        shadowOf(form).receiveResult(toPicker, Activity.RESULT_OK, delivered(shadowOf(picker).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Retail", ((TextView) form.findViewById(R.id.et_category)).getText().toString());

        ((TextView) form.findViewById(R.id.et_company_name)).setText("Corner Diner");
        ((TextView) form.findViewById(R.id.et_position)).setText("Line cook");
        ((CheckBox) form.findViewById(R.id.cb_current_working)).setChecked(true);
        // The start-date field opens a DatePickerDialog; month 0 is January, so the date set is 1
        // January 2020.
        form.findViewById(R.id.et_start_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2020, 0, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Save finishes the form once the entry is accepted; otherwise the latest toast serves as
        // the failure message.
        form.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), form.isFinishing());
        return form;
    }

    @Test
    public void addedExperienceIsSavedAndShownAgain() {
        // The completed profile has an empty experience list.
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\",\"experience\":[]}");
        CandidateEditProfileActivity edit = openEditProfile();
        // Add experience starts the form, and the form's finished result goes back to the edit
        // screen.
        edit.findViewById(R.id.tv_add_experience).performClick();
        Intent toForm = shadowOf(edit).getNextStartedActivity();
        AddExperienceActivity form = saveExperienceForm(toForm);
        shadowOf(edit).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) edit.findViewById(R.id.et_phone_number)).setText("617-555-0199");
        // Skip saves the profile with the new entry; the wait ends when her record holds one
        // experience.
        edit.findViewById(R.id.tv_skip).performClick();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), InProcessBackend.waitFor(() -> experienceHeld().size() == 1));
        assertEquals("Corner Diner", ((Map<?, ?>) experienceHeld().get(0)).get("companyName"));
        // Shown again the next time the profile is edited.
        RecyclerView rows = laidOut(openEditProfile(), R.id.rv_experience);
        assertEquals("Corner Diner", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_company_address)).getText().toString());
    }

    @Test
    public void experienceAddedFromTheProfileTabIsHeldByTheBackend() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\",\"experience\":[]}");
        // Started from the profile tab's experience row rather than from the edit screen.
        Fragment page = profilePage();
        page.getView().findViewById(R.id.rl_experience_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddNewExperiencesActivity steps = Robolectric.buildActivity(AddNewExperiencesActivity.class,
                shadowOf(page.getActivity()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no experience yet, the step opens the form itself.
        Intent toForm = shadowOf(steps).getNextStartedActivity();
        AddExperienceActivity form = saveExperienceForm(toForm);
        shadowOf(steps).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Done on the steps screen saves the added experience.
        steps.findViewById(R.id.tv_done).performClick();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), InProcessBackend.waitFor(() -> experienceHeld().size() == 1));
        assertEquals("Line cook", ((Map<?, ?>) experienceHeld().get(0)).get("position"));
    }

    @Test
    public void deletedExperienceIsDroppedByTheBackend() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\",\"experience\":[{\"companyName\":\"Corner Diner\","
                + "\"position\":\"Line cook\",\"categoryTitle\":\"Retail\",\"duration\":\"2.0\",\"durationType\":2,\"isCurrentCompanyYesOrNo\":0}]}");
        CandidateEditProfileActivity edit = openEditProfile();
        // The cross on the first row asks for confirmation, and tv_deactivate in that dialog
        // confirms.
        laidOut(edit, R.id.rv_experience).getChildAt(0).findViewById(R.id.iv_cross).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_deactivate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row leaves the list before any save happens.
        assertEquals(0, laidOut(edit, R.id.rv_experience).getChildCount());
        ((TextView) edit.findViewById(R.id.et_phone_number)).setText("617-555-0199");
        // Skip saves; the wait ends when her record's experience list is empty.
        edit.findViewById(R.id.tv_skip).performClick();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), InProcessBackend.waitFor(() -> experienceHeld().isEmpty()));
    }

    /** An experience deleted on its own form is the one that leaves the list, not the first row. */
    @Test
    public void experienceDeletedOnItsFormLeavesTheList() {
        completeProfile("{\"city\":\"Boston\",\"state\":\"MA\",\"jobType\":\"full_time\",\"experience\":["
                + "{\"companyName\":\"Corner Diner\",\"position\":\"Line cook\",\"categoryTitle\":\"Retail\",\"duration\":\"2.0\",\"durationType\":2,\"isCurrentCompanyYesOrNo\":0},"
                + "{\"companyName\":\"Harbor Cafe\",\"position\":\"Barista\",\"categoryTitle\":\"Retail\",\"duration\":\"1\",\"durationType\":2,\"isCurrentCompanyYesOrNo\":0}]}");
        CandidateEditProfileActivity edit = openEditProfile();
        // The second entry's row opens that entry's own form.
        laidOut(edit, R.id.rv_experience).getChildAt(1).findViewById(R.id.root_layout).performClick();
        Intent toForm = shadowOf(edit).getNextStartedActivity();
        AddExperienceActivity form = Robolectric.buildActivity(AddExperienceActivity.class, toForm).setup().get();
        // Delete on the form asks to confirm; btn_yes confirms, and the form's result goes back to
        // the edit screen.
        form.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        shadowOf(edit).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = laidOut(edit, R.id.rv_experience);
        // One row is left and it is the first entry's, so the entry removed is the one whose form
        // was opened.
        assertEquals(1, rows.getChildCount());
        assertEquals("Corner Diner", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_company_address)).getText().toString());
    }

    @Test
    public void addedReferenceIsHeldByTheBackend() {
        // Opened with no extras; the fields are filled in and tv_login saves the form.
        AddReferenceActivity activity = Robolectric.buildActivity(AddReferenceActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_first_name)).setText("Lena");
        ((TextView) activity.findViewById(R.id.et_second_name)).setText("Park");
        ((TextView) activity.findViewById(R.id.et_position)).setText("Manager");
        ((TextView) activity.findViewById(R.id.et_company_name)).setText("Diner");
        ((TextView) activity.findViewById(R.id.et_relationship_name)).setText("Boss");
        ((TextView) activity.findViewById(R.id.et_email_address)).setText("lena@example.com");
        ((TextView) activity.findViewById(R.id.et_mobile_number)).setText("617-555-0100");
        activity.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen finishes after its save is answered.
        assertTrue(InProcessBackend.waitFor(activity::isFinishing));
        synchronized (store()) {
            // Exactly one reference row, tied to her id and holding the first name as typed.
            Map<String, Map<String, Object>> references = store().table("references");
            assertEquals(1, references.size());
            Map<String, Object> reference = references.values().iterator().next();
            assertEquals(userId, reference.get("user_id"));
            assertEquals("Lena", reference.get("first_name"));
        }
    }

    @Test
    public void notificationsListWhatTheBackendHolds() {
        // One unread notification for her, seeded straight into the notifications table.
        synchronized (store()) {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("_id", "n1");
            n.put("user_id", userId);
            n.put("type", "applicant");
            n.put("title", "Interview invite");
            n.put("message", "Diner wants to meet you");
            n.put("jobId", "j1");
            n.put("jobTitle", "Cook");
            n.put("companyName", "Diner");
            n.put("senderId", "u2");
            n.put("createdAt", java.time.Instant.now().toString());
            n.put("is_read", false);
            store().table("notifications").put("n1", n);
        }
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_notification);
        // The list fills once the notifications load; laying it out binds the row whose title is
        // checked.
        assertTrue(InProcessBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Interview invite", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    /** Spotlighting a job with stars: the billing stand-in declines the payment. */
    @Test
    public void buyingAJobSpotlightIsDeclinedAndGrantsNothing() {
        // The card payment screen with one saved card, reached through the star packages.
        CreditDebitActivity pay = paymentScreen();
        RecyclerView cards = pay.findViewById(R.id.rv_card);
        // Tapping the card selects it; the list is laid out again before the CVV field in its row
        // is filled.
        cards.getChildAt(0).findViewById(R.id.payment_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 2000);
        ((TextView) cards.getChildAt(0).findViewById(R.id.et_cvv)).setText("123");
        // Paying is declined with a toast starting "Payment declined".
        pay.findViewById(R.id.tv_make_payment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InProcessBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Payment declined")));
        synchronized (store()) {
            // Her star wallet still holds 0, and no purchase is recorded.
            assertEquals(0, store().table("star_wallets").get(userId).get("stars"));
            assertTrue(store().table("star_purchases").isEmpty());
        }
    }

    /** The delete icon deletes only a card the user picked: with none picked, it asks nothing. */
    @Test
    public void deleteWithNoCardPickedAsksNothing() {
        CreditDebitActivity pay = paymentScreen();
        // The delete icon, touched with no card selected.
        pay.findViewById(R.id.iv_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog asked = ShadowDialog.getLatestDialog();
        // Passes if the latest dialog is not a confirmation dialog, or is one that is not showing.
        assertTrue(!(asked instanceof ActionConfirmationDialog) || !asked.isShowing());
        synchronized (store()) {
            // The saved card is still stored.
            assertEquals(1, store().table("payment_cards").size());
        }
    }

    /** No payment service stands behind the billing stand-in: a new card is refused, with its message. */
    @Test
    public void addingACardIsRefusedAndShown() {
        CreditDebitActivity pay = paymentScreen();
        RecyclerView cards = pay.findViewById(R.id.rv_card);
        // The list's second row is the add-new-card entry, which starts AddNewCardActivity.
        cards.getChildAt(1).findViewById(R.id.ll_add_new_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddNewCardActivity add = Robolectric.buildActivity(AddNewCardActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.et_card_number)).setText("4111-1111-1111-1111");
        ((TextView) add.findViewById(R.id.et_name_on_card)).setText("Ana Reyes");
        ((Spinner) add.findViewById(R.id.spinnerMonth)).setSelection(11);
        ((Spinner) add.findViewById(R.id.spinnerYear)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) add.findViewById(R.id.et_cvv)).setText("123");
        // Paying is refused with this toast; the add screen stays open and no card is added.
        add.findViewById(R.id.tv_make_payment).performClick();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                InProcessBackend.waitFor(() -> "Card payments are not available".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!add.isFinishing());
        synchronized (store()) {
            assertEquals(1, store().table("payment_cards").size());
        }
    }

    /**
     * The card payment screen with one saved card, reached as the recruiter's job details open the
     * star packages to spotlight a job (the star tab that buys stars alone has no opener in the
     * app): a package, then paying by card.
     */
    private CreditDebitActivity paymentScreen() {
        // Set to the recruiter type before the payment screens open, since they are reached from a
        // recruiter's job.
        AppSharedPreference.getInstance().putString(context, "user_type", "2");
        synchronized (store()) {
            // One saved card for her, stored under the key "card1".
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("userId", userId);
            card.put("token", "card1");
            card.put("customerId", userId);
            card.put("cardType", "Visa");
            card.put("cardholderName", "Ana Reyes");
            card.put("last4", "1111");
            card.put("expirationMonth", "12");
            card.put("expirationYear", "2040");
            card.put("imageUrl", null);
            store().table("payment_cards").put("card1", card);
        }
        // Opened the way MyJobFragment opens it, for the job "job1".
        StarPackageActivity stars = Robolectric.buildActivity(StarPackageActivity.class,
                new Intent(context, StarPackageActivity.class).putExtra("from", MyJobFragment.class.getSimpleName())
                        .putExtra("jobId", "job1")).setup().get();
        RecyclerView packages = stars.findViewById(R.id.rv_star_package);
        // Packages load from the backend; the first is chosen after layout binds its row.
        assertTrue(InProcessBackend.waitFor(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() > 0));
        packages.measure(0, 0);
        packages.layout(0, 0, 1000, 2000);
        packages.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(stars).getNextStartedActivity();
        PaymentMethodActivity method = Robolectric.buildActivity(PaymentMethodActivity.class, next).setup().get();
        // Choosing credit card as the payment method starts CreditDebitActivity.
        method.findViewById(R.id.cv_credit_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CreditDebitActivity pay = Robolectric.buildActivity(CreditDebitActivity.class, shadowOf(method).getNextStartedActivity()).setup().get();
        RecyclerView cards = pay.findViewById(R.id.rv_card);
        // Two rows: the saved card and the add-new-card entry that addingACardIsRefusedAndShown
        // touches.
        assertTrue(InProcessBackend.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2));
        cards.measure(0, 0);
        // Laid out so callers can reach the rows with getChildAt.
        cards.layout(0, 0, 1000, 2000);
        return pay;
    }

    @Test
    public void referralShowsTheUsersCode() {
        String code;
        synchronized (store()) {
            // The code her record holds from sign-up.
            code = (String) store().userById(userId).get("referralCode");
        }
        // Kept at log-in from the user's record, as the log-in screen does.
        AppSharedPreference.getInstance().putString(context, "referral_code", code);
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        // The share text includes the code kept in preferences.
        assertTrue(((TextView) activity.findViewById(R.id.tv_share_code)).getText().toString().contains(code));
    }
}
