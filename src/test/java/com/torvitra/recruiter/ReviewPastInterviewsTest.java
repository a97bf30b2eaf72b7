/*
 * Drives the recruiter's review of past interviews from start to finish under Robolectric, against
 * a backend session that is started fresh before each test and stopped after it. Each test first
 * seeds users, a job and applications through session requests. It moves each application to
 * INTERVIEWING with an interview set one day back, then builds the home screen, follows its review
 * button to the review screen and acts on the cards there. Outcomes are read from the application
 * records in the backend's store and polled with waitFor, because the screens answer
 * asynchronously. The main looper is idled after each click so that posted UI work, dialogs and
 * started intents exist before the next step.
 */
package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.activities.ReviewPastInterviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * After interviews have taken place, the recruiter's home offers to review them: one candidate
 * is hired, the other not, with the reason picked; the backend holds HIRED, and REJECTED with
 * the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewPastInterviewsTest {

    /**
     * Replaced in every setUp and stopped in every tearDown, so no users, jobs or applications
     * carry over from one test to the next.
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

    @SuppressWarnings("unchecked")
    private Map<String, Object> interviewedYesterday(Map<String, Object> seeker, String jobId, String recruiterToken) throws Exception {
        session.post("job/new-apply-job", "{\"job_id\":\"" + jobId + "\"}", String.valueOf(seeker.get("authToken")));
        Map<String, Object> application = null;
        for (Map<String, Object> record : session.backend.store().table("applications").values()) {
            if (String.valueOf(seeker.get("id")).equals(record.get("candidate_id"))) {
                application = record;
            }
        }
        // The interview the chat set for yesterday, as its schedule screen sends it.
        String when = LocalDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.US));
        // The pattern uses a 12-hour clock with an AM/PM marker in a US locale, so an interview at
        // 14:05 one day back is sent with "02:05 PM" as its time part.
        session.put("job/new-update-applicant-status/" + application.get("id"), "{\"application_status\":\"INTERVIEWING\","
                + "\"interview_scheduling_schema\":{\"interview_utc_timestamp\":\"" + when + "\",\"interview_type\":\"IN_PERSON\"}}", recruiterToken);
        // Returns the store's own record rather than a copy of a response, so callers can poll it
        // for the status the review screen later sets.
        return application;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void hireOneAndRejectTheOtherWithAReason() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> ann = session.signUp("ann@example.com", "Ann", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        String token = String.valueOf(recruiter.get("authToken"));
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\"}", token);
        String jobId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        // Both seekers are interviewed for the same job, so the review screen has exactly two
        // cards to show.
        Map<String, Object> samsApplication = interviewedYesterday(sam, jobId, token);
        Map<String, Object> annsApplication = interviewedYesterday(ann, jobId, token);

        // The home screen is built only after seeding, so its first load already sees both past
        // interviews.
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        // The expand section becomes visible once the home screen has loaded interviews to review;
        // clicking before that would find no review button to act on.
        RecruiterSession.waitFor(() -> home.findViewById(R.id.rl_review_interview_expand).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btn_review_interview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not launch the review screen by itself. The intent the click recorded
        // is taken here and used to build the screen, so that it gets whatever extras the home
        // screen sent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ReviewPastInterviewActivity.class.getName(), intent.getComponent().getClassName());

        ReviewPastInterviewActivity review = Robolectric.buildActivity(ReviewPastInterviewActivity.class, intent).setup().get();
        RecyclerView cards = review.findViewById(R.id.rv_review_interview);
        RecruiterSession.waitFor(() -> cards.getAdapter().getItemCount() == 2);
        // A RecyclerView has no child views until it is measured and laid out; a 2000-pixel height
        // leaves room for both cards, so getChildAt(0) is bound.
        cards.measure(0, 0);
        cards.layout(0, 0, 320, 2000);
        // The order of the cards is not assumed. The text of the first card decides whether it is
        // Sam's, and first and second then pair each card with its application.
        String firstName = RecruiterJobsTest.texts(cards.getChildAt(0)).contains("Sam") ? "Sam" : "Ann";
        Map<String, Object> first = "Sam".equals(firstName) ? samsApplication : annsApplication;
        // Comparing references is enough here, because first is always one of these two maps.
        Map<String, Object> second = first == samsApplication ? annsApplication : samsApplication;

        // The card's btn_review_interview is the hire action; the wait below expects this card's
        // application to become HIRED.
        cards.getChildAt(0).findViewById(R.id.btn_review_interview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterSession.waitFor(() -> "HIRED".equals(first.get("status")));
        assertEquals("HIRED", first.get("status"));
        // The rating of the hired candidate is offered; closing it reloads the cards.
        RecruiterSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rb_rating) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Once the hired card is gone only one card remains, so the list is laid out again before
        // its first child is the other candidate.
        RecruiterSession.waitFor(() -> cards.getAdapter().getItemCount() == 1);
        cards.measure(0, 0);
        cards.layout(0, 0, 320, 2000);
        // btn_may_be_later on the remaining card leads to the dialog of rejection reasons, which
        // is found by its rb_one button.
        cards.getChildAt(0).findViewById(R.id.btn_may_be_later).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rb_one) != null);
        Dialog reasons = ShadowDialog.getLatestDialog();
        RadioButton firstReason = reasons.findViewById(R.id.rb_one);
        // The first reason is checked before Done is pressed, so its text is the one the rejection
        // must carry.
        firstReason.setChecked(true);
        reasons.findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterSession.waitFor(() -> "REJECTED".equals(second.get("status")));
        assertEquals("REJECTED", second.get("status"));
        // The dialog shows the reason without its closing full stop; the whole reason is sent.
        assertTrue(String.valueOf(second.get("rejection_reason")).startsWith(firstReason.getText().toString()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aHiredCandidateWithNoLastNameIsOfferedTheRating() throws Exception {
        // The response's data map stands in for the seeker, and it supplies the id and authToken
        // that interviewedYesterday reads.
        Map<String, Object> ann = (Map<String, Object>) session.post("user/sign-up", "{\"firstName\":\"Ann\",\"lastName\":\"\",\"email\":\"ann@example.com\","
                + "\"password\":\"secret77\",\"userType\":\"1\",\"city\":\"Boston\",\"state\":\"MA\"}", null).get("data");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        String token = String.valueOf(recruiter.get("authToken"));
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\"}", token);
        Map<String, Object> application = interviewedYesterday(ann, String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id")), token);

        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        RecruiterSession.waitFor(() -> home.findViewById(R.id.rl_review_interview_expand).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btn_review_interview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReviewPastInterviewActivity review = Robolectric.buildActivity(ReviewPastInterviewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView cards = review.findViewById(R.id.rv_review_interview);
        // Only Ann was interviewed here, so the list settles at one card.
        RecruiterSession.waitFor(() -> cards.getAdapter().getItemCount() == 1);
        cards.measure(0, 0);
        cards.layout(0, 0, 320, 2000);
        cards.getChildAt(0).findViewById(R.id.btn_review_interview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterSession.waitFor(() -> "HIRED".equals(application.get("status")));
        RecruiterSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rb_rating) != null);
        Dialog rating = ShadowDialog.getLatestDialog();
        // The dialog must be showing, not only created, and its name must read exactly "Ann", with
        // nothing added for the empty last name.
        assertTrue(rating != null && rating.findViewById(R.id.rb_rating) != null && rating.isShowing());
        assertEquals("Ann", ((TextView) rating.findViewById(R.id.tv_name)).getText().toString());
    }
}
