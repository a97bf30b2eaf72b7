/*
 * Drives LoginActivity in Robolectric against InProcessBackend, which is started fresh before each
 * test and closed after it. Each test signs users up on the backend and opens the login screen for
 * a user type. It then types credentials, clicks, and waits until the screen either starts its
 * next activity or shows a toast. Results are read from the started intent, the toast text and the
 * app's shared preferences. The backend's store is read or changed inside a block synchronized on
 * it.
 */
package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.torvitra.R;
import com.torvitra.utils.AppSharedPreference;
import com.valrinor.fblibrary.FBSignInAI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Log-in on LoginActivity, with e-mail and password (each kind of user lands on its own home; the
 * screen's messages for a wrong password and missing fields) and with Facebook.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private InProcessBackend backend;
    private Context context;

    @Before
    public void setUp() throws Exception {
        backend = InProcessBackend.start();
        context = RuntimeEnvironment.getApplication();
        // A device that already holds its push token.
        AppSharedPreference.getInstance().putString(context, "device_token", "fcm-1");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Each call builds a new screen; the user_type extra picks which kind of user is logging in.
     */
    private LoginActivity loginScreen(String userType) {
        return Robolectric.buildActivity(LoginActivity.class,
                new Intent(context, LoginActivity.class).putExtra("user_type", userType)).setup().visible().get();
    }

    /**
     * Returns the intent the screen started, or null when only a toast appeared, as for a refused
     * log-in. getNextStartedActivity removes the intent it returns, so the lambda keeps it in a
     * one-slot array for the caller.
     */
    private Intent logIn(LoginActivity screen, String email, String password) {
        ((EditText) screen.findViewById(R.id.et_email_address)).setText(email);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        screen.findViewById(R.id.tv_login).performClick();
        Intent[] next = new Intent[1];
        InProcessBackend.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                || ShadowToast.getTextOfLatestToast() != null);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    @Test
    public void jobSeekerAndRecruiterLandOnTheirHomes() throws Exception {
        // signUp returns the new user's id; the last argument is the user type, 1 for the job
        // seeker and 2 for the recruiter, as the two homes below show.
        backend.signUp(context, "ana@example.com", "secret77", "1");
        String recruiterId = backend.signUp(context, "rita@example.com", "secret88", "2");
        // The user's stored maps are edited in place while holding the store's lock, the same lock
        // the tests take to read them.
        synchronized (backend.server.store()) {
            // A recruiter whose profile is made and whose company phone is verified.
            Map<String, Object> recruiter = backend.user(recruiterId);
            recruiter.put("isProfileAdded", true);
            ((Map<String, Object>) recruiter.get("company")).put("isOtpVerified", true);
        }

        // The address is typed with capitals, yet it still matches the one signed up in lower
        // case.
        Intent home = logIn(loginScreen("1"), "Ana@Example.com", "secret77");
        assertEquals(CandidateHomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(AppSharedPreference.getInstance().getBoolean(context, "is_login"));
        assertEquals("1", AppSharedPreference.getInstance().getString(context, "user_type"));

        home = logIn(loginScreen("2"), "rita@example.com", "secret88");
        assertEquals(RecruiterHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(recruiterId, AppSharedPreference.getInstance().getString(context, "user_id"));
    }

    /**
     * A job seeker whose profile holds an experience of a duration type other than months (1) or
     * years (2) logs in and lands on her home.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void aJobSeekerWithAnExperienceOfAnotherDurationTypeLandsOnHerHome() throws Exception {
        String userId = backend.signUp(context, "ana@example.com", "secret77", "1");
        synchronized (backend.server.store()) {
            Map<String, Object> experience = new java.util.LinkedHashMap<>();
            experience.put("companyName", "Corner Diner");
            experience.put("categoryTitle", "Restaurant");
            experience.put("duration", "3");
            // Duration type 3 is the case under test, neither months nor years; the other keys
            // give the entry a company and category.
            experience.put("durationType", 3);
            ((java.util.List<Object>) backend.user(userId).get("experience")).add(experience);
        }

        Intent home = logIn(loginScreen("1"), "ana@example.com", "secret77");
        assertEquals(CandidateHomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void aTouchOnShowBesideThePasswordShowsItAndTheWordTurnsToHide() {
        LoginActivity screen = loginScreen("1");
        TextView show = screen.findViewById(R.id.tv_eye_show_word);
        // The word is touched through InProcessBackend.touch, and the looper is idled so the
        // handler's work is done before the checks. A null transformation method means the
        // password is shown as plain text.
        InProcessBackend.touch(show);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((EditText) screen.findViewById(R.id.et_password)).getTransformationMethod());
        assertEquals("Hide", show.getText().toString());
    }

    @Test
    public void wrongPasswordBadFieldsAndEmptyFieldsShowTheAppMessages() throws Exception {
        backend.signUp(context, "ana@example.com", "secret77", "1");
        LoginActivity screen = loginScreen("1");

        // secret78 differs from the stored password by one character, so the log-in is refused and
        // no activity starts.
        assertNull(logIn(screen, "ana@example.com", "secret78"));
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());

        // The toast is reset before each case so that the wait ends on the new message, not on the
        // one still latest from before.
        ShadowToast.reset();
        // abc is refused for its length, with the screen's own message from resources.
        assertNull(logIn(screen, "ana@example.com", "abc"));
        assertEquals(screen.getString(R.string.please_enter_password_length_limit), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        assertNull(logIn(screen, "ana@example", "secret77"));
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());

        // With a field left empty the button stays off.
        ((EditText) screen.findViewById(R.id.et_email_address)).setText("");
        assertFalse(screen.findViewById(R.id.tv_login).isEnabled());
    }

    @Test
    public void facebookLogInSignsTheJobSeekerInOnTheBackendAndOpensTheHome() throws Exception {
        String userId = backend.signUp(context, "ana@example.com", "secret77", "1");
        LoginActivity screen = loginScreen("1");
        // Clicking the Facebook button starts the Facebook login screen for a result; the test
        // checks its action and then plays that screen's reply.
        screen.findViewById(R.id.tv_login_facebook).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent facebook = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(FBSignInAI.ACTION_LOGIN, facebook.getAction());

        // The Facebook login screen answers with the account it signed in.
        shadowOf(screen).receiveResult(facebook, Activity.RESULT_OK, new Intent()
                .putExtra(AccessToken.ACCESS_TOKEN_KEY, "fb-token-1")
                .putExtra(AccessToken.USER_ID_KEY, "10001")
                .putExtra("name", "Ana Reyes")
                .putExtra("email", "ana@example.com"));
        Intent[] next = new Intent[1];
        InProcessBackend.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);

        assertEquals(CandidateHomeActivity.class.getName(), next[0].getComponent().getClassName());
        // The Facebook id from the reply is stored on the account already signed up with the same
        // e-mail, and that account's id is kept in preferences.
        synchronized (backend.server.store()) {
            assertEquals("10001", backend.user(userId).get("facebookId"));
        }
        assertEquals(userId, AppSharedPreference.getInstance().getString(context, "user_id"));
        assertTrue(AppSharedPreference.getInstance().getBoolean(context, "is_login"));
    }
}
