/*
 * Robolectric tests of the app's first screens with nobody signed in: the splash hands over to the
 * welcome screen after a delay, each welcome choice stores a user type and opens its home, and the
 * guest home's log-in and sign-up buttons start their screens for a result. Robolectric only
 * records a started activity, so each test pops the intent the previous screen queued and builds
 * the next activity from it by hand. The tests also run the paused main looper themselves, so that
 * posted and delayed work runs before any assertion reads a view or the queue.
 */
package com.torvitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.activities.LoginActivity;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.activities.SignUpActivity;
import com.torvitra.activities.SplashActivity;
import com.torvitra.activities.WelcomeActivity;
import com.torvitra.utils.AppSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void signedOutStartLeadsFromSplashToWelcome() {
        // instanceof also accepts a subclass of the app's application class, so the runner's test
        // application passes this check.
        assertTrue(RuntimeEnvironment.getApplication() instanceof JobGetApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper's clock by three seconds, which runs the splash's
        // delayed handover; if the splash waited longer than this, the queue would be empty and
        // next would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // getNextStartedActivity removes and returns the oldest intent the splash passed to
        // startActivity; nothing is launched until the test builds it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The handover also finishes the splash, so it is not left under the welcome screen.
        assertTrue(splash.isFinishing());

        // Built from the recorded intent, the welcome gets whatever extras the splash put on it.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        assertEquals("Get a job", ((TextView) welcome.findViewById(R.id.tv_get_job)).getText().toString());
        assertEquals("Hire staff", ((TextView) welcome.findViewById(R.id.tv_hire_staff)).getText().toString());
    }

    @Test
    public void welcomeChoicesOpenTheHomesWithoutSigningIn() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        welcome.findViewById(R.id.tv_get_job).performClick();
        // Runs the work the click posted, so the home's start is in the queue before it is popped.
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(welcome).getNextStartedActivity();
        assertEquals(CandidateHomeActivity.class.getName(), home.getComponent().getClassName());
        // The choice is kept in shared preferences under "user_type" as the string "candidate".
        assertEquals("candidate", AppSharedPreference.getInstance().getString(welcome, "user_type"));
        CandidateHomeActivity seekerHome = Robolectric.buildActivity(CandidateHomeActivity.class, home).setup().get();
        // Lets the home's posted start-up work run before its toolbar title is read.
        shadowOf(Looper.getMainLooper()).idle();
        // No location is known yet: the title waits for one.
        assertEquals(seekerHome.getString(R.string.fetching_location),
                ((TextView) seekerHome.findViewById(R.id.tv_toolbar_title)).getText().toString());

        // The same welcome is used again; the candidate home's intent was already popped, so the
        // next pop returns the recruiter home's.
        welcome.findViewById(R.id.tv_hire_staff).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home = shadowOf(welcome).getNextStartedActivity();
        assertEquals(RecruiterHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("recruiter", AppSharedPreference.getInstance().getString(welcome, "user_type"));
        // The recruiter home only has to come through setup and its posted work without throwing.
        Robolectric.buildActivity(RecruiterHomeActivity.class, home).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGuestHomesLogInAndSignUpOpenTheirScreens() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.tv_get_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call pops one queued start-for-result, so the empty loop drains everything the home
        // queued by itself and leaves the queue empty for the taps below.
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // what the home started by itself (the permission request)
        }
        // The bar's own buttons (the jobs list above has a view of the same id).
        View bar = home.findViewById(R.id.ll_login_signup);

        // Looked up inside the bar, so the jobs list's view with the same id is not the one
        // clicked.
        bar.findViewById(R.id.tv_login).performClick();
        // The for-result queue keeps the request code together with the intent.
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Log-in and sign-up are started with two different request codes, 45 and 46, which these
        // assertions pin.
        assertEquals(45, login.requestCode);
        bar.findViewById(R.id.tv_signup).performClick();
        ShadowActivity.IntentForResult signUp = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SignUpActivity.class.getName(), signUp.intent.getComponent().getClassName());
        assertEquals(46, signUp.requestCode);
    }
}
