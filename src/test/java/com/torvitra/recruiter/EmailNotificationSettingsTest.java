/*
 * Checks under Robolectric that the recruiter's e-mail notification screen shows the settings held
 * by the session's backend and writes a switch change back to them. setUp starts a fresh
 * RecruiterSession and tearDown stops it. The test signs a recruiter in, builds the screen and
 * waits for the loaded state. It then clicks the switch and polls the stored user record until the
 * backend holds the new value.
 */
package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import com.torvitra.R;
import com.torvitra.activities.EmailRecruiterNotificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/**
 * The recruiter's e-mail notification settings: the screen shows what the backend holds, and a
 * switch turned off is saved there.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailNotificationSettingsTest {

    /**
     * Owns the backend the app talks to; each test gets its own session, so stored users and
     * settings never carry over between tests.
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

    @Test
    @SuppressWarnings("unchecked")
    public void switchTurnedOffIsSavedForTheRecruiter() throws Exception {
        // The recruiter is signed in before the screen is built, because the screen is set up
        // right after and loads the settings of the account signed in then.
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");

        ActivityController<EmailRecruiterNotificationActivity> controller =
                Robolectric.buildActivity(EmailRecruiterNotificationActivity.class).setup();
        EmailRecruiterNotificationActivity activity = controller.get();
        Switch newApplications = activity.findViewById(R.id.btn_new_applications);
        // Loading is asynchronous, so the wait needs both the visible main layout and the checked
        // switch; asserting straight after setup could see the layout's default state.
        RecruiterSession.waitFor(() -> activity.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE && newApplications.isChecked());
        assertTrue("every e-mail is on for a new recruiter", newApplications.isChecked());

        newApplications.performClick();
        // The record is fetched once and polled afterwards, so the wait relies on this map being
        // the one the backend updates when the click is saved.
        Map<String, Object> stored = session.backend.store().userById(String.valueOf(recruiter.get("id")));
        RecruiterSession.waitFor(() -> Integer.valueOf(0).equals(((Map<String, Object>) stored.get("emailNotificationSettings")).get("newApplicationNotification")));

        Map<String, Object> settings = (Map<String, Object>) stored.get("emailNotificationSettings");
        assertFalse(newApplications.isChecked());
        assertEquals(0, settings.get("newApplicationNotification"));
        // The other setting is still 1, which shows the click changed only the one key and not the
        // whole settings block.
        assertEquals(1, settings.get("jobPostNotification"));
    }
}
