package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.torvitra.utils.AppSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start with a session kept on the device: the splash opens the signed-in user's home.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInStartTest {

    private String homeAfterSplash(String userType) {
        Context context = RuntimeEnvironment.getApplication();
        AppSharedPreference.getInstance().putBoolean(context, "is_login", true);
        AppSharedPreference.getInstance().putString(context, "user_type", userType);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void splashOpensTheHomeOfTheSignedInUser() {
        assertEquals(CandidateHomeActivity.class.getName(), homeAfterSplash("1"));
        assertEquals(RecruiterHomeActivity.class.getName(), homeAfterSplash("2"));
    }
}
