/*
 * Exercises the AppSharedPreference singleton against the Robolectric application context. It
 * covers string lists for recent searches, stored lists of Experience and AddReferenceModel, a
 * stored value that cannot be read as a list, and clearUserPrefs. Every value is read and written
 * through string keys on one shared instance. The opening null checks rely on each test starting
 * with an empty store.
 */
package com.torvitra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.torvitra.models.add_reference.AddReferenceModel;
import com.torvitra.models.signupResponse.Experience;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The preference store's lists and its sign-out. */
@RunWith(RobolectricTestRunner.class)
public class AppSharedPreferenceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The singleton is shared by all tests; only the preference store behind it carries values
     * between calls.
     */
    private final AppSharedPreference preference = AppSharedPreference.getInstance();

    @Test
    public void recentSearchesComeBackInOrderAndEmptyListsStayLists() {
        // A key that was never written reads as null, not as an empty list.
        assertNull(preference.getRecentSearchList(context, "search_text"));
        // Duplicates are kept: "cook" appears twice and comes back twice, in the same positions.
        preference.putRecentSearchList(context, "search_text", new ArrayList<>(Arrays.asList("cook", "barista", "cook")));
        assertEquals(Arrays.asList("cook", "barista", "cook"), preference.getRecentSearchList(context, "search_text"));
        preference.putRecentSearchList(context, "search_text", new ArrayList<>());
        // An empty list comes back as an empty list rather than null.
        assertEquals(0, preference.getRecentSearchList(context, "search_text").size());
        // Storing null makes the key read as null again.
        preference.putRecentSearchList(context, "search_text", null);
        assertNull(preference.getRecentSearchList(context, "search_text"));
    }

    @Test
    public void profileDraftExperiencesRoundTrip() {
        assertNull(preference.getArrayList(context, "list"));
        Experience cook = new Experience();
        cook.setCompanyName("Corner Diner");
        cook.setDuration("18");
        cook.setDurationType(1);
        // putList takes any List; getArrayList rebuilds it as an ArrayList of Experience with the
        // company, duration and duration type intact.
        preference.putList(context, "list", Arrays.asList(cook));
        ArrayList<Experience> stored = preference.getArrayList(context, "list");
        assertEquals(1, stored.size());
        assertEquals("Corner Diner", stored.get(0).getCompanyName());
        assertEquals("18", stored.get(0).getDuration());
        assertEquals(1, stored.get(0).getDurationType());

        AddReferenceModel reference = new AddReferenceModel();
        reference.setFirst_name("Sam");
        reference.setCompany("Corner Diner");
        preference.putReferenceList(context, "reference_list", Arrays.asList(reference));
        // Reference lists use their own put and get pair; the getter's name is spelled
        // getRefernceList.
        assertEquals("Sam", preference.getRefernceList(context, "reference_list").get(0).getFirst_name());
    }

    @Test
    public void unreadableStoredListReadsAsNone() {
        // Raw text is written under a key that is otherwise read as a list.
        preference.putString(context, "filter_search_list", "not json [");
        // The unreadable text reads as null instead of throwing.
        assertNull(preference.getRecentSearchList(context, "filter_search_list"));
    }

    @Test
    public void signOutRemovesSessionDraftsAndLists() {
        preference.putBoolean(context, "is_login", true);
        preference.putString(context, "user_type", "candidate");
        // The value is written through the EDUCATION constant but checked later under the literal
        // key "education", so that check depends on both naming the same key.
        preference.putString(context, AppSharedPreference.EDUCATION, "High school");
        // This list is stored with putStringList but checked later with getRecentSearchList.
        preference.putStringList(context, "tranning_list", Arrays.asList("First aid"));
        preference.putRecentSearchList(context, "search_text", new ArrayList<>(Arrays.asList("cook")));

        preference.clearUserPrefs(context);

        // After the clear, the login flag reads false because a missing boolean key reads as
        // false.
        assertFalse(preference.getBoolean(context, "is_login"));
        assertNull(preference.getString(context, "user_type"));
        assertNull(preference.getString(context, "education"));
        assertNull(preference.getRecentSearchList(context, "tranning_list"));
        assertNull(preference.getRecentSearchList(context, "search_text"));
    }
}
