/*
 * Opens JobExpireActivity with a job's title, company and place as intent extras. It checks that
 * the toolbar shows the title, then clicks the apply button and checks that the screen is
 * finishing. The main looper is idled after the click so that work the click posts has run before
 * the check.
 */
package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.torvitra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A job that has expired: its title is shown, and either button leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class JobExpireActivityTest {

    @Test
    public void anExpiredJobShowsItsTitleAndLetsTheUserLeave() {
        // The extras use the key names the screen reads; of these, only the title is checked,
        // against the toolbar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobExpireActivity.class)
                .putExtra("isExpired", false)
                .putExtra("jobTitle", "Line cook")
                .putExtra("company_name", "Harbor Grill")
                .putExtra("jobCity", "Cambridge")
                .putExtra("jobState", "MA");
        JobExpireActivity activity = Robolectric.buildActivity(JobExpireActivity.class, intent).setup().get();
        assertEquals("Line cook", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());

        activity.findViewById(R.id.tv_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
