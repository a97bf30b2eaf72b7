/*
 * Exercises the member details screens reached from a feed author's picture, and blocking or
 * reporting that member, each test against a fresh in-process BackendServer. setUp signs in Ana as
 * type "1" and has Ben post, so Ben's row is first in her feed; recruiter tests sign in Rita as
 * type "2" and let openRecruiter have Rob post. Helpers chain in one order: tapFirstAuthor taps
 * the first row's picture, openAuthor or openRecruiter build the details screen from that intent
 * and wait for the name, and confirmDialog or confirm walk the options sheet to the dialog.
 * Outcomes are read from backend tables, the screen's finish and its result code.
 */
package com.torvitra.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.torvitra.social.FeedBackend.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.activities.EmployerProfileActivity;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.SocialCandidateDetailActivity;
import com.torvitra.activities.SocialFeedsActivity;
import com.torvitra.activities.SocialRecruiterDetailActivity;
import com.torvitra.backend.BackendServer;
import com.torvitra.backend.FeedEndpoints;
import com.torvitra.backend.MemberReportsEndpoints;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.ugcactions.ui.BlockAndReportBottomSheet;
import com.torvitra.ugcactions.ui.BlockAndReportDialog;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUiAutomation;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** A feed author's member details, and blocking or reporting that member from them. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailsTest {

    private BackendServer backend;
    private Context context;
    /**
     * Ids of Ana, the signed-in user, and Ben, the author; block and report rows are checked
     * against them.
     */
    private String myId;
    private String otherId;
    /**
     * Set only by openRecruiter and used by postJob, so jobs can be posted only after
     * openRecruiter has signed Rob up.
     */
    private String robToken;

    @Before
    public void setUp() throws Exception {
        AppUtils.mCircularProgressView = null;
        backend = BackendServer.start(0);
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        context = RuntimeEnvironment.getApplication();
        Map<String, Object> me = signUp("ana@example.com", "Ana", "1");
        myId = String.valueOf(me.get("id"));
        // Ana is signed in before Ben signs up, so the app acts as Ana while Ben's token is used
        // only to post.
        signIn(me, "1");
        Map<String, Object> other = signUp("ben@example.com", "Ben", "1");
        otherId = String.valueOf(other.get("id"));
        // Ben's one post makes his row the first in the feed.
        post("social/create-post", "{\"post_text\":\"Hiring forklift drivers\"}", String.valueOf(other.get("authToken")));
    }

    @After
    public void tearDown() {
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void tappingAPostsAuthorOpensTheirCandidateDetails() {
        SocialCandidateDetailActivity details = openAuthor();

        // The candidate screen shows the full name, while the recruiter screen below shows first
        // name and initial, "Rob S.".
        assertEquals("Ben Stone", ((TextView) details.findViewById(R.id.tv_candidate_name)).getText().toString());
    }

    @Test
    public void aRecruiterOpensARecruitersDetailsFromTheirPostAndTheBlockRowReportsThem() throws Exception {
        // Signing Rita in overwrites Ana's preferences, so the feed is seen by a recruiter; Rob
        // posts after Ben, so his row is first.
        Map<String, Object> rita = signUp("rita@example.com", "Rita", "2");
        signIn(rita, "2");
        Map<String, Object> rob = signUp("rob@example.com", "Rob", "2");
        post("social/create-post", "{\"post_text\":\"Open day on Friday\"}", String.valueOf(rob.get("authToken")));

        Intent open = tapFirstAuthor();
        // A recruiter tapping a recruiter's picture opens SocialRecruiterDetailActivity.
        assertEquals(SocialRecruiterDetailActivity.class.getName(), open.getComponent().getClassName());
        SocialRecruiterDetailActivity details = Robolectric.buildActivity(SocialRecruiterDetailActivity.class, open).setup().visible().get();

        TextView name = details.findViewById(R.id.tv_employer_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Rob S.", name.getText().toString());

        // tv_block asks in a dialog; its yes button sends the report and finishes the screen.
        details.findViewById(R.id.tv_block).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(details::isFinishing);
        // Then exactly one employer_reports row links Rita, as user_id, to Rob, as employer_id.
        assertEquals(15, shadowOf(details).getResultCode());
        List<Map<String, Object>> reports = table("employer_reports");
        assertEquals(1, reports.size());
        assertEquals(String.valueOf(rita.get("id")), reports.get(0).get("user_id"));
        assertEquals(String.valueOf(rob.get("id")), reports.get(0).get("employer_id"));
    }

    @Test
    public void backFromARecruitersDetailsReturnsToTheFeed() throws Exception {
        signIn(signUp("rita@example.com", "Rita", "2"), "2");
        SocialRecruiterDetailActivity details = openRecruiter(SocialRecruiterDetailActivity.class);

        // With nothing collapsed, a single back finishes the screen.
        InProcessBackend.back();

        assertTrue(details.isFinishing());
    }

    /**
     * 360 by 640 dp at xhdpi is 720 by 1280 pixels, and native graphics draw for real, so the
     * drags and the visibility checks act on fixed sizes.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDragDownOnARecruitersDetailsBringsBackTheirNameAndAPullThereReloads() throws Exception {
        signIn(signUp("rita@example.com", "Rita", "2"), "2");
        dragDownBringsBackTheTopAndAPullReloads(SocialRecruiterDetailActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDragDownOnAnEmployerProfileBringsBackTheNameAndAPullThereReloads() throws Exception {
        dragDownBringsBackTheTopAndAPullReloads(EmployerProfileActivity.class);
    }

    /** The photo scrolls away under the toolbar; back brings it back, and back again leaves. */
    @Test
    public void backFromACollapsedEmployerProfileExpandsItThenReturnsToTheFeed() throws Exception {
        // No jobs passed: Rob only posts, so the page holds his header and the post.
        EmployerProfileActivity profile = openRecruiter(EmployerProfileActivity.class);

        // Scrolling up folds the photo away; the first back must then only expand it, leaving the
        // screen open, and the second one finishes it.
        dragUp(profile.findViewById(R.id.nested_scroll_view));
        InProcessBackend.back();
        assertFalse(profile.isFinishing());
        InProcessBackend.back();

        assertTrue(profile.isFinishing());
    }

    @Test
    public void blockingTheAuthorFromTheirDetailsHidesTheirPostsFromTheFeed() {
        SocialCandidateDetailActivity details = openAuthor();

        // block_cta in the options sheet, then the dialog's confirm button.
        confirm(details, R.id.block_cta);

        waitFor(details::isFinishing);
        List<Map<String, Object>> blocks = table(FeedEndpoints.USER_BLOCKS);
        assertEquals(1, blocks.size());
        assertEquals(myId, blocks.get(0).get("userId"));
        assertEquals(otherId, blocks.get(0).get("blockedUserId"));
        // A new feed after the block: the only post was Ben's, so it must show the no_feeds title
        // and an empty adapter.
        SocialFeedsActivity feed = Robolectric.buildActivity(SocialFeedsActivity.class).setup().get();
        TextView empty = feed.findViewById(R.id.tv_no_data_title);
        // The title is filled in after the feed's load, so the wait is for that exact text.
        waitFor(() -> empty.getText().toString().equals(context.getString(R.string.no_feeds)));
        assertEquals(context.getString(R.string.no_feeds), empty.getText().toString());
        assertEquals(0, ((RecyclerView) feed.findViewById(R.id.rv_feeds)).getAdapter().getItemCount());
    }

    @Test
    public void reportingTheAuthorFromTheirDetailsSendsTheReason() {
        SocialCandidateDetailActivity details = openAuthor();

        DialogFragment dialog = confirmDialog(details, R.id.report_cta);
        ((EditText) dialog.requireView().findViewById(R.id.et_reason)).setText(" Asks for fees ");
        // The reason is sent with its spaces; the stored one is checked below without them.
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(details::isFinishing);
        List<Map<String, Object>> reports = table(FeedEndpoints.USER_REPORTS);
        assertEquals(1, reports.size());
        assertEquals(myId, reports.get(0).get("userId"));
        assertEquals(otherId, reports.get(0).get("reportedUserId"));
        // Sent " Asks for fees ", stored "Asks for fees".
        assertEquals("Asks for fees", reports.get(0).get("reason"));
    }

    @Test
    public void theReportRowStillOpensItsDialogWhenTheDetailsCouldNotLoad() {
        Intent open = tapFirstAuthor();
        // Stopping the server after the tap but before the screen is built makes the details load
        // fail.
        backend.stop();
        SocialCandidateDetailActivity details = Robolectric.buildActivity(SocialCandidateDetailActivity.class, open).setup().visible().get();
        // The progress bar hiding marks the end of the failed load; the report row must open its
        // dialog even without loaded details.
        waitFor(() -> details.findViewById(R.id.progress_bar).getVisibility() == View.GONE);

        DialogFragment dialog = confirmDialog(details, R.id.report_cta);

        assertTrue(dialog.isAdded());
    }

    @Test
    public void theCandidateDetailsReportRowReportsTheCandidate() {
        SocialCandidateDetailActivity details = openAuthor();

        // tv_report is a row on the screen, apart from the sheet's report_cta; its dialog writes a
        // candidate_reports row, not a user report.
        details.findViewById(R.id.tv_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(details::isFinishing);
        // Exactly one candidate_reports row, linking Ana as user_id to Ben as candidate_id.
        assertEquals(12, shadowOf(details).getResultCode());
        List<Map<String, Object>> reports = table(MemberReportsEndpoints.CANDIDATE_REPORTS);
        assertEquals(1, reports.size());
        assertEquals(myId, reports.get(0).get("user_id"));
        assertEquals(otherId, reports.get(0).get("candidate_id"));
    }

    /** Opens the feed and taps the newest post's author picture: the screen it starts. */
    private Intent tapFirstAuthor() {
        SocialFeedsActivity feed = Robolectric.buildActivity(SocialFeedsActivity.class).setup().visible().get();
        RecyclerView list = feed.findViewById(R.id.rv_feeds);
        waitFor(() -> list.getChildCount() > 0);
        // Only the first row's picture is tapped, so the newest post decides whose details open.
        list.getChildAt(0).findViewById(R.id.iv_user_image_feed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent is returned unbuilt so callers choose the activity class and, in one test,
        // stop the backend first.
        return shadowOf(feed).getNextStartedActivity();
    }

    /**
     * Rob, a recruiter, posts (and opens the given jobs, the last newest); a tap on his picture in
     * the feed opens this screen, shown once his name is in.
     */
    private <T extends Activity> T openRecruiter(Class<T> screen, String... jobs) throws Exception {
        Map<String, Object> rob = signUp("rob@example.com", "Rob", "2");
        robToken = String.valueOf(rob.get("authToken"));
        // Rob's jobPostingCredits is set under the store's lock to one more than the jobs given,
        // e.g. 9 for the drag test's eight, leaving one for the Dishwasher job posted there later.
        synchronized (backend.store()) {
            backend.store().userById(String.valueOf(rob.get("id"))).put("jobPostingCredits", jobs.length + 1);
        }
        for (String job : jobs) {
            postJob(job);
        }
        // The post comes after the jobs, so it is the newest and its row is first.
        post("social/create-post", "{\"post_text\":\"Open day on Friday\"}", robToken);
        Intent open = tapFirstAuthor();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        T details = Robolectric.buildActivity(screen, open).setup().visible().get();
        TextView name = details.findViewById(R.id.tv_employer_name);
        // The name is filled in by the screen's own load, so callers get a loaded screen.
        waitFor(() -> name.getText().length() > 0);
        return details;
    }


    /**
     * With more of Rob's jobs than the screen holds: in each state of the header (collapsed, then
     * expanded by back, then partly folded) a drag down on the scrolled page brings its top, the
     * name and Message, back; a pull there reloads the page, with the job Rob opened meanwhile.
     */
    private void dragDownBringsBackTheTopAndAPullReloads(Class<? extends Activity> screen) throws Exception {
        // Real animations and draw traversals let scrolling and the folding header move views that
        // shown measures; both are turned off again in finally so other tests keep the defaults.
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        try {
            Activity page = openRecruiter(screen, "Cook", "Baker", "Cashier", "Waiter", "Porter", "Driver", "Cleaner", "Host");
            RecyclerView jobs = page.findViewById(R.id.rv_employers_job);
            // All eight jobs laid out as rows before the first drag.
            waitFor(() -> jobs.getChildCount() == 8);
            InProcessBackend.drag(1100, 300); // up: the photo folds away and the page scrolls
            dragDownBringsBackTheTop(page); // the photo folded away
            InProcessBackend.back(); // the photo comes back
            InProcessBackend.drag(1100, 300);
            InProcessBackend.back(); // the photo comes back, the page stays where it was
            dragDownBringsBackTheTop(page); // the photo shown
            InProcessBackend.drag(1100, 300);
            InProcessBackend.back();
            InProcessBackend.drag(1000, 800); // the photo folds partly
            dragDownBringsBackTheTop(page); // the photo partly shown

            // Dishwasher is posted while the page is open, so only a reload can put it in the
            // list, first as the newest.
            postJob("Dishwasher");
            InProcessBackend.drag(500, 1200); // a pull at the top
            waitFor(() -> ((TextView) jobs.getChildAt(0).findViewById(R.id.tv_job_title)).getText().toString().equals("Dishwasher"));
            assertEquals("Dishwasher", ((TextView) jobs.getChildAt(0).findViewById(R.id.tv_job_title)).getText().toString());
        } finally {
            ShadowView.setUseRealViewAnimations(false);
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    /** On a scrolled page, without its name: a drag down, short of a pull, brings its top, name and Message, back. */
    private static void dragDownBringsBackTheTop(Activity page) {
        View content = page.findViewById(R.id.nested_scroll_view);
        View name = page.findViewById(R.id.tv_employer_name);
        // Precondition: the page can still scroll up and the name is not wholly on screen.
        assertTrue(content.canScrollVertically(-1));
        assertFalse(shown(name));
        InProcessBackend.drag(500, 1000);
        // After the drag the page is at its top and both the name and ll_chat are wholly visible.
        assertFalse(content.canScrollVertically(-1));
        assertTrue(shown(name) && shown(page.findViewById(R.id.ll_chat)));
    }

    /** Whether the whole view is on the screen. */
    private static boolean shown(View view) {
        // getGlobalVisibleRect is false when nothing shows; a clipped view gives a shorter rect,
        // so equal heights mean no vertical clipping, though the width is not checked.
        Rect seen = new Rect();
        return view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    private void postJob(String title) throws Exception {
        post("job/new-job-add", "{\"job_title\":\"" + title + "\",\"job_description\":\"Shifts\",\"city\":\"Boston\"}", robToken);
    }

    /** A finger's drag from the view's centre up to its top, sent to the window. */
    private static void dragUp(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Starts at the view's centre; ten moves, 20 ms apart, each go a twentieth of the height
        // higher, e.g. a 1000 px view at top 200: centre 700, moves to 650 through 200, and the up
        // at 200, its top.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y - view.getHeight() / 20f * i, 0));
        }
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x, at[1], 0));
        // A second of looper time lets the scroll and the header's settling finish before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A job seeker's tap on a job seeker's post: their candidate details, once loaded. */
    private SocialCandidateDetailActivity openAuthor() {
        Intent open = tapFirstAuthor();
        assertEquals(SocialCandidateDetailActivity.class.getName(), open.getComponent().getClassName());
        SocialCandidateDetailActivity details = Robolectric.buildActivity(SocialCandidateDetailActivity.class, open).setup().visible().get();
        TextView name = details.findViewById(R.id.tv_candidate_name);
        waitFor(() -> name.getText().length() > 0);
        return details;
    }

    /** The options button, then the sheet's row: the block or report dialog it opens. */
    private DialogFragment confirmDialog(SocialCandidateDetailActivity details, int row) {
        details.findViewById(R.id.iv_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by its TAG after the options click; the dialog its row opens is found
        // by type among the activity's fragments, and an AssertionError means the row opened none.
        Fragment sheet = details.getSupportFragmentManager().findFragmentByTag(BlockAndReportBottomSheet.TAG);
        sheet.requireView().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BlockAndReportDialog) {
                return (DialogFragment) fragment;
            }
        }
        throw new AssertionError("no block or report dialog");
    }

    private void confirm(SocialCandidateDetailActivity details, int row) {
        // Clicks the dialog's confirm button and idles so the block or report request is started.
        confirmDialog(details, row).requireView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes the preferences the app reads as the logged-in user; calling it again switches the
     * user, as the recruiter tests do.
     */
    private void signIn(Map<String, Object> user, String type) {
        AppSharedPreference prefs = AppSharedPreference.getInstance();
        prefs.putBoolean(context, "is_login", true);
        prefs.putString(context, "user_id", String.valueOf(user.get("id")));
        prefs.putString(context, "user_type", type);
        prefs.putString(context, "access_token", String.valueOf(user.get("authToken")));
        prefs.putString(context, "email_id", String.valueOf(user.get("email")));
    }

    /**
     * table, signUp and post pass this test's backend on to FeedBackend's helpers of the same
     * names.
     */
    private List<Map<String, Object>> table(String name) {
        return FeedBackend.table(backend, name);
    }

    private Map<String, Object> signUp(String email, String firstName, String type) throws Exception {
        return FeedBackend.signUp(backend, email, firstName, type);
    }

    private Map<String, Object> post(String path, String json, String token) throws Exception {
        return FeedBackend.post(backend, path, json, token);
    }
}
