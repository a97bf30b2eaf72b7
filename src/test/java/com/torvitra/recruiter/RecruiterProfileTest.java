/*
 * Drives the recruiter's profile screens under Robolectric against the in-process backend that
 * RecruiterSession starts for each test, and checks both what the screens show and what the
 * backend's store holds. Each test signs a user in by writing app preferences, builds an activity,
 * and moves to the next screen by taking the started Intent from the shadow and building that
 * activity from it. Results go back by hand with receiveResult. Network answers arrive on the main
 * looper, so the tests poll with RecruiterSession.waitFor before asserting, and they read the
 * store only inside a block synchronized on it.
 */
package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.activities.ContactUsActivity;
import com.torvitra.activities.EmployerProfileActivity;
import com.torvitra.activities.JobDetailsActivity;
import com.torvitra.activities.MobilePhoneVerficationActivity;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.RecruiterEditProfileActivity;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.activities.RequestCreditActivity;
import com.torvitra.activities.RequestCreditStepTwoActivity;
import com.torvitra.activities.UpdateNumberActivity;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The recruiter's own profile tab and its editing, and the employer's page a job seeker opens from
 * a job, with the company's jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruiterProfileTest {

    /**
     * Created fresh before each test and stopped after it; its backend field lets the tests read
     * the store that the app's requests change.
     */
    private RecruiterSession session;
    /**
     * The Robolectric application, used as the Context for preference writes and for Intents built
     * directly in the tests.
     */
    private Context context;

    /**
     * Starting the session sets the system property that holds the backend URL, so it has to
     * happen before any activity is built.
     */
    @Before
    public void setUp() throws Exception {
        session = RecruiterSession.start();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Clears the URL property and stops the server, so no test sees another test's server or data.
     */
    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * The click only posts the fragment change; idling the main looper commits it, so the lookup
     * by tag can find the fragment, and findFragmentByTag returns null if nothing carries that
     * tag.
     */
    private Fragment profileTab(RecruiterHomeActivity home) {
        home.findViewById(R.id.action_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentByTag("RecruiterProfileFragment");
    }

    /** A recruiter signed up with the company's phone, as the recruiter's sign-up asks, and signed in. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> signInRecruiterWithPhone() throws Exception {
        // Signs up over HTTP with countryCode and mobile, which RecruiterSession.signUp leaves
        // out; the answer's "data" is the user record whose id and authToken are used below.
        Map<String, Object> recruiter = (Map<String, Object>) session.post("user/sign-up", "{\"firstName\":\"Rita\",\"lastName\":\"Stone\","
                + "\"email\":\"rita@example.com\",\"password\":\"secret77\",\"userType\":\"2\",\"city\":\"Boston\",\"state\":\"MA\","
                + "\"countryCode\":\"+1\",\"mobile\":\"6175550100\"}", null).get("data");
        // Writes only the four preferences these screens check, unlike RecruiterSession.signIn,
        // which also stores the profile, company fields and chat user.
        AppSharedPreference prefs = AppSharedPreference.getInstance();
        prefs.putBoolean(context, "is_login", true);
        prefs.putString(context, "user_id", String.valueOf(recruiter.get("id")));
        // "2" is the same recruiter type sent in the sign-up body above.
        prefs.putString(context, "user_type", "2");
        prefs.putString(context, "access_token", String.valueOf(recruiter.get("authToken")));
        return recruiter;
    }

    @Test
    public void editedProfileIsHeldByTheBackendAndShownOnTheTab() throws Exception {
        Map<String, Object> recruiter = signInRecruiterWithPhone();
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        Fragment tab = profileTab(home);
        TextView name = tab.getView().findViewById(R.id.tv_recruiter_name);
        TextView posted = tab.getView().findViewById(R.id.tv_feed_posted);
        // The tab fills in from a network answer, so the poll waits for both the name and a posted
        // count of 0 (no jobs yet) before asserting.
        RecruiterSession.waitFor(() -> "Rita Stone".contentEquals(name.getText()) && "0".contentEquals(posted.getText()));
        assertEquals("Rita Stone", name.getText().toString());
        assertEquals("0", posted.getText().toString());

        tab.getView().findViewById(R.id.tv_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the started Intent; the edit screen has to be built from it by
        // hand.
        Intent toEdit = shadowOf(home).getNextStartedActivity();
        RecruiterEditProfileActivity edit = Robolectric.buildActivity(RecruiterEditProfileActivity.class, toEdit).setup().get();
        assertEquals("Rita", ((TextView) edit.findViewById(R.id.et_first_name)).getText().toString());
        ((TextView) edit.findViewById(R.id.et_company_name)).setText("Harbor Grill");
        ((TextView) edit.findViewById(R.id.et_email_address)).setText("rita@harbor.example");
        // tv_skip saves the form. The screen finishes only after the backend answers, and if it
        // doesn't, the latest toast text becomes the failure message.
        edit.findViewById(R.id.tv_skip).performClick();
        RecruiterSession.waitFor(edit::isFinishing);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), edit.isFinishing());
        // The company name is held under the user's "company" map, while the e-mail is a field on
        // the user record itself.
        synchronized (session.backend.store()) {
            Map<?, ?> company = (Map<?, ?>) session.backend.store().userById(String.valueOf(recruiter.get("id"))).get("company");
            assertEquals("Harbor Grill", company.get("companyName"));
            assertEquals("rita@harbor.example", session.backend.store().userById(String.valueOf(recruiter.get("id"))).get("email"));
        }

        // Handing RESULT_OK back to the home activity triggers the tab's reload, and the new
        // company name appears only after that reload answers.
        shadowOf(home).receiveResult(toEdit, Activity.RESULT_OK, null);
        TextView companyName = tab.getView().findViewById(R.id.tv_company_name);
        RecruiterSession.waitFor(() -> "Harbor Grill".contentEquals(companyName.getText()));
        assertEquals("Harbor Grill", companyName.getText().toString());
    }

    /** The description typed on the edit screen shows on the tab, fills the field next time and outlives the next save. */
    @Test
    public void companyDescriptionIsShownOnTheTabAndKeptWhenAnotherFieldIsSaved() throws Exception {
        Map<String, Object> recruiter = signInRecruiterWithPhone();
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        Fragment tab = profileTab(home);
        TextView name = tab.getView().findViewById(R.id.tv_recruiter_name);
        RecruiterSession.waitFor(() -> "Rita Stone".contentEquals(name.getText()));
        String desc = "A seafood grill on the harbor";
        // The first pass types the description and "Harbor Grill". The second pass checks that the
        // field was refilled with the description and changes only the name. So the final store
        // must hold "Harbor Fish House" with the description still in place.
        for (String company : new String[] {"Harbor Grill", "Harbor Fish House"}) {
            InProcessBackend.touch(tab.getView().findViewById(R.id.tv_edit));
            shadowOf(Looper.getMainLooper()).idle();
            Intent toEdit = shadowOf(home).getNextStartedActivity();
            // Kept as a controller rather than an activity so that the screen can be torn down at
            // the end of each pass.
            ActivityController<RecruiterEditProfileActivity> edit = Robolectric.buildActivity(RecruiterEditProfileActivity.class, toEdit).setup();
            TextView field = edit.get().findViewById(R.id.et_company_descrip);
            if (company.equals("Harbor Grill")) field.setText(desc); else assertEquals(desc, field.getText().toString());
            ((TextView) edit.get().findViewById(R.id.et_company_name)).setText(company);
            InProcessBackend.touch(edit.get().findViewById(R.id.tv_skip));
            // The Boolean that InProcessBackend.waitFor returns is asserted, so a save that never
            // finishes fails here instead of later.
            assertTrue(InProcessBackend.waitFor(edit.get()::isFinishing));
            // The first pass's edit screen is paused, stopped and destroyed before the home
            // activity gets its result and the loop builds a new one.
            edit.pause().stop().destroy();
            shadowOf(home).receiveResult(toEdit, Activity.RESULT_OK, null);
            shadowOf(Looper.getMainLooper()).idle();
            // Asserted on each pass, so the description has to survive the reload that follows the
            // second save too.
            assertEquals(desc, ((TextView) tab.getView().findViewById(R.id.tv_company_description)).getText().toString());
        }
        synchronized (session.backend.store()) {
            Map<?, ?> company = (Map<?, ?>) session.backend.store().userById(String.valueOf(recruiter.get("id"))).get("company");
            assertEquals("Harbor Fish House", company.get("companyName"));
            assertEquals(desc, company.get("companyDesc"));
        }
    }

    /** A recruiter who gave no phone at sign-up (the company's number is held as 0) edits the profile. */
    @Test
    public void editScreenOpensForARecruiterWithNoPhone() throws Exception {
        // signInRecruiter's sign-up body has no mobile field, unlike signInRecruiterWithPhone; it
        // also stores the profile and the chat user.
        session.signInRecruiter(context, "rita@example.com");
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        Fragment tab = profileTab(home);
        TextView name = tab.getView().findViewById(R.id.tv_recruiter_name);
        RecruiterSession.waitFor(() -> "Rita Stone".contentEquals(name.getText()));
        tab.getView().findViewById(R.id.tv_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterEditProfileActivity edit = Robolectric.buildActivity(RecruiterEditProfileActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Rita", ((TextView) edit.findViewById(R.id.et_first_name)).getText().toString());
        // The phone field has to come out empty rather than showing the held number.
        assertEquals("", ((TextView) edit.findViewById(R.id.et_phone_number)).getText().toString());
    }

    @Test
    public void updatedNumberIsVerifiedByCodeAndHeldByTheBackend() throws Exception {
        Map<String, Object> recruiter = signInRecruiterWithPhone();
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        Fragment tab = profileTab(home);
        TextView name = tab.getView().findViewById(R.id.tv_recruiter_name);
        RecruiterSession.waitFor(() -> "Rita Stone".contentEquals(name.getText()));
        tab.getView().findViewById(R.id.tv_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterEditProfileActivity edit = Robolectric.buildActivity(RecruiterEditProfileActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        // Tapping the phone field opens UpdateNumberActivity instead of editing the number in
        // place.
        edit.findViewById(R.id.et_phone_number).performClick();
        Intent toUpdate = shadowOf(edit).getNextStartedActivity();
        UpdateNumberActivity update = Robolectric.buildActivity(UpdateNumberActivity.class, toUpdate).setup().get();
        TextView number = update.findViewById(R.id.et_phone_number);
        // The stored 6175550100 is shown split 3-3-4 with dashes, as 617-555-0100.
        assertEquals("617-555-0100", number.getText().toString());
        number.setText("6175550199");
        // tv_login sends the new number. The verification screen starts only after the backend
        // answers, so the poll uses peek and leaves the Intent for the next line to take.
        update.findViewById(R.id.tv_login).performClick();
        RecruiterSession.waitFor(() -> shadowOf(update).peekNextStartedActivity() != null);
        Intent toVerify = shadowOf(update).getNextStartedActivity();
        MobilePhoneVerficationActivity verify = Robolectric.buildActivity(MobilePhoneVerficationActivity.class, toVerify).setup().get();
        String code;
        synchronized (session.backend.store()) {
            // The code is read directly from the backend's verification_codes table, keyed by
            // "phone:" followed by the user id, e.g. "phone:42" for id 42.
            code = String.valueOf(session.backend.store().table("verification_codes").get("phone:" + recruiter.get("id")).get("code"));
        }
        ((TextView) verify.findViewById(R.id.et_otp_code)).setText(code);
        verify.findViewById(R.id.tv_send).performClick();
        RecruiterSession.waitFor(verify::isFinishing);
        // Results are passed back by hand, innermost first: verify to update, then update to edit.
        // Each uses the result code and Intent that the finished screen set, and an idle follows
        // each so the receiving handler runs.
        shadowOf(update).receiveResult(toVerify, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(edit).receiveResult(toUpdate, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // The edit screen shows the verified number with dashes, while the company record holds
        // the bare digits.
        assertEquals("617-555-0199", ((TextView) edit.findViewById(R.id.et_phone_number)).getText().toString());
        synchronized (session.backend.store()) {
            Map<?, ?> company = (Map<?, ?>) session.backend.store().userById(String.valueOf(recruiter.get("id"))).get("company");
            assertEquals("6175550199", String.valueOf(company.get("mobile")));
        }
    }

    @Test
    public void contactUsFromTheProfileTabReachesSupport() throws Exception {
        Map<String, Object> recruiter = signInRecruiterWithPhone();
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        profileTab(home).getView().findViewById(R.id.tv_contact_us).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Contact Us screen is built from the Intent the tab's click started, as with the edit
        // screen.
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((TextView) contact.findViewById(R.id.et_subject)).setText("Invoices");
        ((TextView) contact.findViewById(R.id.et_message)).setText("Please send last month's invoice");
        contact.findViewById(R.id.tv_send).performClick();
        // The screen finishes only once the backend accepts the message.
        RecruiterSession.waitFor(contact::isFinishing);
        assertTrue(contact.isFinishing());
        synchronized (session.backend.store()) {
            // Checks the first value in support_messages, which this test expects to be the
            // message just sent, against the sender's id and the subject.
            Map<String, Object> message = session.backend.store().table("support_messages").values().iterator().next();
            assertEquals(recruiter.get("id"), message.get("userId"));
            assertEquals("Invoices", message.get("subject"));
        }
    }

    @Test
    public void creditRequestInTwoStepsIsHeldByTheBackend() throws Exception {
        Map<String, Object> recruiter = signInRecruiterWithPhone();
        // The request screen as the jobs tab opens it when the free jobs are used up.
        RequestCreditActivity first = Robolectric.buildActivity(RequestCreditActivity.class,
                new Intent(context, RequestCreditActivity.class).putExtra("requestType", "1")).setup().get();
        ((TextView) first.findViewById(R.id.et_first_name)).setText("Rita");
        ((TextView) first.findViewById(R.id.et_last_name)).setText("Stone");
        ((TextView) first.findViewById(R.id.et_email_address)).setText("rita@example.com");
        ((TextView) first.findViewById(R.id.et_company_name)).setText("Harbor Grill");
        ((TextView) first.findViewById(R.id.et_phone_number)).setText("6175550100");
        // btn_yes moves to step two, and step two is built from the Intent the first screen
        // started.
        first.findViewById(R.id.btn_yes).performClick();
        RequestCreditStepTwoActivity second = Robolectric.buildActivity(RequestCreditStepTwoActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        RecyclerView days = second.findViewById(R.id.rv_days);
        // Measuring and laying out the RecyclerView by hand makes it create its rows, so
        // getChildAt(0) is the first day's row and can be clicked.
        days.measure(0, 0);
        days.layout(0, 0, 2000, 300);
        days.getChildAt(0).findViewById(R.id.rl_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        second.findViewById(R.id.tv_morning_slot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sends the request. The screen finishes when the backend answers, and if it doesn't, the
        // toast explains the failure.
        second.findViewById(R.id.btn_yes).performClick();
        RecruiterSession.waitFor(second::isFinishing);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), second.isFinishing());
        synchronized (session.backend.store()) {
            Map<String, Object> request = session.backend.store().table("credit_requests").values().iterator().next();
            assertEquals("Harbor Grill", request.get("company"));
            assertEquals(String.valueOf(recruiter.get("id")), String.valueOf(request.get("userId")));
            // Choosing the first day and the morning slot is expected to be held as one-element
            // lists, both printed as "[1]".
            assertEquals("[1]", String.valueOf(request.get("timeSlot")));
            assertEquals("[1]", String.valueOf(request.get("availability")));
        }
    }

    @Test
    public void employerPageFromAJobListsTheCompanysJobs() throws Exception {
        // The recruiter is only signed up, not signed in on the app; both jobs are posted over
        // HTTP with the recruiter's token.
        Map<String, Object> recruiter = session.signUp("rita@example.com", "Rita", "2");
        session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\","
                + "\"company_name\":\"Harbor Grill\",\"city\":\"Boston\",\"job_state\":\"MA\"}", String.valueOf(recruiter.get("authToken")));
        session.post("job/new-job-add", "{\"job_title\":\"Dishwasher\",\"job_description\":\"Keep it clean\","
                + "\"company_name\":\"Harbor Grill\",\"city\":\"Boston\",\"job_state\":\"MA\"}", String.valueOf(recruiter.get("authToken")));
        String jobId;
        synchronized (session.backend.store()) {
            // Takes the first job key. Either job works, because the employer page should list
            // both.
            jobId = session.backend.store().table("jobs").keySet().iterator().next();
        }
        // The app is then signed in as a job seeker of type "1" through preferences, email_id
        // included, so the job is viewed from the seeker's side.
        Map<String, Object> seeker = session.signUp("ana@example.com", "Ana", "1");
        AppSharedPreference prefs = AppSharedPreference.getInstance();
        prefs.putBoolean(context, "is_login", true);
        prefs.putString(context, "user_id", String.valueOf(seeker.get("id")));
        prefs.putString(context, "user_type", "1");
        prefs.putString(context, "access_token", String.valueOf(seeker.get("authToken")));
        prefs.putString(context, "email_id", "ana@example.com");

        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class,
                new Intent(context, JobDetailsActivity.class).putExtra("jobId", jobId)).setup().visible().get();
        TextView employer = details.findViewById(R.id.tv_employer_name);
        // The employer name is filled only after the job details arrive, and clicking it starts
        // the employer page.
        RecruiterSession.waitFor(() -> employer.getText().length() > 0);
        employer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toEmployer = shadowOf(details).getNextStartedActivity();
        EmployerProfileActivity page = Robolectric.buildActivity(EmployerProfileActivity.class, toEmployer).setup().visible().get();
        RecyclerView jobs = page.findViewById(R.id.rv_employers_job);
        // The adapter is set and filled from a network answer, so the poll waits until it exists
        // and holds both jobs.
        RecruiterSession.waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 2);
        assertEquals(2, jobs.getAdapter().getItemCount());
        jobs.measure(0, 0);
        // A tall layout binds both rows, so the texts gathered by RecruiterJobsTest.texts include
        // both titles.
        jobs.layout(0, 0, 1000, 3000);
        String shown = RecruiterJobsTest.texts(jobs);
        assertTrue(shown, shown.contains("Line Cook") && shown.contains("Dishwasher"));
        TextView employerOnPage = page.findViewById(R.id.tv_employer_name);
        // The page shows the recruiter's first name followed by the initial of the last name and a
        // dot.
        RecruiterSession.waitFor(() -> "Rita S.".contentEquals(employerOnPage.getText()));
        assertEquals("Rita S.", employerOnPage.getText().toString());
    }
}
