/*
 * Drives CompleteProfileActivity under Robolectric against an in-process backend. One test walks
 * the pager from experience to summary and checks the saved answers, the endorsement sheet and the
 * home launch; two more check that step fragments ignore save callbacks arriving after their host
 * closed. setUp gives each test a fresh backend, and tearDown clears the remote-config defaults
 * and closes it, so tests share no state. The walk relies on page to idle the main looper and
 * assert the pager position before touching a page, and on delivered to pass results between
 * separately built activities.
 */
package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvitra.R;
import com.torvitra.completeprofile.CompleteProfileActivity;
import com.torvitra.completeprofile.NewCompleteProfileAboutMeFragment;
import com.torvitra.completeprofile.NewCompleteProfileEducationFragment;
import com.torvitra.completeprofile.NewCompleteProfileExperienceFragment;
import com.torvitra.completeprofile.NewCompleteProfileProfilePicFragment;
import com.torvitra.completeprofile.NewCompleteProfileSummaryFragment;
import com.torvitra.completeprofile.NewCompleteProfileTrainingFragment;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Completing the profile on CompleteProfileActivity, page after page: experience (a job added
 * on its form), education, training, photo (skipped), about me (which saves the answers to the
 * backend) and the summary, which (with the endorsement prompt on) asks for endorsements, then
 * opens the candidate home.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteProfileTest {

    /**
     * Per-test server; the walk reads its stored user map directly to check what the saves wrote.
     */
    private InProcessBackend backend;
    private Context context;
    /**
     * Set inside the walk test before page or any result handling runs, since both read it.
     */
    private CompleteProfileActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = InProcessBackend.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The remote-config instance is shared by the process, so the endorsement defaults set in
        // the walk would otherwise carry into later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        backend.close();
    }

    /** The view of the pager's page of this type, once the pager shows that page. */
    private View page(Class<? extends Fragment> type, int position) {
        // Idling first lets pending page changes and fragment transactions run, so the position
        // check sees the page the last click moved to.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());
        // Several pages can be attached at once, so the type rather than the order picks the
        // fragment, and the first match wins.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.requireView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The result as another activity receives it: its extras copied through a parcel. */
    private static Intent delivered(Intent result) {
        // The extras are written out and rebuilt, so the receiver gets copies, as across
        // activities, and an extra that cannot be parcelled fails here; the parcel is recycled
        // even when that happens.
        Parcel parcel = Parcel.obtain();
        try {
            result.writeToParcel(parcel, 0);
            // Rewinds to the start so createFromParcel reads what was just written.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Idles after the click so anything the click posted to the main looper has run before the
     * caller reads state.
     */
    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void stepsFromExperienceToSummarySaveTheProfileAndOpenTheHome() throws Exception {
        // Of the three switches only the profile-completion dialog is on, which is what makes the
        // summary's Next open the endorsement sheet.
        Map<String, Object> config = new HashMap<>();
        config.put("job_seeker_endorsement_feature_config", "{\"is_banner_enabled\":false,"
                + "\"is_job_apply_dialog_enabled\":false,\"is_profile_completion_dialog_enabled\":true}");
        String banner = "{\"title\":\"Get endorsed\",\"description\":\"Ask people who know your work\"}";
        String dialog = "{\"title\":\"Get endorsed\",\"subtitle\":\"Employers trust endorsed job seekers\",\"cta\":\"Ask for an endorsement\"}";
        // The complete_profile_dialog title and cta and the share_text are the strings the end of
        // the walk asserts on.
        config.put("job_seeker_endorsement_config", "{\"skill_selection_banner\":" + banner + ",\"get_endorsed_banner\":" + banner
                + ",\"complete_profile_dialog\":{\"title\":\"Get endorsed\",\"subtitle\":\"Employers trust endorsed job seekers\","
                + "\"cta\":\"Ask for an endorsement\",\"cta_disclaimer\":\"We share a link\",\"variant\":\"a\"},"
                + "\"skills_selection_dialog\":" + dialog + ",\"get_endorsements_dialog\":" + dialog
                + ",\"share_text\":\"Could you endorse me?\"}");
        // Set before the activity is built so the defaults are in place when the screen reads
        // them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // The new user's id goes into preferences under user_id so the activity's saves land on
        // this user, which the later reads of backend.user check.
        String userId = backend.signUp(context, "ana@example.com", "secret77", "1");
        AppSharedPreference.getInstance().putString(context, "user_id", userId);
        screen = Robolectric.buildActivity(CompleteProfileActivity.class).setup().get();

        // Experience: the form, with a category from the picker, hands the job back to the list.
        click(page(NewCompleteProfileExperienceFragment.class, 0), R.id.tv_add_experience);
        // The add-experience click started the form for result; its intent builds the form and
        // later identifies the result handed back to the screen.
        ShadowActivity.IntentForResult toForm = shadowOf(screen).getNextStartedActivityForResult();
        AddExperienceActivity form = Robolectric.buildActivity(AddExperienceActivity.class, toForm.intent).setup().get();
        form.findViewById(R.id.et_category).performClick();
        Intent toPicker = shadowOf(form).getNextStartedActivity();
        AddFilterActivity picker = Robolectric.buildActivity(NewAddFilterActivity.class, toPicker).setup().get();
        RecyclerView categories = picker.findViewById(R.id.rv_category);
        // The categories arrive from the backend asynchronously, so the test polls until the
        // adapter has at least one item.
        InProcessBackend.waitFor(() -> categories.getAdapter().getItemCount() > 0);
        // Robolectric does not lay out views on its own; measuring and laying out in a 1000 by
        // 4000 box makes the list create its rows, so getChildAt(0) exists to be clicked.
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 4000);
        categories.getChildAt(0).performClick();
        picker.findViewById(R.id.tv_done).performClick();
        // Results are not routed between activities built separately, so the picker's result is
        // handed to the form by hand, keyed by the intent that started the picker.
        shadowOf(form).receiveResult(toPicker, Activity.RESULT_OK, delivered(shadowOf(picker).getResultIntent()));
        ((TextView) form.findViewById(R.id.et_company_name)).setText("Corner Diner");
        ((TextView) form.findViewById(R.id.et_position)).setText("Line cook");
        ((CheckBox) form.findViewById(R.id.cb_current_working)).setChecked(true);
        // The start-date field opens a date dialog; a date is set and confirmed with its positive
        // button, then the looper is idled so the field takes the value.
        form.findViewById(R.id.et_start_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2020, 0, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The save button is found from the window's decor view because click takes a root view;
        // the form's result code and intent are then forwarded to the screen.
        click(form.getWindow().getDecorView(), R.id.tv_save);
        shadowOf(screen).receiveResult(toForm.intent, shadowOf(form).getResultCode(), delivered(shadowOf(form).getResultIntent()));
        // With a job in the list, Done goes on to education.
        click(page(NewCompleteProfileExperienceFragment.class, 0), R.id.tv_done);

        // Education is expected at position 2, straight after experience's Done.
        View education = page(NewCompleteProfileEducationFragment.class, 2);
        ((CheckBox) education.findViewById(R.id.cb_high_school)).setChecked(true);
        click(education, R.id.tv_next);

        View training = page(NewCompleteProfileTrainingFragment.class, 3);
        ((EditText) training.findViewById(R.id.et_education)).setText("Food handler card");
        click(training, R.id.tv_next);

        click(page(NewCompleteProfileProfilePicFragment.class, 4), R.id.tv_skip_for_now);

        View aboutMe = page(NewCompleteProfileAboutMeFragment.class, 5);
        ((EditText) aboutMe.findViewById(R.id.et_bio)).setText("Line cook, five years on the grill.");
        click(aboutMe, R.id.tv_next);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The move to the summary page does not happen within a single idle, so the test polls
        // until the pager reaches 6.
        InProcessBackend.waitFor(() -> pager.getCurrentItem() == 6);

        Map<String, Object> user = backend.user(userId);
        // The checks on the user map run while holding the store's monitor, so backend code that
        // also locks the store cannot change it between them.
        synchronized (backend.server.store()) {
            assertEquals("Line cook, five years on the grill.", user.get("about"));
            // Ticking the high-school box is stored as the text High school.
            assertEquals("High school", user.get("education"));
            assertEquals("Food handler card", ((List<Map<String, Object>>) user.get("certificates")).get(0).get("title"));
            assertEquals("Corner Diner", ((List<Map<String, Object>>) user.get("experience")).get(0).get("companyName"));
            // Still findable by recruiters: the save sends no choice of its own.
            assertEquals(Boolean.TRUE, user.get("isSearch"));
        }
        // The bio is also kept locally in preferences under about_me.
        assertEquals("Line cook, five years on the grill.", AppSharedPreference.getInstance().getString(context, "about_me"));

        // With the endorsement prompt on, the summary's Next first asks for endorsements.
        click(page(NewCompleteProfileSummaryFragment.class, 6), R.id.tv_next);
        // The sheet is found by its fragment tag; requireView fails the test if the dialog has no
        // view.
        View sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("JobSeekerEndorsementDialog")).requireView();
        assertEquals("Get endorsed", ((TextView) sheet.findViewById(R.id.apply_successful_title)).getText().toString());
        assertEquals("Ask for an endorsement", ((TextView) sheet.findViewById(R.id.get_endorsement_cta)).getText().toString());
        click(sheet, R.id.get_endorsement_cta);
        // The share sheet opens with the request text, then the home (started last, so read first).
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(CandidateHomeActivity.class.getName(), home.getComponent().getClassName());
        Intent share = shadowOf(screen).getNextStartedActivity();
        // The share intent wraps the send intent in EXTRA_INTENT, so the request text is read from
        // the inner intent.
        assertEquals("Could you endorse me?", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Tapping the cta also records in preferences that endorsements were requested.
        assertTrue(AppSharedPreference.getInstance().getBoolean(context, "endorsements_requested"));
    }

    /** The profile tab's row for the step of this type, in AddNewExperiencesActivity, closed again. */
    private Fragment closedRowStep(String type) {
        // The from and type extras choose which step fragment the activity places in fl_container;
        // the callers cast the result to the step they expect.
        ActivityController<AddNewExperiencesActivity> steps = Robolectric.buildActivity(AddNewExperiencesActivity.class,
                new Intent(context, AddNewExperiencesActivity.class).putExtra("from", "HighLevelProfileFragment").putExtra("type", type)).setup();
        Fragment step = steps.get().getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Running the activity through pause, stop and destroy leaves the returned fragment
        // detached from a finished host.
        steps.pause().stop().destroy();
        return step;
    }

    /** Answers to the education step's save that come once the user has left it are dropped. */
    @Test
    public void educationAnswersAfterTheStepClosedAreDropped() {
        NewCompleteProfileEducationFragment education = (NewCompleteProfileEducationFragment) closedRowStep("3");
        // Success, error and failure are each delivered to the closed step; the test passes only
        // if none of them throws.
        education.onSuccess(200, "{\"code\":200}", 1);
        education.onError("{}", 1);
        education.onFailure();
    }

    /** Answers to the about-me step's save that come once the user has left it are dropped. */
    @Test
    public void aboutMeAnswersAfterTheStepClosedAreDropped() {
        // The same three callbacks go to the closed about-me step, which must also absorb them
        // without throwing.
        NewCompleteProfileAboutMeFragment aboutMe = (NewCompleteProfileAboutMeFragment) closedRowStep("2");
        aboutMe.onSuccess(200, "{\"code\":200}", 1);
        aboutMe.onError("{}", 1);
        aboutMe.onFailure();
    }
}
