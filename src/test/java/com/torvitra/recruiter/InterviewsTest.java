package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.RecruiterJobDetailsActivity;
import com.torvitra.fragments.InterviewReminderFragment;
import com.torvitra.fragments.UpcomingInterviewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * A recruiter's interviews of a job: the "applicant" notification opens the job (the older job
 * screen), whose interview tab lists the interview scheduled with the applicant as upcoming; the
 * recruiter rejects the candidate from it (status "7") and the backend holds the application as
 * rejected.
 */
@RunWith(RobolectricTestRunner.class)
public class InterviewsTest {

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

    @Test
    @SuppressWarnings("unchecked")
    public void upcomingInterviewReachedFromTheNotificationIsRejected() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        String token = String.valueOf(recruiter.get("authToken"));
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\","
                + "\"address\":\"1 Harbor St, Boston\"}", token);
        String jobId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        session.post("job/new-apply-job", "{\"job_id\":\"" + jobId + "\"}", String.valueOf(sam.get("authToken")));
        Map<String, Object> application = session.backend.store().table("applications").values().iterator().next();
        // The interview as the chat's schedule screen sets it (ScheduleInterviewTest), tomorrow.
        String at = LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)) + " 10:30 AM";
        session.put("job/new-update-applicant-status/" + application.get("id"), "{\"application_status\":\"INTERVIEWING\","
                + "\"interview_scheduling_schema\":{\"interview_utc_timestamp\":\"" + at + "\",\"interview_type\":\"IN_PERSON\"}}", token);

        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = notifications.findViewById(R.id.rv_notification);
        RecruiterSession.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(notifications).getNextStartedActivity();
        assertEquals(RecruiterJobDetailsActivity.class.getName(), opened.getComponent().getClassName());

        RecruiterJobDetailsActivity job = Robolectric.buildActivity(RecruiterJobDetailsActivity.class, opened).setup().get();
        RecruiterSession.waitFor(() -> "Line Cook".contentEquals(((TextView) job.findViewById(R.id.tv_job_title)).getText()));
        assertEquals("Line Cook", ((TextView) job.findViewById(R.id.tv_job_title)).getText().toString());
        job.findViewById(R.id.cv_tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InterviewReminderFragment interviews = (InterviewReminderFragment) job.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":2");
        assertNotNull("the interview tab", interviews);
        UpcomingInterviewFragment upcoming = null;
        for (Fragment child : interviews.getChildFragmentManager().getFragments()) {
            if (child instanceof UpcomingInterviewFragment) upcoming = (UpcomingInterviewFragment) child;
        }
        assertNotNull("the upcoming interviews", upcoming);
        RecyclerView rows = upcoming.getView().findViewById(R.id.rv_shortlised);
        RecruiterSession.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Sam S.", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_candidate_name)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.tv_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog action = ShadowDialog.getLatestDialog();
        ((RadioButton) action.findViewById(R.id.rb_rejected)).setChecked(true);
        action.findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterSession.waitFor(() -> "REJECTED".equals(application.get("status")));
        assertEquals("REJECTED", application.get("status"));
    }
}
