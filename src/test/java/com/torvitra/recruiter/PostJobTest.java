/*
 * Robolectric tests that drive the recruiter's job-posting screens against the backend held by a
 * RecruiterSession. Each test signs a recruiter in, builds every activity itself from the intent
 * the previous screen started, and clicks through the pages. The helpers page and next find a
 * post-screen fragment by its type and press its Next button. fillNewJob and publishFromJobType
 * split the walk so a new job and a copied one share the tail from the job type page to the
 * preview's publish. Outcomes are checked by reading rows from the backend store's tables and by
 * laying out lists to read their text.
 */
package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.activities.CopyJobActivity;
import com.torvitra.activities.JobPostActivity;
import com.torvitra.activities.PreviewJobActivity;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.activities.RequestCreditActivity;
import com.torvitra.activities.SmartOutReachActivity;
import com.torvitra.activities.SmartOutReachFirstActivity;
import com.torvitra.activities.SmartOutReachSecondStepActivity;
import com.torvitra.dialog.LimitDialog;
import com.torvitra.fragments.AddImageFragment;
import com.torvitra.fragments.ExperienceFragment;
import com.torvitra.fragments.JobCategoryFragment;
import com.torvitra.fragments.JobDescriptionFragment;
import com.torvitra.fragments.JobTypeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Posting a job from the recruiter's home: the new-job button opens the post screens (category,
 * description, job type and pay, experience, images), the preview publishes the job, and it is
 * then in the backend and in the home's job list. A job can also be copied into a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class PostJobTest {

    /**
     * A new session is started for every test in setUp and stopped in tearDown, so store rows and
     * the signed-in recruiter never carry over between tests.
     */
    private RecruiterSession session;
    private Context context;

    @Before
    public void setUp() throws Exception {
        session = RecruiterSession.start();
        // The Robolectric application serves as the context for signing in and for resolving
        // string resources in assertions.
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Returns the view of the first fragment in the activity's fragment manager that is an
     * instance of type. If none is attached it throws an AssertionError naming the page, so a
     * missing page fails the test rather than returning null.
     */
    private static View page(JobPostActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Clicks the page's Next button, looking up tv_next first and falling back to tv_login, then
     * runs the main looper. Page changes and toasts only become visible to the assertions that
     * follow once the looper has run.
     */
    private static void next(JobPostActivity activity, Class<? extends Fragment> type) {
        // The pages' "Next" is an included button: its id is the include's (tv_next) or its own.
        View button = page(activity, type).findViewById(R.id.tv_next);
        (button != null ? button : page(activity, type).findViewById(R.id.tv_login)).performClick();
        // Without draining the main looper, any work the click posted would not have run yet, and
        // the pager position or latest toast checked next would still be stale.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first pages of a new job: the first category, title, description, company, and the
     * pay from 15.
     */
    private static void fillNewJob(JobPostActivity post) {
        // The category list has to hold rows before a row can be clicked, so waitFor is given that
        // condition first.
        RecyclerView categories = page(post, JobCategoryFragment.class).findViewById(R.id.rv_job_category);
        RecruiterSession.waitFor(() -> categories.getAdapter().getItemCount() > 0);
        // A list that is never attached to a visible window is not laid out. measure(0, 0) uses an
        // unspecified spec, and the layout into a 320x2000 box creates the row views that
        // getChildAt returns.
        categories.measure(0, 0);
        categories.layout(0, 0, 320, 2000);
        // Clicking the first row chooses the first category. This is the category that
        // publishedJobIsStoredAndListedInMyJobs later expects to find stored.
        categories.getChildAt(0).performClick();
        // The list is laid out again after the click so the rows rebind and the tick widths
        // checked below reflect the new choice.
        categories.layout(0, 0, 320, 2000);
        // The chosen category shows a tick, the others none.
        assertTrue(categories.getChildAt(0).findViewById(R.id.iv_category).getWidth() > 0);
        assertFalse(categories.getChildAt(1).findViewById(R.id.iv_category).isShown());
        next(post, JobCategoryFragment.class);
        // Reaching the description page shows that the category page accepted the choice. When a
        // page's check fails, the pager stays where it was.
        assertEquals(JobPostActivity.PAGE_DESCRIPTION, post.viewPager.getCurrentItem());

        View description = page(post, JobDescriptionFragment.class);
        ((EditText) description.findViewById(R.id.et_job_title)).setText("Line Cook");
        ((EditText) description.findViewById(R.id.et_job_description)).setText("Grill and prep");
        ((EditText) description.findViewById(R.id.et_company_name)).setText("Harbor Grill");
        next(post, JobDescriptionFragment.class);
        assertEquals(JobPostActivity.PAGE_JOB_TYPE, post.viewPager.getCurrentItem());

        ((EditText) page(post, JobTypeFragment.class).findViewById(R.id.et_from)).setText("15");
    }

    /**
     * From the job type page on: next, next (experience), preview, and publish on the preview.
     */
    private static PreviewJobActivity publishFromJobType(JobPostActivity post) {
        // Moves past the job type page with whatever pay was entered, then past the experience
        // page unchanged, which must land on the images page.
        next(post, JobTypeFragment.class);
        next(post, ExperienceFragment.class);
        assertEquals(JobPostActivity.PAGE_IMAGES, post.viewPager.getCurrentItem());
        // On the images page, tv_add_image is the button that starts the preview.
        // getNextStartedActivity removes that intent from the shadow's queue, and the preview is
        // built from it.
        page(post, AddImageFragment.class).findViewById(R.id.tv_add_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent previewIntent = shadowOf(post).getNextStartedActivity();
        assertEquals(PreviewJobActivity.class.getName(), previewIntent.getComponent().getClassName());
        PreviewJobActivity preview = Robolectric.buildActivity(PreviewJobActivity.class, previewIntent).setup().get();
        // tv_apply on the preview publishes the job. The caller waits for the preview to finish
        // before reading the store.
        preview.findViewById(R.id.tv_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    /**
     * The home is first expected to show its no-data view, so the recruiter starts with no jobs
     * listed.
     */
    @Test
    public void publishedJobIsStoredAndListedInMyJobs() throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        RecruiterSession.waitFor(() -> home.findViewById(R.id.ll_no_data_found) != null
                && home.findViewById(R.id.ll_no_data_found).getVisibility() == View.VISIBLE);

        home.findViewById(R.id.fab_new_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent postIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(JobPostActivity.class.getName(), postIntent.getComponent().getClassName());
        JobPostActivity post = Robolectric.buildActivity(JobPostActivity.class, postIntent).setup().get();

        fillNewJob(post);
        PreviewJobActivity preview = publishFromJobType(post);
        // Publishing ends with the preview finishing, so once isFinishing is true the job row is
        // expected in the store.
        RecruiterSession.waitFor(preview::isFinishing);
        // The loop leaves job holding the last row iterated. It stays null only if the jobs table
        // is empty, which the next assertion reports.
        Map<String, Object> job = null;
        for (Map<String, Object> stored : session.backend.store().table("jobs").values()) {
            job = stored;
        }
        assertNotNull("the job is in the backend", job);
        // employer_id is compared as a string, so the recruiter's id is converted with
        // String.valueOf before comparing.
        assertEquals(String.valueOf(recruiter.get("id")), job.get("employer_id"));
        assertEquals("Line Cook", job.get("job_title"));
        assertEquals("Harbor Grill", job.get("company_name"));
        // The stored category must equal the categoryTitle of the first row in the categories
        // table.
        assertEquals(session.backend.store().table("categories").values().iterator().next().get("categoryTitle"), job.get("category"));
        // The pay was typed as "15". String.valueOf lets the check pass whether min_salary is
        // stored as a number or as text.
        assertEquals("15", String.valueOf(job.get("min_salary")));

        RecyclerView myJobs = home.findViewById(R.id.rv_my_job);
        // The home's list shows the new job without being rebuilt, so the test waits for the
        // adapter to gain a row.
        RecruiterSession.waitFor(() -> myJobs.getAdapter().getItemCount() > 0);
        myJobs.measure(0, 0);
        myJobs.layout(0, 0, 320, 2000);
        // texts concatenates every TextView's text with a '|' after each. That same string is the
        // failure message, so a miss shows everything the list displayed.
        assertTrue(RecruiterJobsTest.texts(myJobs), RecruiterJobsTest.texts(myJobs).contains("Line Cook"));
    }

    /**
     * With a job already posted, the new-job button offers to copy one: the copy's post screens
     * start filled from the chosen job, and it is posted as a new job.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void copiedJobIsPostedAsANewJob() throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        // The original job is posted straight to the backend with the recruiter's auth token,
        // bypassing the screens. The answer's data map carries its job_id.
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\","
                + "\"company_name\":\"Harbor Grill\",\"category\":\"Restaurant & Food Service\",\"min_salary\":15,"
                + "\"payment_duration_unit\":\"Hourly\",\"job_type\":\"full_time\"}", String.valueOf(recruiter.get("authToken")));
        String originalId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        RecyclerView myJobs = home.findViewById(R.id.rv_my_job);
        // The adapter may still be null while the home loads, so that is checked before the item
        // count.
        RecruiterSession.waitFor(() -> myJobs.getAdapter() != null && myJobs.getAdapter().getItemCount() > 0);

        home.findViewById(R.id.fab_new_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a job already listed, the new-job button opens a dialog instead of the post screen.
        // Its btn_copy leads to the copy list.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent copyIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(CopyJobActivity.class.getName(), copyIntent.getComponent().getClassName());
        CopyJobActivity copy = Robolectric.buildActivity(CopyJobActivity.class, copyIntent).setup().get();
        RecyclerView jobs = copy.findViewById(R.id.rv_jobs);
        // Exactly one row is expected, the job posted above.
        RecruiterSession.waitFor(() -> jobs.getAdapter().getItemCount() == 1);
        jobs.measure(0, 0);
        jobs.layout(0, 0, 320, 2000);
        // Touching a row's rl_main_layout selects that job, and btn_yes confirms the copy, which
        // starts the post screen with the job's data.
        jobs.getChildAt(0).findViewById(R.id.rl_main_layout).performClick();
        copy.findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent postIntent = shadowOf(copy).getNextStartedActivity();
        JobPostActivity post = Robolectric.buildActivity(JobPostActivity.class, postIntent).setup().get();

        // Every page starts from the copied job: only "Next" is tapped.
        RecyclerView categories = page(post, JobCategoryFragment.class).findViewById(R.id.rv_job_category);
        RecruiterSession.waitFor(() -> categories.getAdapter().getItemCount() > 0);
        // The category is already chosen from the copy, so Next is pressed without clicking a row.
        next(post, JobCategoryFragment.class);
        assertEquals("Line Cook", ((EditText) page(post, JobDescriptionFragment.class).findViewById(R.id.et_job_title)).getText().toString());
        next(post, JobDescriptionFragment.class);
        assertEquals(JobPostActivity.PAGE_JOB_TYPE, post.viewPager.getCurrentItem());
        PreviewJobActivity preview = publishFromJobType(post);

        RecruiterSession.waitFor(preview::isFinishing);
        // Two rows means the copy was stored as a new job beside the original, not written over
        // it.
        assertEquals(2, session.backend.store().table("jobs").size());
        for (Map<String, Object> job : session.backend.store().table("jobs").values()) {
            assertEquals("Line Cook", job.get("job_title"));
            assertEquals("Restaurant & Food Service", job.get("category"));
            assertEquals("ACTIVE", job.get("job_status"));
        }
        // The original row, found by the id saved from the first post, still holds its own
        // description.
        assertEquals("the original stays", "Grill and prep", session.backend.store().table("jobs").get(originalId).get("job_description"));
    }

    /**
     * For an account with smart outreach, publishing offers it: its screen opens with the job,
     * and its first step shows the job and leads to the second.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void smartOutreachOpensAfterPublishingWhenTheAccountHasIt() throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        // The user's feature flags are changed while holding the store's monitor, the same lock
        // the tests take before editing store rows. The cast is needed because featureFlags comes
        // back as an Object.
        synchronized (session.backend.store()) {
            ((Map<String, Object>) session.backend.store().userById(String.valueOf(recruiter.get("id"))).get("featureFlags"))
                    .put("smartOutreach", true);
        }
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        RecruiterSession.waitFor(() -> home.findViewById(R.id.ll_no_data_found).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.fab_new_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JobPostActivity post = Robolectric.buildActivity(JobPostActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        fillNewJob(post);
        PreviewJobActivity preview = publishFromJobType(post);

        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found intent back. peekNextStartedActivity leaves the intent queued while the
        // condition is polled.
        Intent[] outreach = new Intent[1];
        RecruiterSession.waitFor(() -> (outreach[0] = shadowOf(preview).peekNextStartedActivity()) != null);
        assertEquals(SmartOutReachActivity.class.getName(), outreach[0].getComponent().getClassName());
        SmartOutReachActivity offer = Robolectric.buildActivity(SmartOutReachActivity.class, outreach[0]).setup().get();
        // On the offer and on the first step, tv_login is the button that continues to the next
        // screen.
        offer.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SmartOutReachFirstActivity first = Robolectric.buildActivity(SmartOutReachFirstActivity.class, shadowOf(offer).getNextStartedActivity()).setup().get();
        assertEquals("Line Cook", ((TextView) first.findViewById(R.id.tv_position_name)).getText().toString());
        first.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent second = shadowOf(first).getNextStartedActivity();
        assertEquals(SmartOutReachSecondStepActivity.class.getName(), second.getComponent().getClassName());
        // This recruiter has posted only this job, so the first row of the jobs table is the one
        // the second step must carry as its job_id extra.
        Map<String, Object> job = session.backend.store().table("jobs").values().iterator().next();
        assertEquals(job.get("job_id"), second.getStringExtra("job_id"));
    }

    /**
     * The post screens' checks: no title stays on the description page, no pay or a range that
     * ends below its start stays on the job type page, each with its message.
     */
    /**
     * Out of job posting credits (five jobs posted), the home shows the free-job limit dialog once;
     * its button opens the credit request.
     */
    @Test
    public void limitDialogShowsOnceWhenTheCreditsRunOut() throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        // Five jobs are posted, each with only a title and a description. Five is the count at
        // which the credits run out in this test.
        for (int i = 0; i < 5; i++) {
            session.post("job/new-job-add", "{\"job_title\":\"Cook " + i + "\",\"job_description\":\"Grill\"}",
                    String.valueOf(recruiter.get("authToken")));
        }
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        // waitFor holds until the latest dialog shown is a LimitDialog, and the following
        // assertion also requires that it is still showing.
        RecruiterSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LimitDialog);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit instanceof LimitDialog && limit.isShowing());
        assertEquals(context.getString(R.string.job_limit_title), ((TextView) limit.findViewById(R.id.tv_title)).getText().toString());

        limit.findViewById(R.id.btn_request_credit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RequestCreditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Clearing ShadowDialog's record means the check at the end sees only dialogs shown by the
        // second home.
        ShadowDialog.reset();
        RecruiterHomeActivity again = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        RecyclerView myJobs = again.findViewById(R.id.rv_my_job);
        // Waiting for all five rows gives the second home time to finish loading, during which it
        // could have shown the dialog again.
        RecruiterSession.waitFor(() -> myJobs.getAdapter() != null && myJobs.getAdapter().getItemCount() == 5);
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof LimitDialog));
    }

    @Test
    public void postPagesRefuseAMissingTitleOrPay() throws Exception {
        session.signInRecruiter(context, "rita@example.com");
        // The post screen is started directly with a "type" extra of "New Job", skipping the home.
        JobPostActivity post = Robolectric.buildActivity(JobPostActivity.class,
                new Intent(context, JobPostActivity.class).putExtra("type", "New Job")).setup().get();
        // The pager is moved straight to each page, so the previous pages' checks are never run.
        post.viewPager.setCurrentItem(JobPostActivity.PAGE_DESCRIPTION);
        next(post, JobDescriptionFragment.class);
        assertEquals(context.getString(R.string.please_enter_job_title), ShadowToast.getTextOfLatestToast());
        assertEquals(JobPostActivity.PAGE_DESCRIPTION, post.viewPager.getCurrentItem());

        post.viewPager.setCurrentItem(JobPostActivity.PAGE_JOB_TYPE);
        View jobType = page(post, JobTypeFragment.class);
        // With the pay left empty, Next must raise the please_enter_salary toast.
        next(post, JobTypeFragment.class);
        assertEquals(context.getString(R.string.please_enter_salary), ShadowToast.getTextOfLatestToast());
        ((EditText) jobType.findViewById(R.id.et_from)).setText("20");
        ((EditText) jobType.findViewById(R.id.et_to)).setText("15");
        // A range from 20 to 15 ends below its start, so Next must raise the to_from_salary_range
        // toast and stay on the job type page.
        next(post, JobTypeFragment.class);
        assertEquals(context.getString(R.string.to_from_salary_range), ShadowToast.getTextOfLatestToast());
        assertEquals(JobPostActivity.PAGE_JOB_TYPE, post.viewPager.getCurrentItem());
    }
}
