package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvitra.R;
import com.torvitra.completeprofile.CompleteProfileActivity;
import com.torvitra.completeprofile.NewCompleteProfileAboutMeFragment;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Completing the profile: the about-me step of CompleteProfileActivity saves the bio to the
 * backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteProfileTest {

    private PartABackend backend;
    private Context context;

    @Before
    public void setUp() throws Exception {
        backend = PartABackend.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void aboutMeStepSavesTheBio() throws Exception {
        String userId = backend.signUp(context, "ana@example.com", "secret77", "1");
        AppSharedPreference.getInstance().putString(context, "user_id", userId);
        CompleteProfileActivity screen = Robolectric.buildActivity(CompleteProfileActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        View aboutMe = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewCompleteProfileAboutMeFragment) {
                aboutMe = fragment.requireView();
            }
        }

        ((EditText) aboutMe.findViewById(R.id.et_bio)).setText("Line cook, five years on the grill.");
        aboutMe.findViewById(R.id.tv_next).performClick();
        PartABackend.waitFor(() -> "Line cook, five years on the grill.".equals(backend.user(userId).get("about")));

        synchronized (backend.server.store()) {
            assertEquals("Line cook, five years on the grill.", backend.user(userId).get("about"));
        }
        assertEquals("Line cook, five years on the grill.", AppSharedPreference.getInstance().getString(context, "about_me"));
    }
}
