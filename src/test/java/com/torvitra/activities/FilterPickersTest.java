/*
 * Tests the search screen's filter pickers for age, map place, radius and job type. Each test
 * opens a picker with the search's current value and checks which choice starts ticked. It then
 * makes a choice, applies it and reads the picker's result intent. Where the search screen opened
 * the picker, the result is passed back to the search by hand, and the test checks the label or
 * result the search then produces. The click helper runs the main looper after each tap, and the
 * row helpers need a layout pass first.
 */
package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.jobs.repo.JobFilters;
import com.torvitra.values.JobType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The search screen's pickers for the radius, the job type, the age and the place on the map: each
 * starts from the search's current value and hands back the one chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterPickersTest {

    @Test
    public void theAgeChosenFromTheSearchComesBackToIt() {
        // setup() takes the search screen through create, start and resume, so its views and click
        // handlers are ready before the first tap.
        SearchNewActivity search = Robolectric.buildActivity(SearchNewActivity.class).setup().get();
        click(search, R.id.ll_age);
        // The age row only starts the picker; the intent it started is taken here and given to the
        // picker, so the picker reads the extras the search sent.
        Intent pickerIntent = shadowOf(search).getNextStartedActivity();
        AgeTypeActivity picker = Robolectric.buildActivity(AgeTypeActivity.class, pickerIntent).setup().get();
        // With no age chosen yet on the search, both age boxes start ticked.
        assertTrue(((CheckBox) picker.findViewById(R.id.cb_over_age)).isChecked());
        assertTrue(((CheckBox) picker.findViewById(R.id.cb_under_age)).isChecked());

        // Tapping the over-age row unticks it and leaves under-age, so the label reads the
        // under-18 text and the filter sent back is UNDER_AGE.
        click(picker, R.id.rl_over_age);
        click(picker, R.id.tv_apply);
        // receiveResult gives the picker's result to the search as onActivityResult would, because
        // nothing here runs the two screens together.
        shadowOf(search).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(search.getString(R.string.under_18), ((TextView) search.findViewById(R.id.tv_age_type)).getText().toString());
        click(search, R.id.tv_apply_filter);
        assertEquals(JobFilters.AgeFilterType.UNDER_AGE, shadowOf(search).getResultIntent().getSerializableExtra("ageType"));
    }

    @Test
    @Config(shadows = KnownPlacesGeocoder.class)
    public void aPlaceChosenOnTheMapComesBackToTheSearch() {
        SearchNewActivity search = Robolectric.buildActivity(SearchNewActivity.class).setup().get();
        click(search, R.id.tv_location);
        Intent mapIntent = shadowOf(search).getNextStartedActivity();
        SearchLocationMapActivity map = Robolectric.buildActivity(SearchLocationMapActivity.class, mapIntent).setup().get();
        ((EditText) map.findViewById(R.id.ed_search)).setText("Portland, ME");
        RecyclerView places = map.findViewById(R.id.rv_place);
        // The place list fills from the typed text asynchronously; waitFor runs the main looper
        // for up to ten seconds until exactly one place is listed.
        assertTrue(InProcessBackend.waitFor(() -> places.getAdapter().getItemCount() == 1));
        // A RecyclerView makes view holders only during layout, which nothing runs here, so
        // without measure and layout findViewHolderForAdapterPosition returns null.
        places.measure(0, 0);
        places.layout(0, 0, 480, 2000);

        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(map, R.id.tv_search);
        // The map returns latitude as a string, while the search passes it on as a double: "43.66"
        // arrives as 43.66.
        assertEquals("43.66", shadowOf(map).getResultIntent().getStringExtra("latitude"));
        shadowOf(search).receiveResult(mapIntent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        // Getting a place back makes the search screen finish, with the coordinates as its own
        // result.
        assertTrue(search.isFinishing());
        assertEquals(43.66, shadowOf(search).getResultIntent().getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(-70.26, shadowOf(search).getResultIntent().getDoubleExtra("longitude", 0), 1e-9);
    }

    @Test
    public void theChosenRadiusComesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadiusActivity.class).putExtra("radius", 10);
        RadiusActivity activity = Robolectric.buildActivity(RadiusActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_radius_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // There are five radius rows, and starting from radius 10 the ticked row is position 1.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Within 10 miles", rowText(list, 1));
        assertTrue(rowChecked(list, 1));

        // Tapping the fifth row moves the single tick there, and apply then returns 50, that row's
        // radius.
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rl_radius).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The rows are bound again after the change, so a second layout pass is needed before the
        // checkboxes show the new state.
        list.layout(0, 0, 480, 2000);
        assertFalse(rowChecked(list, 1));
        assertTrue(rowChecked(list, 4));
        activity.findViewById(R.id.tv_apply).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(50, shadowOf(activity).getResultIntent().getIntExtra("radius", -1));
    }

    @Test
    public void resetGoesBackToTwentyMiles() {
        // Reset ignores the radius passed in: starting from 5, apply still returns 20.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadiusActivity.class).putExtra("radius", 5);
        RadiusActivity activity = Robolectric.buildActivity(RadiusActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_reset).performClick();
        activity.findViewById(R.id.tv_apply).performClick();
        assertEquals(20, shadowOf(activity).getResultIntent().getIntExtra("radius", -1));
    }

    @Test
    public void theChosenJobTypesComeBack() {
        // Starting from PART_TIME, only the part-time box is ticked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvailabilityTypeActivity.class)
                .putExtra("jobType", JobType.PART_TIME);
        AvailabilityTypeActivity activity = Robolectric.buildActivity(AvailabilityTypeActivity.class, intent).setup().get();
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_parttime)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_fulltime)).isChecked());

        // Adding full-time to part-time leaves both ticked, and that comes back as JobType.ALL
        // rather than as two values.
        click(activity, R.id.rl_fulltime);
        click(activity, R.id.tv_apply);
        assertEquals(JobType.ALL, shadowOf(activity).getResultIntent().getSerializableExtra("jobType"));
    }

    @Test
    public void noJobTypeChosenComesBackAsNone() {
        // With no jobType extra, both boxes start ticked.
        AvailabilityTypeActivity activity = Robolectric.buildActivity(AvailabilityTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AvailabilityTypeActivity.class)).setup().get();
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_parttime)).isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_fulltime)).isChecked());

        // After reset no type is chosen, and apply then returns no jobType extra at all, which
        // reads back as null.
        click(activity, R.id.tv_reset);
        click(activity, R.id.tv_apply);
        assertNull(shadowOf(activity).getResultIntent().getSerializableExtra("jobType"));
    }

    /** A tap, then the main looper runs, as between two real taps (ButterKnife drops a tap while one is pending). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Both row helpers need a layout pass first; a position with no view holder throws a
     * NullPointerException.
     */
    private static String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_radius)).getText().toString();
    }

    private static boolean rowChecked(RecyclerView list, int position) {
        return ((CheckBox) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_radius)).isChecked();
    }
}
