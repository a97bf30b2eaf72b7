/*
 * Drives the recruiter's job details screen under Robolectric against an in-process backend
 * reached through a RecruiterSession. Most tests sign up seekers and a recruiter, post a job and
 * applications through session.post, and open RecruiterJobDetailsActivity with the job id. They
 * then read the tab pages' lists and the backend's application records. The helpers find a tab's
 * RecyclerView by fragment class, lay it out at a fixed 320x2000 size so its rows exist as child
 * views, and collect their text through RecruiterJobsTest.texts. Before a screen opens or a tap
 * comes, the simulated clock is moved two seconds ahead; setUp starts the session and tearDown
 * stops it.
 */
package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.features.recruiterjobdetails.PendingRequestFragment;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;
import com.torvitra.features.recruiterjobdetails.RejectedRequestFragment;
import com.torvitra.features.recruiterjobdetails.applicants.AllActiveFragment;
import com.torvitra.features.recruiterjobdetails.applicants.InReviewFragment;
import com.torvitra.freejoblimitcandidate.FreeJobLimitDisclaimerFragment;
import com.torvitra.freejoblimitcandidate.SendPromoteJobEmailBottomSheetDialog;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.utils.CandidateProfileModelProvider;

import dagger.hilt.android.EntryPointAccessors;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.util.Map;

