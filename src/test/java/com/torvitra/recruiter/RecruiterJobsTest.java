package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.torvitra.R;
import com.torvitra.activities.AgeTypeActivity;
import com.torvitra.activities.AvailabilityTypeActivity;
import com.torvitra.activities.CopyJobActivity;
import com.torvitra.activities.KnownPlacesGeocoder;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.activities.SearchActivity;
import com.torvitra.features.recruiterjobdetails.PendingRequestFragment;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Map;


/**
 * The recruiter's jobs: the home screen lists the jobs the backend holds for the recruiter; a row
 * opens the job, and back returns to the home.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruiterJobsTest {

    private RecruiterSession session;
    private Context context;

    @Before
    public void setUp() throws Exception {
        session = RecruiterSession.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppUtils.mState = "";
        session.stop();
    }

    static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void homeShowsTheRecruitersJobs() throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        String token = String.valueOf(recruiter.get("authToken"));
        session.post("job/new-job-add",
                "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\",\"company_name\":\"Harbor Grill\",\"city\":\"Boston\",\"job_state\":\"MA\"}", token);

        RecruiterHomeActivity activity = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        RecruiterSession.waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.rv_my_job);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = activity.findViewById(R.id.rv_my_job);
        assertTrue(list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        String shown = texts(list);
        assertTrue(shown, shown.contains("Line Cook|Boston, MA|No applicants yet"));
    }

    /** A job of the recruiter's that has expired offers Repost on its My Jobs row, which opens the job form. */
    @Test
    @SuppressWarnings("unchecked")
    public void anExpiredJobOffersRepost() throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        String token = String.valueOf(recruiter.get("authToken"));
        Map<String, Object> answer = session.post("job/new-job-add",
                "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\",\"company_name\":\"Harbor Grill\",\"city\":\"Boston\",\"job_state\":\"MA\"}", token);
        synchronized (session.backend.store()) {
            session.backend.store().table("jobs").get(String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"))).put("job_status", "EXPIRED");
        }

        RecruiterHomeActivity activity = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        RecruiterSession.waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.rv_my_job);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = activity.findViewById(R.id.rv_my_job);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        View repost = list.findViewById(R.id.tv_repost);
        assertEquals(View.VISIBLE, repost.getVisibility());
        repost.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Repost", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
    }

    /**
     * A recruiter in Massachusetts (the state the home's address lookup keeps) sees "Get $2000" in
     * the bar of My Jobs and of Candidates; on a 720x1280 window each tab's title still reads whole
     * on one line (words measured as drawn).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withGet2000ShownTheTabTitlesReadWhole() throws Exception {
        session.signInRecruiter(context, "rita@example.com");
        AppUtils.mState = "MA";
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().visible().get();
        RecruiterSession.waitFor(() -> tab(home, "MyJobFragment") != null);
        assertReadsWhole(tab(home, "MyJobFragment"), R.id.tv_title, "My Job Postings");

        InProcessBackend.touch(home.findViewById(R.id.action_search));
        RecruiterSession.waitFor(() -> tab(home, "RecruiterSearchFragment") != null);
        assertReadsWhole(tab(home, "RecruiterSearchFragment"), R.id.tv_toolbar_title, "Candidates in Boston");
    }

    /**
     * On the Candidates tab's search, "Under 18" comes back with its label, and with "Part time"
     * too the list keeps only the seekers under 18 who want part time or both, and both show as chips.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theAgeAndJobTypeChosenInTheSearchFilterTheCandidates() throws Exception {
        seeker("ann@example.com", "Ann", true, "part_time");
        seeker("bea@example.com", "Bea", true, "all");
        seeker("cal@example.com", "Cal", true, "full_time");
        seeker("dan@example.com", "Dan", false, "part_time");
        session.signInRecruiter(context, "rita@example.com");
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().visible().get();
        InProcessBackend.touch(home.findViewById(R.id.action_search));
        RecruiterSession.waitFor(() -> tab(home, "RecruiterSearchFragment") != null);
        View candidates = tab(home, "RecruiterSearchFragment");
        InProcessBackend.touch(candidates.findViewById(R.id.iv_search));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = next(home);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().visible().get();

        // No age filter yet: the picker opens with neither box ticked, so one touch ticks "Under 18".
        pick(search, R.id.ll_age, AgeTypeActivity.class, R.id.rl_under_age);
        assertEquals("Under 18", ((TextView) search.findViewById(R.id.tv_age_type)).getText().toString());
        pick(search, R.id.ll_availability, AvailabilityTypeActivity.class, R.id.rl_fulltime);
        InProcessBackend.touch(search.findViewById(R.id.tv_apply_filter));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        RecyclerView list = candidates.findViewById(R.id.rv_candidate_search);
        RecruiterSession.waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        String shown = texts(list);
        assertTrue(shown, shown.contains("Ann") && shown.contains("Bea") && !shown.contains("Cal") && !shown.contains("Dan"));
        // Both chosen filters show as chips side by side in the window.
        RecyclerView chips = candidates.findViewById(R.id.rv_filter);
        assertEquals(2, chips.getChildCount());
        assertTrue(chips.getChildAt(1).getRight() <= chips.getWidth());
    }

    /** The next screen the activity started, past the location permission's request. */
    private static Intent next(Activity activity) {
        Intent open;
        do open = shadowOf(activity).getNextStartedActivity(); while (open.getComponent() == null);
        return open;
    }

    /** A job seeker who shows in search, under 18 or not, wanting the job type given. */
    private void seeker(String email, String name, boolean underAge, String jobType) throws Exception {
        Map<String, Object> seeker = session.signUp(email, name, "candidate");
        Map<String, Object> stored = session.backend.store().userById(String.valueOf(seeker.get("id")));
        stored.put("isUnderAge", underAge);
        stored.put("jobType", jobType);
    }

    /** Touches a search row, then in the picker it opens one box's row and "Select". */
    private static void pick(SearchActivity search, int row, Class<? extends Activity> type, int box) {
        InProcessBackend.touch(search.findViewById(row));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = next(search);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type, open).setup().visible();
        Activity picker = controller.get();
        InProcessBackend.touch(picker.findViewById(box));
        shadowOf(Looper.getMainLooper()).idle();
        InProcessBackend.touch(picker.findViewById(R.id.tv_apply));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(search).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        controller.pause().stop().destroy();
    }

    private static View tab(RecruiterHomeActivity home, String tag) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null ? null : fragment.getView();
    }

    /** With "Get $2000" shown in the tab's bar, its title is the text given, on one line, not cut. */
    private static void assertReadsWhole(View tab, int titleId, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(tab.findViewById(R.id.tv_referral).isShown());
        TextView title = tab.findViewById(titleId);
        assertEquals(text, title.getText().toString());
        assertEquals(1, title.getLineCount());
        assertEquals(0, title.getLayout().getEllipsisCount(0));
    }

    @Test
    public void backFromAJobOpenedOnTheHomeReturnsToTheHome() throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\",\"company_name\":\"Harbor Grill\"}",
                String.valueOf(recruiter.get("authToken")));
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_my_job);
        RecruiterSession.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // A user's tap comes well after the job screen's one-second request debounce.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        InProcessBackend.touch(list.getChildAt(0).findViewById(R.id.rl_info));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open;
        do open = shadowOf(home).getNextStartedActivity(); while (open.getComponent() == null); // past the location permission's
        RecruiterJobDetailsActivity job = Robolectric.buildActivity(RecruiterJobDetailsActivity.class, open).setup().get();
        TextView title = job.findViewById(R.id.tv_toolbar_title);
        RecruiterSession.waitFor(() -> ((TextView) job.findViewById(R.id.tv_job_title)).length() > 0);

        // Opened with its details under the company's name; back leaves it for the home.
        assertEquals("Harbor Grill", title.getText().toString());
        InProcessBackend.back();
        assertTrue(job.isFinishing());
    }

    /**
     * Six jobs without a picture take their tiles' colours by row: on My Jobs and in the copy-a-job
     * list each initial reads on its tile (3:1 for My Jobs' large bold letter, 4.5:1 for the copy
     * list's), and the second (orange) job's title reads on the band of its job screen.
     */
    @Test
    public void eachJobsInitialAndTitleReadOnItsColour() throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        session.backend.store().userById(String.valueOf(recruiter.get("id"))).put("jobPostingCredits", 9);
        for (int i = 0; i < 6; i++) {
            session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\"}",
                    String.valueOf(recruiter.get("authToken")));
        }
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_my_job);
        RecruiterSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        InProcessBackend.touch(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_info));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open;
        do open = shadowOf(home).getNextStartedActivity(); while (open.getComponent() == null); // past the location permission's
        RecruiterJobDetailsActivity job = Robolectric.buildActivity(RecruiterJobDetailsActivity.class, open).setup().get();
        RecruiterSession.waitFor(() -> job.findViewById(R.id.tv_job_name) != null);
        TextView title = job.findViewById(R.id.tv_job_name);
        assertEquals("Line Cook", title.getText().toString());
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), colour(job.findViewById(R.id.rl_main_layout_job))) >= 3);

        assertInitialsRead(list, 3);
        RecyclerView copyList = Robolectric.buildActivity(CopyJobActivity.class).setup().get().findViewById(R.id.rv_jobs);
        RecruiterSession.waitFor(() -> copyList.getAdapter().getItemCount() == 6);
        assertInitialsRead(copyList, 4.5);
    }

    private static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Every row of the list, laid out whole, shows its initial at the contrast given on its tile. */
    private static void assertInitialsRead(RecyclerView list, double least) {
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            TextView initial = list.getChildAt(i).findViewById(R.id.tv_company_initial);
            assertEquals("L", initial.getText().toString());
            int tile = colour(list.getChildAt(i).findViewById(R.id.iv_image_container));
            assertTrue(Integer.toHexString(tile), ColorUtils.calculateContrast(initial.getCurrentTextColor(), tile) >= least);
        }
    }

    @Test
    @Config(shadows = KnownPlacesGeocoder.class)
    public void allowingLocationOnTheHomeStoresTheAddressOfTheFix() throws Exception {
        session.signInRecruiter(context, "rita@example.com");
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        KnownPlacesGeocoder.allowLocationOnMainSt(home);
        assertEquals("Portland", AppSharedPreference.getInstance().getString(home, "current_city"));
        assertEquals("Oregon", AppSharedPreference.getInstance().getString(home, "current_state"));
    }

    /** With two unread chat messages the red count sits on Messages, and a touch there opens the chats. */
    @Test
    public void twoUnreadMessagesShowTheirCountOnTheMessagesTab() throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        FirebaseDatabase.getInstance().getReference().child("badgeCount").child(String.valueOf(recruiter.get("id"))).setValue(2);
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().visible().get();
        View messages = home.findViewById(R.id.action_chat);
        RecruiterSession.waitFor(() -> messages.findViewById(R.id.iv_notification_bubble) != null);
        assertEquals("2", ((TextView) messages.findViewById(R.id.iv_notification_bubble)).getText().toString());
        assertNull(home.findViewById(R.id.action_search).findViewById(R.id.iv_notification_bubble));

        InProcessBackend.touch(messages);
        RecruiterSession.waitFor(() -> tab(home, "RecruiterChatFragment") != null);
        assertTrue(tab(home, "RecruiterChatFragment").isShown());
    }

    /** A job asking for half a year of experience reads "Min 0.5 year" on its screen, not "Min 0 year". */
    @Test
    public void halfAYearOfExperienceReadsWhole() throws Exception {
        RecruiterJobDetailsActivity job = openJob("\"experience_required\":true,\"min_experience\":0.5,\"experience_duration_unit\":\"Years\"", false).get();
        TextView experience = job.findViewById(R.id.tv_experience);
        RecruiterSession.waitFor(() -> experience.length() > 0);
        assertEquals("Min 0.5 year", experience.getText().toString());
    }

    /** A job the server sends with its title but no status still opens its applicants' pages. */
    @Test
    public void aJobWithoutAStatusStillOpensItsApplicantsPages() throws Exception {
        RecruiterJobDetailsActivity job = openJob("\"company_name\":\"Harbor Grill\"", true).get();
        String pending = "android:switcher:" + R.id.view_pager + ":1";
        RecruiterSession.waitFor(() -> job.getSupportFragmentManager().findFragmentByTag(pending) != null);
        assertTrue(job.getSupportFragmentManager().findFragmentByTag(pending) instanceof PendingRequestFragment);
    }

    /** Back on a job's screen more than a second after it loaded (as from an applicant's details), no spinner is left turning. */
    @Test
    public void backOnAJobsScreenLaterLeavesNoSpinner() throws Exception {
        ActivityController<RecruiterJobDetailsActivity> screen = openJob("\"company_name\":\"Harbor Grill\"", false);
        RecruiterSession.waitFor(() -> ((TextView) screen.get().findViewById(R.id.tv_job_title)).length() > 0);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.get().findViewById(R.id.progress_bar).getVisibility());
    }

    /** Rita posts a Line Cook job with the fields given (without a status when asked) and opens its screen. */
    @SuppressWarnings("unchecked")
    private ActivityController<RecruiterJobDetailsActivity> openJob(String fields, boolean withoutStatus) throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\"," + fields + "}",
                String.valueOf(recruiter.get("authToken")));
        String jobId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        if (withoutStatus) {
            synchronized (session.backend.store()) {
                session.backend.store().table("jobs").get(jobId).put("job_status", null);
            }
        }
        // A device has been up for more than the screen's one-second request debounce.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Intent intent = new Intent(context, RecruiterJobDetailsActivity.class).putExtra("jobId", jobId).putExtra("job_status", "ACTIVE");
        return Robolectric.buildActivity(RecruiterJobDetailsActivity.class, intent).setup();
    }

    @Test
    public void backFromAnotherTabSelectsMyJobsAndTwiceOnMyJobsLeavesTheHome() throws Exception {
        session.signInRecruiter(context, "rita@example.com");
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        InProcessBackend.touch(tabs.findViewById(R.id.action_chat));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.action_chat, tabs.getSelectedItemId());

        InProcessBackend.back();
        assertEquals(R.id.action_my_job, tabs.getSelectedItemId());
        InProcessBackend.back();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        InProcessBackend.back();
        assertTrue(home.isFinishing());
    }
}
