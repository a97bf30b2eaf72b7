/*
 * Tests SignUpActivity in Robolectric against InProcessBackend, started fresh for each test with a
 * device token already stored in preferences. Each test fills the form, clicks sign-up and waits
 * for the screen to start its next activity. It then checks that intent, the user found by e-mail
 * under the store's lock, and the preferences. The longest test takes the recruiter on by building
 * each next screen from the intent the one before started: the company profile, the Places search
 * and address service, then the phone screen. Helpers type into fields, answer the profile's
 * bottom sheets and measure a button's text contrast.
 */
package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.torvitra.R;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Sign-up on SignUpActivity: a job seeker lands on the candidate home; a recruiter, with a
 * company name, goes on to the company profile (CreateProfileActivity) and from there to the
 * company phone. The backend holds each new user.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private InProcessBackend backend;
    private Context context;

    @Before
    public void setUp() throws Exception {
        backend = InProcessBackend.start();
        context = RuntimeEnvironment.getApplication();
        AppSharedPreference.getInstance().putString(context, "device_token", "fcm-1");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void jobSeekerSignsUpAndLandsOnTheCandidateHome() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(context, SignUpActivity.class).putExtra("user_type", "1")).setup().get();
        type(signUp, R.id.et_first_name, "Ana");
        type(signUp, R.id.et_last_name, "Reyes");
        // Typed with capitals; the user is found below under the lower-case address.
        type(signUp, R.id.et_email_address, "Ana@Example.com");
        type(signUp, R.id.et_phone_number, "512-555-0142");
        type(signUp, R.id.et_password, "secret77");
        signUp.findViewById(R.id.tv_signup).performClick();
        Intent[] next = new Intent[1];
        InProcessBackend.waitFor(() -> (next[0] = shadowOf(signUp).getNextStartedActivity()) != null);
        assertEquals(CandidateHomeActivity.class.getName(), next[0].getComponent().getClassName());
        Map<String, Object> user;
        synchronized (backend.server.store()) {
            user = backend.server.store().userByEmail("ana@example.com");
            // User type 1 is stored as candidate, and the first and last names are joined with a
            // space into the full name.
            assertEquals("candidate", user.get("userType"));
            assertEquals("Ana Reyes", user.get("fullName"));
        }
        String userId = String.valueOf(user.get("id"));
        // The id kept in preferences is the backend's id for the new user, read from the map
        // fetched above.
        assertEquals(userId, AppSharedPreference.getInstance().getString(context, "user_id"));
    }

    @Test
    public void aTouchOnShowBesideThePasswordShowsItAndTheWordTurnsToHide() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(context, SignUpActivity.class).putExtra("user_type", "1")).setup().visible().get();
        TextView word = signUp.findViewById(R.id.tv_show_hide_password);
        InProcessBackend.touch(word);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ((EditText) signUp.findViewById(R.id.et_password)).getTransformationMethod());
        assertEquals(signUp.getString(R.string.hide), word.getText().toString());
    }

    @Test
    public void recruiterSignsUpWithCompanyAndGoesOnToTheCompanyProfile() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(context, SignUpActivity.class).putExtra("user_type", "2")).setup().get();
        // A recruiter's form hides the first-name field and takes a single full-name field
        // instead.
        assertEquals(View.GONE, signUp.findViewById(R.id.et_first_name).getVisibility());
        type(signUp, R.id.full_name_edit_text, "Rita Gomez");
        type(signUp, R.id.et_company_name, "Blue Door Bakery");
        type(signUp, R.id.et_email_address, "rita@example.com");
        type(signUp, R.id.et_password, "secret88");
        signUp.findViewById(R.id.tv_signup).performClick();
        Intent[] next = new Intent[1];
        InProcessBackend.waitFor(() -> (next[0] = shadowOf(signUp).getNextStartedActivity()) != null);

        assertEquals(CreateProfileActivity.class.getName(), next[0].getComponent().getClassName());
        // The company name typed at sign-up is passed on to the profile screen as an extra.
        assertEquals("Blue Door Bakery", next[0].getStringExtra("company_name"));
        synchronized (backend.server.store()) {
            Map<String, Object> user = backend.server.store().userByEmail("rita@example.com");
            assertEquals("recruiter", user.get("userType"));
            assertEquals("Rita Gomez", user.get("fullName"));
        }
        // For a recruiter, the user type kept in preferences is the word recruiter rather than the
        // number given in the intent.
        assertEquals("recruiter", AppSharedPreference.getInstance().getString(context, "user_type"));
    }

    @Test
    @Config(shadows = KnownPlacesGeocoder.class)
    public void recruiterWithCompanyNameFinishesTheCompanyProfile() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(context, SignUpActivity.class).putExtra("user_type", "2")).setup().get();
        type(signUp, R.id.full_name_edit_text, "Rita Gomez");
        type(signUp, R.id.et_company_name, "Blue Door Bakery");
        type(signUp, R.id.et_email_address, "rita@example.com");
        type(signUp, R.id.et_password, "secret88");
        signUp.findViewById(R.id.tv_signup).performClick();
        Intent[] next = new Intent[1];
        InProcessBackend.waitFor(() -> (next[0] = shadowOf(signUp).getNextStartedActivity()) != null);

        // The company name was given at sign-up, so its field is hidden; the screen is laid out.
        CreateProfileActivity profile = Robolectric.buildActivity(CreateProfileActivity.class, next[0]).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, profile.findViewById(R.id.et_company_name).getVisibility());
        TextView continueButton = profile.findViewById(R.id.tv_continue);
        // Continue starts disabled, yet its word must still read clearly, reaching a contrast
        // ratio of at least 4.5 against its fill.
        assertTrue(!continueButton.isEnabled() && contrast(continueButton) >= 4.5);
        type(profile, R.id.et_company_address, "www.bluedoorbakery.com");
        // The second employee row is passed on and stored as 11-50, as the intent and the backend
        // show below.
        pick(profile, R.id.tv_no_of_employee, R.id.tv_two);
        // The eighth referral reason, together with the words typed after it, is passed on as
        // "Other - A friend".
        pick(profile, R.id.tv_refer_options, R.id.tv_reason8);
        type(profile, R.id.specify_other_reason_edit_text, "A friend");
        // The second approver is stored on the user as "My manager".
        pick(profile, R.id.budget_approval_designation_text_view, R.id.approver2);
        profile.findViewById(R.id.tv_company_location).performClick();
        Intent search = shadowOf(profile).getNextStartedActivityForResult().intent;
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, search).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("Portland, OR");
        ListView list = (ListView) root.getChildAt(1);
        InProcessBackend.waitFor(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(list, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(profile).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        // The address service the profile started after the search is run, and the looper idled,
        // before Continue is checked.
        Robolectric.buildIntentService(FetchAddressIntentService.class, shadowOf(profile).getNextStartedService()).handleIntent();
        shadowOf(Looper.getMainLooper()).idle();

        // With every field answered, Continue is enabled and still passes the contrast check.
        assertTrue(continueButton.isEnabled() && contrast(continueButton) >= 4.5);
        continueButton.performClick();
        Intent addNumber = shadowOf(profile).getNextStartedActivity();
        assertEquals(AddMobileNumberActivity.class.getName(), addNumber.getComponent().getClassName());
        assertEquals("Blue Door Bakery", addNumber.getStringExtra("company_name"));
        assertEquals("11-50", addNumber.getStringExtra("employeeCount"));
        assertEquals("Other - A friend", addNumber.getStringExtra(CreateProfileActivity.REFERRAL_SOURCE));

        AddMobileNumberActivity phone = Robolectric.buildActivity(AddMobileNumberActivity.class, addNumber).setup().get();
        type(phone, R.id.et_phone_number, "5125550142");
        phone.findViewById(R.id.tv_send).performClick();
        // waitFor's result is asserted, so a wait that never sees the code screen fails here.
        assertTrue(InProcessBackend.waitFor(() -> shadowOf(phone).getNextStartedActivity() != null));
        synchronized (backend.server.store()) {
            Map<String, Object> user = backend.server.store().userByEmail("rita@example.com");
            // The profile's answers are checked on the stored user and its company after the phone
            // is sent.
            assertEquals("My manager", user.get("recruitBudgetController"));
            assertEquals("11-50", ((Map<?, ?>) user.get("company")).get("employeeCount"));
        }
    }

    /** The contrast of a filled button's word against its fill (4.5 or more reads clearly). */
    private static double contrast(TextView button) {
        // The background must be a GradientDrawable, and its default fill colour is used.
        // ColorUtils.calculateContrast gives a ratio from 1 to 21, for example 21 for black on
        // white, and throws when the fill is not opaque.
        int fill = ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
        return ColorUtils.calculateContrast(button.getCurrentTextColor(), fill);
    }

    /** Opens a bottom sheet of the company profile and picks the row with this id. */
    private static void pick(android.app.Activity screen, int field, int row) {
        screen.findViewById(field).performClick();
        // Idling after the click lets the sheet show before its row is looked up; idling after the
        // pick lets the choice apply before the next field.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
