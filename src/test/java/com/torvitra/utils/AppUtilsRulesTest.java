/*
 * Checks, under Robolectric, the rules that screens take from AppUtils: input filters for email,
 * password and name fields, the label of a promoted job, state names and codes, when a candidate
 * profile counts as filled, category icons chosen from title words, the experience dial and slider
 * scales, the map radius in miles, and date text that falls back to the raw input. Most checks go
 * through the AppUtils singleton and a few through its static helpers. Each test builds its own
 * inputs and asserts on the returned values only.
 */
package com.torvitra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The form, location, promotion and experience rules that screens read from AppUtils. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsRulesTest {

    /**
     * Runs the filter as if the whole text were typed into an empty field, with the destination
     * empty and its start and end at 0. Under the InputFilter contract a null return keeps the
     * source as typed and any other return replaces it, which is why some checks expect null and
     * others the cleaned text.
     */
    private static CharSequence typed(InputFilter filter, String text) {
        return filter.filter(text, 0, text.length(), new SpannableStringBuilder(), 0, 0);
    }

    @Test
    public void emailAndPasswordFieldsDropEveryWhitespace() {
        InputFilter noSpaces = AppUtils.getInstance().restrictSpaceBetweenLetters();
        // Both the inner space and the trailing tab are removed, so the filter is expected to drop
        // any whitespace character and not only the space.
        assertEquals("jane@mail.com", typed(noSpaces, "jane @mail.com\t").toString());
        assertNull("text without spaces is accepted as typed", typed(noSpaces, "secret1"));
    }

    @Test
    public void nameFieldsKeepLettersAndNamePunctuationOnly() {
        InputFilter names = AppUtils.getInstance().ignoreSpecialCharacters();
        // Hyphen, apostrophe, space and dot count as name characters, so the whole text is
        // accepted and null comes back.
        assertNull(typed(names, "Mary-Jane O'Neil Jr."));
        // Symbols are stripped and the letters kept in order: A#n$n! gives Ann.
        assertEquals("Ann", typed(names, "A#n$n!").toString());
        // A source made only of rejected characters gives an empty string rather than null, so
        // nothing is inserted.
        assertEquals("", typed(names, "@").toString());
    }

    @Test
    public void promotedJobLabelFollowsItsStatus() {
        // The status is matched without regard to case, so lowercase active still gives PROMOTED.
        assertEquals("PROMOTED", AppUtils.getJobPromotionType(true, "active"));
        assertEquals("PENDING", AppUtils.getJobPromotionType(true, "PENDING"));
        // FREE_CANDIDATE_LIMITED has no label of its own and is shown as PAUSED.
        assertEquals("PAUSED", AppUtils.getJobPromotionType(true, "FREE_CANDIDATE_LIMITED"));
        assertEquals("CLOSED", AppUtils.getJobPromotionType(true, "EXPIRED"));
        // A job that is not promoted gets an empty label whatever its status, and a null status
        // also gives an empty label rather than throwing.
        assertEquals("", AppUtils.getJobPromotionType(false, "ACTIVE"));
        assertEquals("", AppUtils.getJobPromotionType(true, null));
    }

    @Test
    public void statesReadByNameOrCode() {
        // A null context is accepted, and the full name is trimmed and matched without regard to
        // case, giving NY. A name with no match, such as Ontario, comes back as given.
        assertEquals("NY", AppUtils.getInstance().getStateAbb(null, " new york "));
        assertEquals("Ontario", AppUtils.getInstance().getStateAbb(null, "Ontario"));
        // isLocationMA takes either the full name or the code in any case. The similar code ME and
        // a null location both give false.
        assertTrue(AppUtils.isLocationMA(null, "Massachusetts"));
        assertTrue(AppUtils.isLocationMA(null, "ma"));
        assertFalse(AppUtils.isLocationMA(null, "ME"));
        assertFalse(AppUtils.isLocationMA(null, null));
    }

    @Test
    public void profileCountsAsAddedOnceItHoldsAnyContent() {
        // Whitespace-only about text and an empty certificate list still count as empty. One
        // filled field, such as education, or a single certificate makes the profile count as
        // added, and a null profile counts as empty.
        AddCandidateProfileModel profile = new AddCandidateProfileModel();
        profile.setAbout("  ");
        profile.setCertificates(new java.util.ArrayList<>());
        assertTrue(AppUtils.getInstance().isProfileEmpty(profile));
        profile.setEducation("High school");
        assertFalse(AppUtils.getInstance().isProfileEmpty(profile));
        AddCandidateProfileModel withTraining = new AddCandidateProfileModel();
        withTraining.setCertificates(new java.util.ArrayList<>(java.util.Arrays.asList("First aid")));
        assertFalse(AppUtils.getInstance().isProfileEmpty(withTraining));
        assertTrue(AppUtils.getInstance().isProfileEmpty(null));
    }

    @Test
    public void categoryIconsByTitleWords() {
        AppUtils utils = AppUtils.getInstance();
        // Food-service titles such as Barista or Cook get the food icon, Retail the retail icon
        // and Delivery Driver the driving icon. Any other title, and null, falls back to the
        // general icon.
        assertEquals(com.torvitra.R.drawable.ic_category_food, utils.getActivityCategoryImage(null, "Barista & Bartender"));
        assertEquals(com.torvitra.R.drawable.ic_category_food, utils.getActivityCategoryImage(null, "Cook (Night)"));
        assertEquals(com.torvitra.R.drawable.ic_category_retail, utils.getActivityCategoryImage(null, "Retail"));
        assertEquals(com.torvitra.R.drawable.ic_category_driving, utils.getActivityCategoryImage(null, "Delivery Driver"));
        assertEquals(com.torvitra.R.drawable.ic_category_general, utils.getActivityCategoryImage(null, "Warehouse"));
        assertEquals(com.torvitra.R.drawable.ic_category_general, utils.getActivityCategoryImage(null, null));
    }

    @Test
    public void experienceScaleMonthsThenYearSteps() {
        // the dial: months below half a turn, then 1, 1.5, 2, 2.5, 3, 4, 5 and "5+" years
        assertEquals(0, AppUtils.getExperience(0), 0);
        // 179 is the last month step and shows 11 months. 180, half the 360 turn, is the first
        // year step at 1, and 205 already shows 1.5. The full turn, 360, gives 6, the value past 5
        // years.
        assertEquals(11, AppUtils.getExperience(179), 0);
        assertEquals(1, AppUtils.getExperience(180), 0);
        assertEquals(1.5, AppUtils.getExperience(205), 0);
        assertEquals(6, AppUtils.getExperience(360), 0);
        // the straight slider (0 to 90) switches to years at 45
        assertEquals(11, AppUtils.getProgressExperience(44), 0);
        // 45, half of the 0 to 90 range, is the first year step, matching 180 on the dial.
        assertEquals(1, AppUtils.getProgressExperience(45), 0);
        // a stored experience goes back to the slider position that shows it
        for (String years : new String[]{"1", "1.5", "2.5", "4", "6"}) {
            // getExperienceProgressValue is expected to invert getProgressExperience for each year
            // step checked, including 6.
            int position = AppUtils.getExperienceProgressValue(years, 1, 0);
            assertEquals(Double.parseDouble(years), AppUtils.getProgressExperience(position), 0);
        }
        // The job variant takes a month count, so 7 months maps to a slider position that reads
        // back as 7.
        int sevenMonths = AppUtils.getExperienceProgressValueJob(7, 0, 0);
        assertEquals(7, AppUtils.getProgressExperience(sevenMonths), 0);
        // Text that is not a number gives angle 0 rather than throwing.
        assertEquals(0, AppUtils.getExperienceAngle("lots", 1, 0), 0);
        // experiences are ordered by their length in months
        assertEquals("7", AppUtils.getInstance().sortExperience(0, "7", "1"));
        // Results are month counts as text: 7 stays 7, 2+ becomes 24, 1.5 becomes 18 and
        // unreadable text becomes 0.
        assertEquals("24", AppUtils.getInstance().sortExperience(1, "2+", "2"));
        assertEquals("18", AppUtils.getInstance().sortExperience(2, "1.5", "2"));
        assertEquals("0", AppUtils.getInstance().sortExperience(3, "a while", "2"));
    }

    /** The visible map's radius, about 16.7 km, becomes a search radius of 10 miles. */
    @Test
    public void mapRadiusBecomesMiles() {
        // From latitude 42.0 to 42.15 at the same longitude is 0.15 degrees along the meridian,
        // about 16.7 km or 10.4 miles, which getMiles is expected to report as the whole number
        // 10.
        android.location.Location centre = new android.location.Location("");
        centre.setLatitude(42.0);
        centre.setLongitude(-71.0);
        android.location.Location edge = new android.location.Location("");
        edge.setLatitude(42.15);
        edge.setLongitude(-71.0);
        AppUtils utils = AppUtils.getInstance();
        assertEquals(10, utils.getMiles(utils.getDistaceBetweenTwoLocations(centre, edge)));
    }

    @Test
    public void unreadableDatesAreShownAsGiven() {
        // A date that parses with the input pattern is reformatted. Text that does not parse comes
        // back unchanged instead of throwing, both from formatDate and from getUTCTime.
        assertEquals("Mon, Mar 04", AppUtils.getInstance().formatDate("2024-03-04", "yyyy-MM-dd", "EEE, MMM dd"));
        assertEquals("tomorrow", AppUtils.getInstance().formatDate("tomorrow", "yyyy-MM-dd", "EEE, MMM dd"));
        assertEquals("soon", AppUtils.getInstance().getUTCTime("soon", "yyyy-MM-dd hh:mm a", "yyyy-MM-dd hh:mm a"));
    }
}
