package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.activities.EditJobActivity;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvitra.closeajob.CloseJobDialogFragment;
import com.torvitra.remoteconfigs.featureflag.CloseAJobRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

/**
 * Editing a job from the recruiter's edit screen changes the job the backend holds; closing it
 * there closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditJobTest {

    private RecruiterSession session;
    private Context context;
    private Map<String, Object> job;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        session = RecruiterSession.start();
        context = RuntimeEnvironment.getApplication();
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\","
                + "\"company_name\":\"Harbor Grill\",\"city\":\"Boston\",\"job_state\":\"MA\",\"min_salary\":15,"
                + "\"payment_duration_unit\":\"hour\"}", String.valueOf(recruiter.get("authToken")));
        job = session.backend.store().table("jobs").get(String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id")));
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private EditJobActivity openEditScreen() throws Exception {
        // The job as the recruiter's screens pass it on: the backend's JSON read into the app's bean.
        Job bean = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).convertValue(job, Job.class);
        Intent intent = new Intent(context, EditJobActivity.class).putExtra("job_detail", bean);
        return Robolectric.buildActivity(EditJobActivity.class, intent).setup().get();
    }

    @Test
    public void savedTitleChangesTheBackendsJob() throws Exception {
        EditJobActivity activity = openEditScreen();
        ((EditText) activity.findViewById(R.id.et_job_title)).setText("Head Cook");
        activity.findViewById(R.id.tv_save_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterSession.waitFor(() -> "Head Cook".equals(job.get("job_title")));
        assertEquals("Head Cook", job.get("job_title"));
    }

    @Test
    public void closedJobIsClosedOnTheBackend() throws Exception {
        EditJobActivity activity = openEditScreen();
        activity.findViewById(R.id.tv_close_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterSession.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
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
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(CloseAJobRemoteConfig.INSTANCE.getKey().getName(), true));
        try {
            EditJobActivity activity = openEditScreen();
            activity.findViewById(R.id.tv_close_job).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            CloseJobDialogFragment close = (CloseJobDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_close_job_dialog");
            assertTrue(close != null);

            // No hire; the reason sent is the checked reason's word.
            View sheet = close.requireView();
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
