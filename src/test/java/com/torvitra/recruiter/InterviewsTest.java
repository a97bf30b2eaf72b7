/*
 * Drives the recruiter's job screen under Robolectric against the session's backend, always
 * entering it through the first row of the notification list. Helpers seed data through the same
 * endpoints the app calls: postJob creates a job, apply files an application and finds its stored
 * record, and interview schedules one a number of days from today. openJobFromNotification follows
 * the notification's started intent into the job screen. Tab pages are fragments found by their
 * "android:switcher:<pager id>:<index>" tags. Lists load asynchronously and rows bind only when
 * the main looper runs, so tests poll with RecruiterSession.waitFor and idle the looper before
 * reading views.
 */
package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;
import com.torvitra.activities.EditJobActivity;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.RecruiterJobDetailsActivity;
import com.torvitra.activities.SearchActivity;
import com.torvitra.adapters.ShortlistedAdapter;
import com.torvitra.fragments.HiredTabFragment;
import com.torvitra.fragments.InterviewReminderFragment;
import com.torvitra.fragments.PastinterviewFragment;
import com.torvitra.fragments.PendingRequestFragment;
import com.torvitra.fragments.RejectedRequestFragment;
import com.torvitra.fragments.ShortlistedRequestFragment;
import com.torvitra.fragments.UpcomingInterviewFragment;
import com.torvitra.models.recruiter_job_detail_list_response.UserList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A recruiter's interviews of a job: the "applicant" notification opens the job (the older job
 * screen), whose interview tab lists the interview scheduled with the applicant as upcoming; the
 * recruiter rejects the candidate from it (status "7") and the backend holds the application as
 * rejected. Its Shortlisted tab lists the shortlisted applicants, and a candidate whose interview
 * has passed is hired from the past interviews. Each tab card names the page it opens, and the
 * screen's Edit opens the job in the edit screen, whose save or close the screen then shows. Back
 * first brings the job's details (and Edit) over the applicant's row, then leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InterviewsTest {

    /**
     * Recreated in setUp and stopped in tearDown, so each test starts from an empty store with no
     * users, jobs or notifications.
     */
    private RecruiterSession session;
    private Context context;

    @Before
    public void setUp() throws Exception {
        session = RecruiterSession.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** A job posted by the recruiter (token), answering its id. */
    @SuppressWarnings("unchecked")
    private String postJob(String token) throws Exception {
        // The reply nests the new id under data.job_id. It is turned into a String because callers
        // splice it into JSON and URLs.
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\","
                + "\"address\":\"1 Harbor St, Boston\"}", token);
        return String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
    }

    /** The seeker applies to the job; answers the application record the backend holds. */
    private Map<String, Object> apply(Map<String, Object> seeker, String jobId) throws Exception {
        // The application is made with the seeker's own token, so the backend files it under that
        // seeker as candidate.
        session.post("job/new-apply-job", "{\"job_id\":\"" + jobId + "\"}", String.valueOf(seeker.get("authToken")));
        // The match is on candidate_id alone. If one seeker applied to several jobs, any of those
        // records could be answered; each test here lets a seeker apply once. The answer is the
        // store's own record, which is why tests can later poll its "status" for the backend's
        // change.
        for (Map<String, Object> record : session.backend.store().table("applications").values()) {
            if (String.valueOf(seeker.get("id")).equals(record.get("candidate_id"))) return record;
        }
        // Fails the test at once when no stored application names the seeker, rather than letting
        // a later null step fail obscurely.
        throw new AssertionError("no application");
    }

    /** The interview as the chat's schedule screen sets it (ScheduleInterviewTest), days from now. */
    private void interview(Map<String, Object> application, int days, String token) throws Exception {
        // Builds the date from today plus days, with Locale.US keeping the pattern's digits
        // independent of the default locale, and appends a fixed "10:30 AM". A days of 1 gives
        // tomorrow at 10:30 AM, which the screen lists as upcoming; -1 gives yesterday, which it
        // lists among past interviews.
        String at = LocalDateTime.now().plusDays(days).format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)) + " 10:30 AM";
        // Sets INTERVIEWING together with the schedule through the applicant-status endpoint,
        // authorised with the recruiter's token rather than the seeker's.
        session.put("job/new-update-applicant-status/" + application.get("id"), "{\"application_status\":\"INTERVIEWING\","
                + "\"interview_scheduling_schema\":{\"interview_utc_timestamp\":\"" + at + "\",\"interview_type\":\"IN_PERSON\"}}", token);
    }

    /** The job screen as the recruiter's "applicant" notification opens it. */
    private RecruiterJobDetailsActivity openJobFromNotification() {
        // The notification list is filled from the backend, so it must be set up after the job and
        // application exist.
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = notifications.findViewById(R.id.rv_notification);
        RecruiterSession.waitFor(() -> list.getChildCount() > 0);
        // Only the first row is clicked; this finds the test's job because every test posts
        // exactly one job.
        list.getChildAt(0).performClick();
        // Under Robolectric the click only records the intent. The job screen is then built from
        // that same intent, so it receives whatever extras the notification row put in it.
        Intent opened = shadowOf(notifications).getNextStartedActivity();
        assertEquals(RecruiterJobDetailsActivity.class.getName(), opened.getComponent().getClassName());
        RecruiterJobDetailsActivity job = Robolectric.buildActivity(RecruiterJobDetailsActivity.class, opened).setup().get();
        // Job details arrive asynchronously; waiting on the title shows the screen has its data
        // before any tab is used.
        RecruiterSession.waitFor(() -> "Line Cook".contentEquals(((TextView) job.findViewById(R.id.tv_job_title)).getText()));
        assertEquals("Line Cook", ((TextView) job.findViewById(R.id.tv_job_title)).getText().toString());
        return job;
    }

    /** The interview tab's child list of the given kind, upcoming (its tab 0) or past (tab 1), shown. */
    private <T extends Fragment> T interviewList(RecruiterJobDetailsActivity job, Class<T> kind, int tab) {
        // The cards are not in page order: card 4 opens pager page 2, the interview page, which is
        // why the tag below ends in ":2".
        job.findViewById(R.id.cv_tab4).performClick();
        // Idling runs the page switch and creates the fragment before the fragment manager is
        // asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        InterviewReminderFragment interviews = (InterviewReminderFragment) job.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":2");
        assertNotNull("the interview tab", interviews);
        ((TabLayout) interviews.getView().findViewById(R.id.tabs)).getTabAt(tab).select();
        // Idled again so the selected tab's child fragment is attached before the child fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Answers the first attached child of the requested class, whichever tab created it.
        for (Fragment child : interviews.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(child)) return kind.cast(child);
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    @Test
    public void upcomingInterviewReachedFromTheNotificationIsRejected() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        String token = String.valueOf(recruiter.get("authToken"));
        Map<String, Object> application = apply(sam, postJob(token));
        // One day ahead, so the interview falls in the upcoming list rather than the past one.
        interview(application, 1, token);

        RecruiterJobDetailsActivity job = openJobFromNotification();
        UpcomingInterviewFragment upcoming = interviewList(job, UpcomingInterviewFragment.class, 0);
        // Every tab page uses the same list id, rv_shortlised, which is why one lookup serves all
        // pages in these tests.
        RecyclerView rows = upcoming.getView().findViewById(R.id.rv_shortlised);
        RecruiterSession.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // The adapter can report items before its rows are laid out; the short idle lets the first
        // row bind before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Sam S.", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_candidate_name)).getText().toString());

        // Touching the row's status opens an action dialog, fetched below as the latest dialog
        // shown.
        rows.getChildAt(0).findViewById(R.id.tv_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog action = ShadowDialog.getLatestDialog();
        ((RadioButton) action.findViewById(R.id.rb_rejected)).setChecked(true);
        action.findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The application map is the store's record, so polling its status sees the backend's
        // write made on the dialog's done.
        RecruiterSession.waitFor(() -> "REJECTED".equals(application.get("status")));
        assertEquals("REJECTED", application.get("status"));
    }

    @Test
    public void shortlistedAndRejectedTabsListTheirApplicants() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> ann = session.signUp("ann@example.com", "Ann", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        String token = String.valueOf(recruiter.get("authToken"));
        String jobId = postJob(token);
        // Seeded straight through the endpoint: CONTACTED puts the first seeker on the Shortlisted
        // tab, and REJECTED with a reason puts the second on the Rejected tab.
        session.put("job/new-update-applicant-status/" + apply(sam, jobId).get("id"), "{\"application_status\":\"CONTACTED\"}", token);
        session.put("job/new-update-applicant-status/" + apply(ann, jobId).get("id"),
                "{\"application_status\":\"REJECTED\",\"rejection_reason\":\"Filled\"}", token);

        RecruiterJobDetailsActivity job = openJobFromNotification();
        // Card 2 opens pager page 1, found next by the tag ending ":1".
        job.findViewById(R.id.cv_tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShortlistedRequestFragment shortlisted = (ShortlistedRequestFragment) job.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        RecyclerView rows = shortlisted.getView().findViewById(R.id.rv_shortlised);
        RecruiterSession.waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Exactly one row: the rejected applicant of the same job must not appear among the
        // shortlisted.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Sam S.", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_candidate_name)).getText().toString());
        // The card label carries the tab's count in parentheses, here one shortlisted applicant.
        assertEquals("Shortlisted (1)", ((TextView) job.findViewById(R.id.tv_tab2)).getText().toString());

        // The rejected applicant is in the Rejected tab.
        job.findViewById(R.id.cv_tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Card 3 opens pager page 4, the Rejected page, not page 3; the card order differs from
        // the page order.
        Fragment rejected = job.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":4");
        RecyclerView rejectedRows = rejected.getView().findViewById(R.id.rv_shortlised);
        // Waits for exactly one item and one laid-out row, so a list that briefly shows more
        // cannot pass.
        RecruiterSession.waitFor(() -> rejectedRows.getAdapter().getItemCount() == 1 && rejectedRows.getChildCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Ann S.", ((TextView) rejectedRows.getChildAt(0).findViewById(R.id.tv_candidate_name)).getText().toString());
    }

    /** The job's Shortlisted tab (opened by its card), once it shows its first row. */
    private static RecyclerView shortlistedRows(RecruiterJobDetailsActivity job) {
        // Shared by the tests that need the Shortlisted page: card 2 selects pager page 1.
        job.findViewById(R.id.cv_tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shortlisted = job.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        RecyclerView rows = shortlisted.getView().findViewById(R.id.rv_shortlised);
        // Both counts are needed, since the adapter may hold data before any row view exists to
        // read from.
        RecruiterSession.waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows;
    }

    @Test
    public void aShortlistedRowReusedForAnApplicantWithoutDetailsDropsTheNameItShowed() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        String token = String.valueOf(recruiter.get("authToken"));
        session.put("job/new-update-applicant-status/" + apply(sam, postJob(token)).get("id"), "{\"application_status\":\"CONTACTED\"}", token);
        RecruiterJobDetailsActivity job = openJobFromNotification();
        RecyclerView rows = shortlistedRows(job);
        assertEquals("Sam S.", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_candidate_name)).getText().toString());

        // Sam's row is bound again, now to an applicant the reply gives no user details.
        Fragment shortlisted = job.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        // swapAdapter with false keeps the existing row views for reuse. The new adapter therefore
        // binds its one empty UserList into the holder that showed the first name, which is how
        // this test gets a reused row.
        rows.swapAdapter(new ShortlistedAdapter(job, shortlisted, new ArrayList<>(List.of(new UserList()))), false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // An empty name is expected: binding an applicant without user details must clear the text
        // left by the earlier bind.
        assertEquals("", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_candidate_name)).getText().toString());
    }

    @Test
    public void aCheckedShortlistedApplicantIsUncheckedOnceTwentyAreChecked() throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        String token = String.valueOf(recruiter.get("authToken"));
        String jobId = postJob(token);
        // A recruiter with credits to shortlist all 21 (the stand-in gives 10).
        session.backend.store().userById(String.valueOf(recruiter.get("id"))).put("shortlistingCredits", 21);
        // Each of the 21 seekers gets its own e-mail and is set to CONTACTED, so the Shortlisted
        // list holds 21 rows.
        for (int i = 0; i < 21; i++) {
            Map<String, Object> seeker = session.signUp("seeker" + i + "@example.com", "Sam", "1");
            session.put("job/new-update-applicant-status/" + apply(seeker, jobId).get("id"), "{\"application_status\":\"CONTACTED\"}", token);
        }
        RecyclerView rows = shortlistedRows(openJobFromNotification());
        // Checks rows 0 to 19, twenty in all, leaving the list at twenty checked applicants.
        for (int i = 0; i < 20; i++) {
            touchCheckBox(rows, i);
        }

        // The toast record is cleared so that a null afterwards proves the next touch raised no
        // message.
        ShadowToast.reset();
        // With twenty checked, touching an already checked row must uncheck it rather than be
        // refused.
        touchCheckBox(rows, 0);
        assertNull(ShadowToast.getTextOfLatestToast());
        ImageView box = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check);
        // The row's box must now show the empty outline drawable, read back through the drawable's
        // creating resource id.
        assertEquals(R.drawable.ic_check_box_outline_blank_black_24dp, shadowOf(box.getDrawable()).getCreatedFromResId());
    }

    /** A touch on the check box of the row at this position, scrolled into view. */
    private static void touchCheckBox(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition answers null for a row that is not laid out, so the
        // list is scrolled and idled before the lookup.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_check).performClick();
        // Idled after the click so the adapter's rebinding of the box has run before the next
        // touch or check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void aPendingApplicantsTotalExperienceLeavesOutADurationThatIsNotANumber() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        // Two experience entries, the second with an empty duration. The expected text counts only
        // the first, so the empty entry must be skipped rather than break the total.
        session.backend.store().userById(String.valueOf(sam.get("id"))).put("experience", List.of(
                Map.of("duration", "6", "durationType", "1"), Map.of("duration", "", "durationType", "2")));
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        apply(sam, postJob(String.valueOf(recruiter.get("authToken"))));

        RecruiterJobDetailsActivity job = openJobFromNotification();
        // Page 0 is the Pending page, listing applications with no status change yet, as this one
        // is.
        Fragment pending = job.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        RecyclerView rows = pending.getView().findViewById(R.id.rv_shortlised);
        RecruiterSession.waitFor(() -> rows.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("6 months of total experience", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_experince)).getText().toString());
    }

    @Test
    public void pastInterviewCandidateIsHired() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        String token = String.valueOf(recruiter.get("authToken"));
        Map<String, Object> application = apply(sam, postJob(token));
        interview(application, -1, token);

        RecruiterJobDetailsActivity job = openJobFromNotification();
        PastinterviewFragment past = interviewList(job, PastinterviewFragment.class, 1);
        RecyclerView rows = past.getView().findViewById(R.id.rv_shortlised);
        RecruiterSession.waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Sam S.", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_candidate_name)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.tv_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterSession.waitFor(() -> "HIRED".equals(application.get("status")));
        assertEquals("HIRED", application.get("status"));
    }

    @Test
    public void pendingListKeepsTheApplicantsTheSearchFilterMatches() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> ann = session.signUp("ann@example.com", "Ann", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        String jobId = postJob(String.valueOf(recruiter.get("authToken")));
        apply(sam, jobId);
        apply(ann, jobId);

        RecruiterJobDetailsActivity job = openJobFromNotification();
        Fragment pending = job.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        RecyclerView rows = pending.getView().findViewById(R.id.rv_shortlised);
        // Both seekers applied and neither status was changed, so the pending list starts with two
        // rows.
        RecruiterSession.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The search icon starts the search screen; it is built from that started intent so it
        // gets the job screen's extras.
        job.findViewById(R.id.iv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent searchIntent = shadowOf(job).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("ann");
        search.findViewById(R.id.tv_apply_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not pass results between separately built activities, so the search
        // screen's result code and intent are delivered to the job screen here.
        shadowOf(job).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // After the filter, "ann" must leave exactly one applicant, checked by both item and row
        // count.
        RecruiterSession.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Ann S.", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_candidate_name)).getText().toString());
    }

    @Test
    public void eachTabCardNamesThePageItOpens() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        apply(sam, postJob(String.valueOf(recruiter.get("authToken"))));

        RecruiterJobDetailsActivity job = openJobFromNotification();
        // The last card's label is filled once the counts load, so all labels are read after this
        // point.
        RecruiterSession.waitFor(() -> ((TextView) job.findViewById(R.id.tv_tab5)).length() > 0);
        // The Pending page, once its list comes, turns to itself to show the notification's applicant.
        RecyclerView pending = job.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView().findViewById(R.id.rv_shortlised);
        RecruiterSession.waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() > 0);
        Map<String, Class<?>> pages = Map.of("Pending", PendingRequestFragment.class, "Shortlisted", ShortlistedRequestFragment.class,
                "Interview", InterviewReminderFragment.class, "Hired", HiredTabFragment.class, "Rejected", RejectedRequestFragment.class);
        ViewPager pager = job.findViewById(R.id.view_pager);
        TabLayout tabs = job.findViewById(R.id.tab_layout);
        // Pairs each card with its label, card 1 to card 5 in screen order.
        int[][] cards = {{R.id.cv_tab1, R.id.tv_tab1}, {R.id.cv_tab2, R.id.tv_tab2}, {R.id.cv_tab3, R.id.tv_tab3},
                {R.id.cv_tab4, R.id.tv_tab4}, {R.id.cv_tab5, R.id.tv_tab5}};
        for (int[] card : cards) {
            // Drops a trailing count, so "Shortlisted (1)" becomes "Shortlisted", the key used in
            // pages.
            String word = ((TextView) job.findViewById(card[1])).getText().toString().replaceAll(" \\(.*", "");
            job.findViewById(card[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The page shown is found from the pager's current index, not from the card's
            // position, since the two orders differ.
            Fragment page = job.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pager.getCurrentItem());
            // The word doubles as the failure message, naming the card whose page was wrong.
            assertEquals(word, pages.get(word), page.getClass());
            // The tab strip's label at the current page must carry the same word as the card.
            assertEquals(word, tabs.getTabAt(pager.getCurrentItem()).getText().toString().replaceAll(" \\(.*", ""));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editOpensTheJobAndTheScreenShowsItSaved() throws Exception {
        RecruiterJobDetailsActivity job = editAJobWithAnApplicant();
        // The helper waited only with peek, so the edit screen's intent is still there to take.
        Intent opened = shadowOf(job).getNextStartedActivity();
        assertEquals(EditJobActivity.class.getName(), opened.getComponent().getClassName());
        EditJobActivity edit = Robolectric.buildActivity(EditJobActivity.class, opened).setup().get();
        EditText title = edit.findViewById(R.id.et_job_title);
        // The edit screen opens filled with the posted title, which shows the intent identified
        // the job.
        assertEquals("Line Cook", title.getText().toString());

        title.setText("Head Cook");
        edit.findViewById(R.id.tv_save_job).performClick();
        // The job screen shows the new title once the save completes; the wait allows for the
        // asynchronous save and reload.
        RecruiterSession.waitFor(() -> "Head Cook".contentEquals(((TextView) job.findViewById(R.id.tv_job_title)).getText()));
        assertEquals("Head Cook", ((TextView) job.findViewById(R.id.tv_job_title)).getText().toString());
    }

    @Test
    public void backShowsTheJobAndItsEditThenLeaves() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        apply(sam, postJob(String.valueOf(recruiter.get("authToken"))));

        // The notification's applicant is shown: the job's details fold away.
        RecruiterJobDetailsActivity job = openJobFromNotification();
        TextView title = job.findViewById(R.id.tv_toolbar_title);
        // The looper is idled inside the condition because the screen reaches the applicant view
        // only as queued work runs.
        RecruiterSession.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "Applicants".contentEquals(title.getText());
        });
        // Per the checks after it, the first back brings the job title and Edit back into view
        // instead of leaving.
        InProcessBackend.back();
        View edit = job.findViewById(R.id.actual_toolbar).findViewById(R.id.tv_edit);
        assertTrue(job.findViewById(R.id.tv_job_title).isShown() && edit.isShown());
        InProcessBackend.touch(edit);
        // The edit intent is only peeked here, so the assertion below can take it.
        RecruiterSession.waitFor(() -> shadowOf(job).peekNextStartedActivity() != null);
        assertEquals(EditJobActivity.class.getName(), shadowOf(job).getNextStartedActivity().getComponent().getClassName());

        InProcessBackend.back();
        // The second back, with the details already showing, finishes the job screen.
        assertTrue(job.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void jobClosedFromItsEditShowsClosed() throws Exception {
        RecruiterJobDetailsActivity job = editAJobWithAnApplicant();
        EditJobActivity edit = Robolectric.buildActivity(EditJobActivity.class, shadowOf(job).getNextStartedActivity()).setup().get();
        // Closing asks for a reason in a dialog; a reason is chosen and confirmed before the edit
        // screen finishes.
        edit.findViewById(R.id.tv_close_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.rb_no_longer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        reason.findViewById(R.id.tv_done).performClick();
        // Waits for the edit screen to finish, the sign that the close has gone through.
        RecruiterSession.waitFor(edit::isFinishing);

        // Closed at once, as when the job is opened again: no Spotlight, Search or Edit.
        assertEquals("Line Cook (Job closed)", ((TextView) job.findViewById(R.id.tv_job_title)).getText().toString());
        // The feature block, search icon and toolbar Edit are all hidden once the job is closed.
        assertFalse(job.findViewById(R.id.ll_feature).isShown());
        assertFalse(job.findViewById(R.id.iv_search).isShown());
        assertFalse(job.findViewById(R.id.actual_toolbar).findViewById(R.id.tv_edit).isShown());
    }

    /** A posted job with an applicant, opened from the notification, its Edit touched: the job screen. */
    @SuppressWarnings("unchecked")
    private RecruiterJobDetailsActivity editAJobWithAnApplicant() throws Exception {
        // Signed up before the recruiter signs in, so the recruiter's session is the one in force
        // when screens are built.
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        // A job with what the edit screen asks for before it saves: pay and company.
        Map<String, Object> posted = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\","
                + "\"company_name\":\"Harbor Grill\",\"min_salary\":15,\"payment_duration_unit\":\"hour\"}", String.valueOf(recruiter.get("authToken")));
        // The applicant gives the recruiter a notification, which openJobFromNotification follows
        // into this job.
        apply(sam, String.valueOf(((Map<String, Object>) posted.get("data")).get("job_id")));

        RecruiterJobDetailsActivity job = openJobFromNotification();
        // Edit is looked up inside actual_toolbar, as in the back and close tests.
        job.findViewById(R.id.actual_toolbar).findViewById(R.id.tv_edit).performClick();
        // Only peeked, so the edit intent stays for callers that take it with
        // getNextStartedActivity.
        RecruiterSession.waitFor(() -> shadowOf(job).peekNextStartedActivity() != null);
        return job;
    }
}
