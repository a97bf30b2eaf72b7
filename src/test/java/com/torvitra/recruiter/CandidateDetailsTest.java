/*
 * Opens the candidate screens the way a recruiter reaches them. openApplicant posts a job as the
 * recruiter and applies as the seeker. It then opens the job details screen, taps the single
 * pending row and returns the Intent that tap started, keeping the job screen in jobDetails. Each
 * test builds that Intent's activity with Robolectric and checks its views, the backend store's
 * tables or the next activity it starts. leastContrast walks a view tree for the lowest contrast
 * of its visible text against colorPrimary.
 */
package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.activities.CandidateDetailsActivity;
import com.torvitra.activities.FacebookCandidateDetailActivity;
import com.torvitra.activities.SendMessageFacebookMessageActivity;
import com.torvitra.features.recruiterjobdetails.PendingRequestFragment;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * A candidate's details, opened from an applicant's row in the recruiter's job details: the
 * recruiter's private note on the candidate is saved to the backend and shown; a candidate who
 * came from Facebook is shown on the Facebook details screen, whose message button opens the
 * send-message screen, which writes to her by e-mail or by text.
 */
@RunWith(RobolectricTestRunner.class)
public class CandidateDetailsTest {

    /**
     * A fresh session per test, started in setUp and stopped in tearDown.
     */
    private RecruiterSession session;
    private Context context;
    /** The job screen openApplicant tapped the applicant on. */
    private RecruiterJobDetailsActivity jobDetails;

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
    public void noteOnTheCandidateIsSavedAndShown() throws Exception {
        // Sam signs up as in the other tests; the profile posted next gives the details screen
        // something to load.
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        // Sam's profile, completed on the job seeker's profile screens.
        session.post("user/job-add-candidate-profile", "{\"jobType\":\"full_time\",\"about\":\"Line cook for five years\"}",
                String.valueOf(sam.get("authToken")));
        Intent detailsIntent = openApplicant(sam);
        // The row tap must start the regular candidate details screen for this seeker.
        assertEquals(CandidateDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());

        CandidateDetailsActivity details = Robolectric.buildActivity(CandidateDetailsActivity.class, detailsIntent).setup().get();
        TextView name = details.findViewById(R.id.tv_candidate_name);
        // The name view is polled until it reads Sam; the assertion repeats the check with the
        // text as its message.
        RecruiterSession.waitFor(() -> name.getText().toString().contains("Sam"));
        assertTrue(name.getText().toString(), name.getText().toString().contains("Sam"));

        // tv_add_note opens an AlertDialog holding et_note; its positive button saves the note.
        details.findViewById(R.id.tv_add_note).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_note)).setText("Strong grill experience");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView note = details.findViewById(R.id.tv_note);
        // The note shows only after the save request returns, hence the wait.
        RecruiterSession.waitFor(() -> "Strong grill experience".equals(note.getText().toString()));
        assertEquals("Strong grill experience", note.getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_note).getVisibility());
        // The first user_notes row is taken, since this test saves just one note; its userId must
        // be Sam's id as a string.
        Map<String, Object> stored = session.backend.store().table("user_notes").values().iterator().next();
        assertEquals("Strong grill experience", stored.get("note"));
        assertEquals(String.valueOf(sam.get("id")), stored.get("userId"));
    }

    /** The trainings a seeker gave on her profile are listed by name on the recruiter's candidate page. */
    @Test
    public void theSeekersTrainingsAreListedByName() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "candidate");
        // The certificates are sent as a JSON array in this order.
        session.post("user/job-add-candidate-profile", "{\"jobType\":\"full_time\",\"certificates\":[\"ServSafe\",\"Forklift\"]}",
                String.valueOf(sam.get("authToken")));
        CandidateDetailsActivity details = Robolectric.buildActivity(CandidateDetailsActivity.class, openApplicant(sam)).setup().get();
        TextView training = details.findViewById(R.id.tv_training);
        // Any text at all ends the wait; the exact joined form is checked next.
        RecruiterSession.waitFor(() -> training.length() > 0);
        // The names come out in the order given, joined by a comma and a space.
        assertEquals("ServSafe, Forklift", training.getText().toString());
    }

    /** The profile sheet of a seeker who gave no education still shows her contact details. */
    @Test
    public void theProfileSheetShowsTheEmailOfASeekerWithNoEducation() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        session.post("user/job-add-candidate-profile", "{\"jobType\":\"full_time\"}", String.valueOf(sam.get("authToken")));
        CandidateDetailsActivity details = Robolectric.buildActivity(CandidateDetailsActivity.class, openApplicant(sam)).setup().get();
        // The name comes with the intent; the Message button shows once the details answer is read.
        View message = details.findViewById(R.id.tv_message);
        RecruiterSession.waitFor(() -> message.getVisibility() == View.VISIBLE);
        // grantPermissions makes the app see WRITE_EXTERNAL_STORAGE as held when tv_download is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.tv_download).performClick();
        // Idling lets the profile sheet show so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("sam@example.com", ((TextView) sheet.findViewById(R.id.tv_email)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_contact_info).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void facebookCandidateOpensTheSendMessageScreen() throws Exception {
        Map<String, Object> fay = session.signUp("fay@example.com", "Fay", "3");
        // The store is changed under its monitor; the mobile is stored as a long, and the same
        // digits must appear in the smsto URI at the end.
        synchronized (session.backend.store()) {
            // The phone number Fay gave.
            session.backend.store().userById(String.valueOf(fay.get("id"))).put("mobile", 6175550142L);
        }
        Intent detailsIntent = openApplicant(fay);

        // The details answer names a Facebook user: the screen hands over to the Facebook one.
        CandidateDetailsActivity details = Robolectric.buildActivity(CandidateDetailsActivity.class, detailsIntent).setup().get();
        // The screen finishes after handing over, so isFinishing marks that the Facebook screen's
        // intent has been started and can be read.
        RecruiterSession.waitFor(details::isFinishing);
        Intent facebookIntent = shadowOf(details).getNextStartedActivity();
        assertEquals(FacebookCandidateDetailActivity.class.getName(), facebookIntent.getComponent().getClassName());

        FacebookCandidateDetailActivity facebook = Robolectric.buildActivity(FacebookCandidateDetailActivity.class, facebookIntent).setup().get();
        View message = facebook.findViewById(R.id.ll_message);
        // ll_message shows once that screen's data is read; tapping earlier could start nothing.
        RecruiterSession.waitFor(() -> message.getVisibility() == View.VISIBLE);
        facebook.findViewById(R.id.tv_message).performClick();
        // The send screen is started straight from the click, so its intent is read without
        // idling.
        Intent sendIntent = shadowOf(facebook).getNextStartedActivity();
        assertEquals(SendMessageFacebookMessageActivity.class.getName(), sendIntent.getComponent().getClassName());

        SendMessageFacebookMessageActivity send = Robolectric.buildActivity(SendMessageFacebookMessageActivity.class, sendIntent).setup().get();
        assertEquals("Fay Stone", ((TextView) send.findViewById(R.id.tv_first_name)).getText().toString());
        assertEquals(View.VISIBLE, send.findViewById(R.id.tv_send_email).getVisibility());
        assertEquals(View.VISIBLE, send.findViewById(R.id.tv_send_text).getVisibility());
        // A template is picked first; tv_send_text then starts an activity whose data is an smsto
        // URI built from the stored mobile.
        send.findViewById(R.id.cv_template_one).performClick();
        send.findViewById(R.id.tv_send_text).performClick();
        assertEquals("smsto:6175550142", shadowOf(send).getNextStartedActivity().getDataString());
    }

    /**
     * The pinned bar of the job screen (both job screens share its layout) and of the candidate
     * page: its words (the title, Search, Edit, Share) read on the bar's blue, the theme's
     * colorPrimary.
     */
    @Test
    public void theWordsOfTheJobAndCandidateBarsReadOnTheirBlue() throws Exception {
        Intent detailsIntent = openApplicant(session.signUp("sam@example.com", "Sam", "1"));
        CandidateDetailsActivity details = Robolectric.buildActivity(CandidateDetailsActivity.class, detailsIntent).setup().get();
        // 4.5:1 is the WCAG minimum contrast for normal text; jobDetails is the job screen
        // openApplicant left open.
        assertTrue(leastContrast(jobDetails.findViewById(R.id.toolbar)) >= 4.5);
        assertTrue(leastContrast(details.findViewById(R.id.toolbar)) >= 4.5);
    }

    /** The least contrast of the words shown under the view against the theme's colorPrimary. */
    private double leastContrast(View view) {
        // Starting from MAX_VALUE means a tree with no visible text passes any minimum; a hidden
        // view returns at once, so its children are never checked.
        double least = Double.MAX_VALUE;
        if (view.getVisibility() != View.VISIBLE) return least;
        // Empty TextViews are skipped, so unset fields on the bar do not count.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            least = ColorUtils.calculateContrast(((TextView) view).getCurrentTextColor(), context.getColor(R.color.colorPrimary));
        }
        // The ViewGroup test in the loop condition ends the recursion at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            least = Math.min(least, leastContrast(((ViewGroup) view).getChildAt(i)));
        }
        return least;
    }

    /**
     * The seeker applies to a job Rita posts; Rita taps the applicant in the job's pending tab.
     * Answers the screen that tap starts.
     */
    @SuppressWarnings("unchecked")
    private Intent openApplicant(Map<String, Object> seeker) throws Exception {
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\"}",
                String.valueOf(recruiter.get("authToken")));
        String jobId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        session.post("job/new-apply-job", "{\"job_id\":\"" + jobId + "\"}", String.valueOf(seeker.get("authToken")));

        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        Intent intent = new Intent(context, RecruiterJobDetailsActivity.class).putExtra("jobId", jobId).putExtra("job_status", "ACTIVE");
        jobDetails = Robolectric.buildActivity(RecruiterJobDetailsActivity.class, intent).setup().get();
        // The wait is for exactly one row, the seeker's application.
        RecruiterSession.waitFor(() -> pendingList(jobDetails) != null && pendingList(jobDetails).getAdapter().getItemCount() == 1);
        RecyclerView pending = pendingList(jobDetails);
        pending.measure(0, 0);
        pending.layout(0, 0, 320, 2000);
        // rl_info in the first row is the tap target; after idling, the started intent is taken
        // from the job screen's shadow.
        pending.getChildAt(0).findViewById(R.id.rl_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(jobDetails).getNextStartedActivity();
    }

    /**
     * Returns the Pending fragment's list, or null until that fragment has a view.
     */
    private static RecyclerView pendingList(RecruiterJobDetailsActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PendingRequestFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv_shortlised);
            }
        }
        return null;
    }
}
