package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.values.JobType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search screen's pickers for the radius and the job type: each starts from the search's
 * current value and hands back the one chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterPickersTest {

    @Test
    public void theChosenRadiusComesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadiusActivity.class).putExtra("radius", 10);
        RadiusActivity activity = Robolectric.buildActivity(RadiusActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_radius_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Within 10 miles", rowText(list, 1));
        assertTrue(rowChecked(list, 1));

        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rl_radius).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.layout(0, 0, 480, 2000);
        assertFalse(rowChecked(list, 1));
        assertTrue(rowChecked(list, 4));
        activity.findViewById(R.id.tv_apply).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(50, shadowOf(activity).getResultIntent().getIntExtra("radius", -1));
    }

    @Test
    public void resetGoesBackToTwentyMiles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadiusActivity.class).putExtra("radius", 5);
        RadiusActivity activity = Robolectric.buildActivity(RadiusActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_reset).performClick();
        activity.findViewById(R.id.tv_apply).performClick();
        assertEquals(20, shadowOf(activity).getResultIntent().getIntExtra("radius", -1));
    }

    @Test
    public void theChosenJobTypesComeBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvailabilityTypeActivity.class)
                .putExtra("jobType", JobType.PART_TIME);
        AvailabilityTypeActivity activity = Robolectric.buildActivity(AvailabilityTypeActivity.class, intent).setup().get();
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_parttime)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_fulltime)).isChecked());

        click(activity, R.id.rl_fulltime);
        click(activity, R.id.tv_apply);
        assertEquals(JobType.ALL, shadowOf(activity).getResultIntent().getSerializableExtra("jobType"));
    }

    @Test
    public void noJobTypeChosenComesBackAsNone() {
        AvailabilityTypeActivity activity = Robolectric.buildActivity(AvailabilityTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AvailabilityTypeActivity.class)).setup().get();
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_parttime)).isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_fulltime)).isChecked());

        click(activity, R.id.tv_reset);
        click(activity, R.id.tv_apply);
        assertNull(shadowOf(activity).getResultIntent().getSerializableExtra("jobType"));
    }

    /** A tap, then the main looper runs, as between two real taps (ButterKnife drops a tap while one is pending). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_radius)).getText().toString();
    }

    private static boolean rowChecked(RecyclerView list, int position) {
        return ((CheckBox) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_radius)).isChecked();
    }
}
