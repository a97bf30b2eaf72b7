package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvitra.R;
import com.torvitra.completeprofile.CompleteProfileActivity;
import com.torvitra.completeprofile.NewCompleteProfileAboutMeFragment;
import com.torvitra.completeprofile.NewCompleteProfileEducationFragment;
import com.torvitra.completeprofile.NewCompleteProfileProfilePicFragment;
import com.torvitra.completeprofile.NewCompleteProfileStepThreeFragment;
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

import java.util.List;
import java.util.Map;

/**
 * Completing the profile on CompleteProfileActivity, page after page: education, training, photo
 * (skipped), about me (which saves the answers to the backend) and the summary, which opens the
 * candidate home.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteProfileTest {

    private PartABackend backend;
    private Context context;
    private CompleteProfileActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = PartABackend.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The view of the pager's page of this type, once the pager shows that page. */
    private View page(Class<? extends Fragment> type, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.requireView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void stepsFromEducationToSummarySaveTheProfileAndOpenTheHome() throws Exception {
        String userId = backend.signUp(context, "ana@example.com", "secret77", "1");
        AppSharedPreference.getInstance().putString(context, "user_id", userId);
        screen = Robolectric.buildActivity(CompleteProfileActivity.class).setup().get();
        // No experience to add: the page after the experience list offers to skip it.
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        click(page(NewCompleteProfileStepThreeFragment.class, 1), R.id.tv_skip);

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
        PartABackend.waitFor(() -> pager.getCurrentItem() == 6);

        Map<String, Object> user = backend.user(userId);
        synchronized (backend.server.store()) {
            assertEquals("Line cook, five years on the grill.", user.get("about"));
            assertEquals(((CheckBox) education.findViewById(R.id.cb_high_school)).getText().toString().trim(), user.get("education"));
            assertEquals("Food handler card", ((List<Map<String, Object>>) user.get("certificates")).get(0).get("title"));
        }
        assertEquals("Line cook, five years on the grill.", AppSharedPreference.getInstance().getString(context, "about_me"));

        click(page(NewCompleteProfileSummaryFragment.class, 6), R.id.tv_next);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(CandidateHomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