/**
 * A job seeker's application shows in the pending tab of the recruiter's job details, and the
 * recruiter's moves from there show in the other tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicantsTest {

    /**
     * One session per test, created in setUp and stopped in tearDown; its backend's store is what
     * the tests read and sometimes change directly.
     */
    private RecruiterSession session;
    private Context context;

    @Before
    public void setUp() throws Exception {
        session = RecruiterSession.start();
        // The application context, used to build the intents and to sign the recruiter in.
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pendingTabShowsTheApplicant() throws Exception {
        // signUp gets only the first name Sam, yet the list is later searched for Sam Stone, so
        // the surname shown comes from outside this test.
        Map<String, Object> seeker = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        // The job is posted with the recruiter's token; the answer's data map carries the new
        // job_id read next.
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\"}",
                String.valueOf(recruiter.get("authToken")));
        String jobId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        // The seeker applies with his own token, so the pending tab has exactly one row to show.
        session.post("job/new-apply-job", "{\"job_id\":\"" + jobId + "\"}", String.valueOf(seeker.get("authToken")));

        // A device has been up for more than the screen's one-second request debounce.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        Intent intent = new Intent(context, RecruiterJobDetailsActivity.class).putExtra("jobId", jobId).putExtra("job_status", "ACTIVE");
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // get() returns it.
        RecruiterJobDetailsActivity activity = Robolectric.buildActivity(RecruiterJobDetailsActivity.class, intent).setup().get();
        // The Pending fragment may have no view yet, so the list is checked for null before its
        // rows are counted; the count rises only once the backend's answer is bound.
        RecruiterSession.waitFor(() -> pendingList(activity) != null && pendingList(activity).getAdapter().getItemCount() > 0);
        RecyclerView list = pendingList(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out by hand turns the adapter's items into child rows before their
        // text is read; 2000 pixels of height fits the few rows these tests create.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        String shown = RecruiterJobsTest.texts(list);
        // The collected text is the assertion's message, so a failure shows what the list held.
        assertTrue(shown, shown.contains("Sam Stone"));
    }

    /** The All Active page, made anew with the screen (as on a rotation), still lists the job's applicant. */
    @Test
    @SuppressWarnings("unchecked")
    public void allActivePageKeepsItsJobWhenTheScreenIsMadeAnew() throws Exception {
        Map<String, Object> seeker = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\"}",
                String.valueOf(recruiter.get("authToken")));
        String jobId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        session.post("job/new-apply-job", "{\"job_id\":\"" + jobId + "\"}", String.valueOf(seeker.get("authToken")));

        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        Intent intent = new Intent(context, RecruiterJobDetailsActivity.class).putExtra("jobId", jobId).putExtra("job_status", "ACTIVE");
        ActivityController<RecruiterJobDetailsActivity> screen = Robolectric.buildActivity(RecruiterJobDetailsActivity.class, intent).setup();
        // list() returns null until the All Active fragment has a view, and shown() turns that
        // into an empty string, so the condition stays false instead of throwing while the page
        // builds.
        RecruiterSession.waitFor(() -> shown(list(screen.get(), AllActiveFragment.class)).contains("Sam Stone"));
        assertTrue(shown(list(screen.get(), AllActiveFragment.class)).contains("Sam Stone"));

        // The clock moves on again so the rebuilt screen's requests come more than a second after
        // the first screen's.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        // recreate() destroys the activity and builds a new one from its saved state; screen.get()
        // then gives the new instance, which is why the lookups below go through the controller
        // and not a kept reference.
        screen.recreate();
        RecruiterSession.waitFor(() -> shown(list(screen.get(), AllActiveFragment.class)).contains("Sam Stone"));
        assertTrue(shown(list(screen.get(), AllActiveFragment.class)).contains("Sam Stone"));
    }

    /**
     * From the pending tab, the recruiter shortlists one applicant and rejects another through
     * the row's status dialog: the backend holds CONTACTED and REJECTED, and the applicants then
     * show in the "In review" and "Rejected" tabs.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void shortlistAndRejectMoveApplicantsToTheirTabs() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> ann = session.signUp("ann@example.com", "Ann", "1");
        RecruiterJobDetailsActivity activity = openJobBothAppliedTo(sam, ann);
        // These are the backend's own record maps, taken once; the waits below read status from
        // these same objects, so the test counts on the backend changing them in place.
        Map<String, Object> samsRecord = application(sam);
        Map<String, Object> annsRecord = application(ann);

        // rb_shorted is the status option that the next wait expects to end as CONTACTED.
        changeStatus(activity, "Sam Stone", R.id.rb_shorted);
        // Waiting for a pending count of one as well as the status means Sam's row has left the
        // list and Ann's is still there to tap.
        RecruiterSession.waitFor(() -> "CONTACTED".equals(samsRecord.get("status")) && pendingList(activity).getAdapter().getItemCount() == 1);
        assertEquals("CONTACTED", samsRecord.get("status"));
        // Any dialog the status change left showing is closed before the next row is tapped.
        dismissDialogs();
        // The next tap comes once the pages are built again (In Review lists Sam) and the Pending
        // page's reload, which asks for the tab counts, is done.
        RecruiterSession.waitFor(() -> shown(list(activity, InReviewFragment.class)).contains("Sam Stone")
                && !pendingPageLoading(activity));

        // Same path as Sam's change, with the reject option on Ann's row.
        changeStatus(activity, "Ann Stone", R.id.rb_rejected);
        RecruiterSession.waitFor(() -> "REJECTED".equals(annsRecord.get("status")));
        assertEquals("REJECTED", annsRecord.get("status"));

        // A tab page without a view yet reads as an empty string, which keeps the wait going
        // rather than failing.
        RecruiterSession.waitFor(() -> shown(list(activity, InReviewFragment.class)).contains("Sam Stone")
                && shown(list(activity, RejectedRequestFragment.class)).contains("Ann Stone"));
        assertTrue(shown(list(activity, InReviewFragment.class)).contains("Sam Stone"));
        assertFalse(shown(list(activity, InReviewFragment.class)).contains("Ann Stone"));
        assertTrue(shown(list(activity, RejectedRequestFragment.class)).contains("Ann Stone"));
        // Both applicants have moved out, so the pending list ends empty.
        assertEquals(0, pendingList(activity).getAdapter().getItemCount());
    }

    /**
     * Ticking every pending applicant and shortlisting them with a message: the select-all request
     * names no applicants, and every pending application of the job moves to CONTACTED with the
     * message; the pending tab empties.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void selectAllShortlistsEveryPendingApplicant() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> ann = session.signUp("ann@example.com", "Ann", "1");
        RecruiterJobDetailsActivity activity = openJobBothAppliedTo(sam, ann);

        // Past the debounce again, so the select-all flow's requests are not cut off by the load
        // that opened the screen.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        // The select-all box sits outside the list, so the walk climbs from the list's parent
        // until an ancestor contains cb_select_all; that ancestor also holds tv_button.
        View pending = (View) pendingList(activity).getParent();
        while (pending.findViewById(R.id.cb_select_all) == null) {
            pending = (View) pending.getParent();
        }
        // Ticking select-all first makes tv_button act on every pending row; the button opens the
        // status dialog.
        pending.findViewById(R.id.cb_select_all).performClick();
        pending.findViewById(R.id.tv_button).performClick();
        // Idling runs the posted work so the status dialog has been shown and is the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog status = ShadowDialog.getLatestDialog();
        ((RadioButton) status.findViewById(R.id.rb_shorted)).setChecked(true);
        status.findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Done with shortlist picked opens a second dialog; its et_feedback text is what the
        // backend is checked to hold as updating_message.
        Dialog message = ShadowDialog.getLatestDialog();
        ((EditText) message.findViewById(R.id.et_feedback)).setText("Come in for a chat");
        message.findViewById(R.id.btn_yes).performClick();

        // application() is called afresh on each check, finding each record by candidate id in the
        // applications table.
        RecruiterSession.waitFor(() -> "CONTACTED".equals(application(sam).get("status")) && "CONTACTED".equals(application(ann).get("status"))
                && pendingList(activity).getAdapter().getItemCount() == 0);
        assertEquals("CONTACTED", application(sam).get("status"));
        assertEquals("CONTACTED", application(ann).get("status"));
        // The message is checked on Ann's record only; one request for both applicants carries it.
        assertEquals("Come in for a chat", application(ann).get("updating_message"));
        assertEquals(0, pendingList(activity).getAdapter().getItemCount());
    }

    /**
     * With the free-job limit on in the remote config and the promote flag on Rita's account, the
     * empty Pending page of her open, free job shows the free-job card, not the usual empty state,
     * and its promote button opens the sheet that offers the promote email.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void emptyPendingPageOfAFreeJobShowsTheFreeJobCard() throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\"}",
                String.valueOf(recruiter.get("authToken")));
        String jobId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        // The store's monitor is held while the recruiter's stored featureFlags map gets
        // promoteJob, as the other direct edits of the store do.
        synchronized (session.backend.store()) {
            ((Map<String, Object>) session.backend.store().userById(String.valueOf(recruiter.get("id"))).get("featureFlags"))
                    .put("promoteJob", true);
        }
        // Real animations and draw traversals let isShown and visibility follow what the screen
        // really lays out and draws; both are static shadow settings, so the finally block turns
        // them back off for later tests.
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        try {
            // The free-job limit flag goes on before any screen opens and is turned off again in
            // finally.
            InProcessBackend.remoteFlag(session.backend.store(), "is_limit_candidate_for_free_jobs_enabled", true);
            // The account's flags reach the app with the profile the Profile tab fetches.
            RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().visible().get();
            // Tapping the Profile tab makes the app fetch the profile; the wait then polls the
            // profile manager, got from the Hilt entry point, until the fetched flags contain
            // promoteJob.
            InProcessBackend.touch(home.findViewById(R.id.action_profile));
            UserProfileManager profiles = EntryPointAccessors.fromApplication(context,
                    CandidateProfileModelProvider.CandidateProfileModelEntryPoint.class).userProfileManager();
            RecruiterSession.waitFor(() -> profiles.getUserProfileSync().getFeatureFlags().containsKey("promoteJob"));
            // A device has been up for more than the screen's one-second request debounce.
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
            Intent intent = new Intent(context, RecruiterJobDetailsActivity.class).putExtra("jobId", jobId).putExtra("job_status", "ACTIVE");
            RecruiterJobDetailsActivity job = Robolectric.buildActivity(RecruiterJobDetailsActivity.class, intent).setup().visible().get();
            // Only the Pending fragment's existence is awaited here; the card is awaited after the
            // tab is shown.
            RecruiterSession.waitFor(() -> pendingList(job) != null);
            InProcessBackend.drag(1100, 200); // the job's details fold away, the tabs come up
            InProcessBackend.touch(job.findViewById(R.id.cv_tab2));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the page slides in
            View page = pendingList(job);
            // As in the select-all test, the walk climbs from the list until an ancestor holds the
            // no-applicants container.
            while (page.findViewById(R.id.no_applicants_container) == null) {
                page = (View) page.getParent();
            }
            View card = page.findViewById(R.id.no_applicants_container);
            // isShown needs the card and each ancestor to be visible and attached to the window,
            // so it stays false while the page is off screen or the card is hidden.
            RecruiterSession.waitFor(card::isShown);
            assertTrue(card.isShown());
            // The usual empty state, ll_no_data_found, must not show alongside the card.
            assertFalse(page.findViewById(R.id.ll_no_data_found).isShown());

            InProcessBackend.touch(card.findViewById(R.id.promote_job_button));
            shadowOf(Looper.getMainLooper()).idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            // Both the type and isShowing are checked, since the latest dialog could be some other
            // dialog or one already closed.
            assertTrue(sheet instanceof SendPromoteJobEmailBottomSheetDialog && sheet.isShowing());
        } finally {
            // Reset on every exit, passing or failing, so no other test runs with real drawing or
            // the limit flag on.
            ShadowView.setUseRealViewAnimations(false);
            ShadowView.setUseRealDrawTraversals(false);
            InProcessBackend.remoteFlag(session.backend.store(), "is_limit_candidate_for_free_jobs_enabled", false);
        }
    }

    /** The free-job banner, made anew with its screen (as on a rotation), still tells that the limit is reached. */
    @Test
    public void freeJobBannerKeepsItsWordsWhenMadeAnew() {
        // A bare FragmentActivity hosts the banner, so after recreate only the fragment's own
        // arguments and saved state decide its title.
        ActivityController<androidx.fragment.app.FragmentActivity> screen =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        // commitNow adds the fragment at once under the tag banner, by which the recreated
        // activity's fragment manager finds the restored fragment; FREE_CANDIDATE_LIMITED is the
        // state whose title is asserted below.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                FreeJobLimitDisclaimerFragment.Companion.newInstance("FREE_CANDIDATE_LIMITED", "rita@example.com", null), "banner").commitNow();
        screen.recreate();
        // After recreate this is the fragment the manager restored, not the one added above;
        // requireView throws if it has no view.
        View banner = screen.get().getSupportFragmentManager().findFragmentByTag("banner").requireView();
        assertEquals(context.getString(R.string.free_candidate_limit_reached),
                ((android.widget.TextView) banner.findViewById(R.id.banner_title_textview)).getText().toString());
    }

    /** Both seekers apply to a job Rita posts; Rita opens the job with both in its pending tab. */
    @SuppressWarnings("unchecked")
    private RecruiterJobDetailsActivity openJobBothAppliedTo(Map<String, Object> sam, Map<String, Object> ann) throws Exception {
        // Same posting and applying path as the single-applicant tests, with two seekers applying
        // to one job.
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\"}",
                String.valueOf(recruiter.get("authToken")));
        String jobId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        session.post("job/new-apply-job", "{\"job_id\":\"" + jobId + "\"}", String.valueOf(sam.get("authToken")));
        session.post("job/new-apply-job", "{\"job_id\":\"" + jobId + "\"}", String.valueOf(ann.get("authToken")));

        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        Intent intent = new Intent(context, RecruiterJobDetailsActivity.class).putExtra("jobId", jobId).putExtra("job_status", "ACTIVE");
        RecruiterJobDetailsActivity activity = Robolectric.buildActivity(RecruiterJobDetailsActivity.class, intent).setup().get();
        // Waits for both rows, so callers can tap either applicant.
        RecruiterSession.waitFor(() -> pendingList(activity) != null && pendingList(activity).getAdapter().getItemCount() == 2);
        return activity;
    }

    /**
     * Scans the backend's applications table for the first record whose candidate_id equals the
     * user's id as a string; returns null if the user has no application. Each seeker here applies
     * once, so the first match is that seeker's only record.
     */
    private Map<String, Object> application(Map<String, Object> applicant) {
        for (Map<String, Object> record : session.backend.store().table("applications").values()) {
            if (String.valueOf(applicant.get("id")).equals(record.get("candidate_id"))) {
                return record;
            }
        }
        return null;
    }

    /**
     * Taps the status of the pending row showing the name, picks the option and confirms.
     */
    private static void changeStatus(RecruiterJobDetailsActivity activity, String name, int option) {
        // A user's next tap comes well after the screen's one-second refresh debounce.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        // The list is laid out by hand, as in shown(), so the rows exist as children to search.
        RecyclerView list = pendingList(activity);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The first row whose text contains the name is tapped; if none does, nothing is
            // clicked and the dialog fetched below is whichever was shown last.
            if (RecruiterJobsTest.texts(row).contains(name)) {
                row.findViewById(R.id.tv_status).performClick();
                break;
            }
        }
        // Idling lets the status dialog show so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(option)).setChecked(true);
        dialog.findViewById(R.id.btn_done).performClick();
        // This idle runs the Done handler's main-thread work; the backend call may still be
        // pending, which is why callers wait on the record's status.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Closes each dialog Robolectric recorded as shown that is still showing, then idles so the
     * dismissal callbacks run.
     */
    private static void dismissDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Text of a list laid out at 320x2000, or an empty string when the list or its adapter is
     * missing, so conditions can call it before a page exists.
     */
    private static String shown(RecyclerView list) {
        if (list == null || list.getAdapter() == null) {
            return "";
        }
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return RecruiterJobsTest.texts(list);
    }

    /**
     * Returns the rv_shortlised list of the first fragment of the given class that has a view, or
     * null if none has one yet. Each tab page is reached through that same id, so the fragment
     * class alone picks the tab.
     */
    private static RecyclerView list(RecruiterJobDetailsActivity activity, Class<? extends Fragment> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv_shortlised);
            }
        }
        return null;
    }

    /**
     * True while the Pending fragment's progress_bar is visible, and also true when no Pending
     * fragment has a view, so a wait on its negation cannot pass before the page exists.
     */
    private static boolean pendingPageLoading(RecruiterJobDetailsActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PendingRequestFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE;
            }
        }
        return true;
    }

    /**
     * The Pending page's list, or null until that fragment has a view.
     */
    private static RecyclerView pendingList(RecruiterJobDetailsActivity activity) {
        return list(activity, PendingRequestFragment.class);
    }
}
