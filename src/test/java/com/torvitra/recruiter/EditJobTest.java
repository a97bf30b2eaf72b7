/*
 * Exercises the recruiter's job edit screen and the job details screen's Edit button against the
 * in-process backend. setUp signs the recruiter in, posts one job with a title, company, place and
 * hourly pay, and keeps the backend's own map of that job in job. The tests read that map after
 * saving or closing to see what the app sent. openEditScreen turns the map into the app's Job bean
 * with Jackson and passes it as the job_detail extra. One test switches the close-a-job flow on
 * through a Remote Config default and clears the defaults in a finally block.
 */
package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.activities.EditJobActivity;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvitra.closeajob.CloseJobDialogFragment;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;
import com.torvitra.remoteconfigs.featureflag.CloseAJobRemoteConfig;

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
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.Collections;
import java.util.Map;

/**
 * Editing a job from the recruiter's edit screen changes the job the backend holds; closing it
 * there closes it. The job screen's Edit opens that screen's job.
 */
@RunWith(RobolectricTestRunner.class)
public class EditJobTest {

    private RecruiterSession session;
    private Context context;
    /**
     * The backend's stored map of the job; tests read the app's changes from it and may set fields
     * on it before opening the edit screen.
     */
    private Map<String, Object> job;
    /**
     * The recruiter's auth token, used again to post a second job.
     */
    private String token;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        session = RecruiterSession.start();
        context = RuntimeEnvironment.getApplication();
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        token = String.valueOf(recruiter.get("authToken"));
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\","
                + "\"company_name\":\"Harbor Grill\",\"city\":\"Boston\",\"job_state\":\"MA\",\"min_salary\":15,"
                + "\"payment_duration_unit\":\"hour\"}", token);
        // The jobs table is keyed by the job_id string the add answer returns.
        job = session.backend.store().table("jobs").get(String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id")));
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private EditJobActivity openEditScreen() throws Exception {
        // The job as the recruiter's screens pass it on: the backend's JSON read into the app's bean.
        Job bean = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).convertValue(job, Job.class);
        // Job goes in as a Serializable extra, the same way it is read back from the Edit intent
        // below.
        Intent intent = new Intent(context, EditJobActivity.class).putExtra("job_detail", bean);
        return Robolectric.buildActivity(EditJobActivity.class, intent).setup().visible().get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editOnAJobScreenOpensThatScreensJob() throws Exception {
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Dishwasher\",\"job_description\":\"Dishes\"}", token);
        String otherId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        // The first job's screen, opened and loaded.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        RecruiterJobDetailsActivity first = Robolectric.buildActivity(RecruiterJobDetailsActivity.class,
                new Intent(context, RecruiterJobDetailsActivity.class).putExtra("jobId", String.valueOf(job.get("job_id"))).putExtra("job_status", "ACTIVE")).setup().get();
        // ll_container_detail becoming visible marks that the first job's details have been
        // loaded.
        RecruiterSession.waitFor(() -> first.findViewById(R.id.ll_container_detail).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_container_detail).getVisibility());

        // The second job's screen, Edit tapped while the backend is held busy, so before this
        // job's details can arrive: there is nothing to edit yet, never the first job.
        final RecruiterJobDetailsActivity other;
        synchronized (session.backend.store()) {
            other = Robolectric.buildActivity(RecruiterJobDetailsActivity.class, new Intent(context, RecruiterJobDetailsActivity.class)
                    .putExtra("jobId", otherId).putExtra("job_status", "ACTIVE")).setup().get();
            other.findViewById(R.id.actual_toolbar).findViewById(R.id.tv_edit).performClick();
            // A null here means the early tap started no activity at all.
            assertNull(shadowOf(other).getNextStartedActivity());
        }
        // Once the lock is released the second job's details load, and the next Edit tap starts
        // EditJobActivity.
        RecruiterSession.waitFor(() -> other.findViewById(R.id.ll_container_detail).getVisibility() == View.VISIBLE);
        other.findViewById(R.id.actual_toolbar).findViewById(R.id.tv_edit).performClick();
        Intent editIntent = shadowOf(other).getNextStartedActivity();
        assertEquals(EditJobActivity.class.getName(), editIntent.getComponent().getClassName());
        // The job handed to the edit screen must be the second job, by id.
        assertEquals(otherId, ((Job) editIntent.getSerializableExtra("job_detail")).getJobId());
    }

    /** On a 720x1280 window the word Save at the top right ends at least 8dp inside the window's edge. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveAtTheTopRightReadsWholeInsideTheWindow() throws Exception {
        EditJobActivity activity = openEditScreen();
        shadowOf(Looper.getMainLooper()).idle();
        TextView save = activity.findViewById(R.id.tv_skip);
        assertEquals("Save", save.getText().toString());
        // getLineRight(0) is where the first line's text ends inside the layout; adding the view's
        // x in the window and its left padding gives the word's right end in window pixels.
        int[] at = new int[2];
        save.getLocationInWindow(at);
        float wordEnd = at[0] + save.getTotalPaddingLeft() + save.getLayout().getLineRight(0);
        float room = activity.getWindow().getDecorView().getWidth() - wordEnd;
        // At xhdpi the density is 2, so 8dp is 16 pixels: on the 720-pixel-wide window the word
        // must end at x 704 or less.
        assertTrue("room " + room, room >= 8 * context.getResources().getDisplayMetrics().density);
    }

    @Test
    public void savedTitleChangesTheBackendsJob() throws Exception {
        EditJobActivity activity = openEditScreen();
        ((EditText) activity.findViewById(R.id.et_job_title)).setText("Head Cook");
        // tv_save_job sends the edit; the backend's job map is then polled for the new title.
        activity.findViewById(R.id.tv_save_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterSession.waitFor(() -> "Head Cook".equals(job.get("job_title")));
        assertEquals("Head Cook", job.get("job_title"));
    }

    @Test
    public void aYearlyJobSavedKeepsItsPayPeriod() throws Exception {
        // The stored unit becomes Yearly before the bean is made, so the screen starts from it:
        // the field shows Per Year, and saving must send back Yearly, not the shown words.
        job.put("payment_duration_unit", "Yearly");
        EditJobActivity activity = openEditScreen();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Per Year", ((EditText) activity.findViewById(R.id.et_duration)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_job_title)).setText("Head Cook");
        activity.findViewById(R.id.tv_save_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The title change marks that the save has landed before the unit is checked.
        RecruiterSession.waitFor(() -> "Head Cook".equals(job.get("job_title")));
        assertEquals("Yearly", job.get("payment_duration_unit"));
    }

    @Test
    public void closedJobIsClosedOnTheBackend() throws Exception {
        EditJobActivity activity = openEditScreen();
        activity.findViewById(R.id.tv_close_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The close dialog may come after more queued work, so the test waits for it rather than
        // reading it at once.
        RecruiterSession.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each tap is followed by an idle so the dialog updates before the next one.
        dialog.findViewById(R.id.rb_no_longer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterSession.waitFor(() -> "CLOSED".equals(job.get("job_status")));
        assertEquals("CLOSED", job.get("job_status"));
        // The reason sent is the checked button's word.
        assertEquals("The job is no longer available", job.get("closing_reason"));
    }

    @Test
    public void withTheCloseAJobFlagOnClosingOpensTheNewCloseFlow() throws Exception {
        // The flag is turned on by setting true as its Remote Config default under the key name
        // CloseAJobRemoteConfig gives; the finally block clears all defaults again.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(CloseAJobRemoteConfig.INSTANCE.getKey().getName(), true));
        try {
            EditJobActivity activity = openEditScreen();
            activity.findViewById(R.id.tv_close_job).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // With the flag on, closing shows a fragment tagged fragment_close_job_dialog instead
            // of the dialog the previous test uses.
            CloseJobDialogFragment close = (CloseJobDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_close_job_dialog");
            assertTrue(close != null);

            // No hire; the reason sent is the checked reason's word.
            View sheet = close.requireView();
            // No hire, then the third reason, then close; each tap is idled so the sheet can
            // change before the next one.
            sheet.findViewById(R.id.no_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            sheet.findViewById(R.id.radio_button_3).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            sheet.findViewById(R.id.close_job_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecruiterSession.waitFor(() -> "CLOSED".equals(job.get("job_status")));
            assertEquals("I am no longer hiring for this job", job.get("closing_reason"));
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        }
    }
}
