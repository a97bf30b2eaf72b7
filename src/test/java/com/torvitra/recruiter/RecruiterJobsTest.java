package com.torvitra.recruiter;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.activities.RecruiterHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * The recruiter's jobs: the home screen lists the jobs the backend holds for the recruiter.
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
}
