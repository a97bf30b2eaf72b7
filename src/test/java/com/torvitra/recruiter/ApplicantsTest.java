package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.features.recruiterjobdetails.PendingRequestFragment;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * A job seeker's application shows in the pending tab of the recruiter's job details.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicantsTest {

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
    public void pendingTabShowsTheApplicant() throws Exception {
        Map<String, Object> seeker = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        // The log-in also stores the signed-in user's profile.
        com.torvitra.models.signupResponse.UserBean bean = new com.fasterxml.jackson.databind.ObjectMapper()
                .configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .convertValue(recruiter, com.torvitra.models.signupResponse.UserBean.class);
        dagger.hilt.android.EntryPointAccessors.fromApplication(context, com.torvitra.utils.CandidateProfileModelProvider.CandidateProfileModelEntryPoint.class)
                .userProfileManager().putUserProfile(com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper.map(bean));
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\"}",
                String.valueOf(recruiter.get("authToken")));
        String jobId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        session.post("job/new-apply-job", "{\"job_id\":\"" + jobId + "\"}", String.valueOf(seeker.get("authToken")));

        // A device has been up for more than the screen's one-second request debounce.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        Intent intent = new Intent(context, RecruiterJobDetailsActivity.class).putExtra("jobId", jobId).putExtra("job_status", "ACTIVE");
        RecruiterJobDetailsActivity activity = Robolectric.buildActivity(RecruiterJobDetailsActivity.class, intent).setup().get();
        RecruiterSession.waitFor(() -> pendingList(activity) != null && pendingList(activity).getAdapter().getItemCount() > 0);
        RecyclerView list = pendingList(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        String shown = RecruiterJobsTest.texts(list);
        assertTrue(shown, shown.contains("Sam Stone"));
    }

    private static RecyclerView pendingList(RecruiterJobDetailsActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PendingRequestFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv_shortlised);
            }
        }
        return null;
    }
}
