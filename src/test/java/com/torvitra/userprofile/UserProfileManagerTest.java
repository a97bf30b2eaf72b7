/*
 * Checks that DefaultUserProfileManager keeps a profile in the app's preference store. A
 * separately built manager must read it back, clearing the app's user preferences must remove it,
 * and a later put must replace it. Every manager comes from newManager with the same context,
 * legacy preferences manager and Moshi instance, so anything shared between managers passes
 * through that store. The profile under test is parsed from PROFILE_JSON with that same Moshi
 * instance.
 */
package com.torvitra.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.torvitra.base.FetchEvent;
import com.torvitra.base.contracts.PreferencesManager;
import com.torvitra.userprofile.di.UserProfileDependenciesModule;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.userprofile.utils.UserProfileNotFoundException;
import com.torvitra.utils.AppSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class UserProfileManagerTest {

    /**
     * Fills nested objects, lists and explicit nulls, so the whole-profile equality checks also
     * cover the nested company, experience, certification, login-session and feature-flag values
     * after they pass through the store.
     */
    private static final String PROFILE_JSON = "{\"id\":\"u1\",\"hashedId\":\"h1\",\"firstName\":\"Ada\","
            + "\"lastName\":\"Lee\",\"about\":\"Cook\",\"address\":\"1 Main St\",\"email\":\"ada@example.com\","
            + "\"mobile\":5551234567,\"city\":\"Boston\",\"state\":\"MA\",\"county\":\"Suffolk\",\"country\":\"US\","
            + "\"zipCode\":\"02108\",\"lat\":42.35,\"lng\":-71.06,\"isSearch\":true,\"isProfileAdded\":true,"
            + "\"isUnderAge\":false,\"status\":\"active\",\"education\":\"High school\",\"pronoun\":\"she/her\","
            + "\"referralCode\":\"ADA1\",\"referralUrl\":\"https://example.com/r/ADA1\",\"resumeUrl\":null,"
            + "\"customResumeUrl\":\"https://example.com/cv.pdf\",\"jobType\":\"full_time\",\"userImage\":\"\","
            + "\"company\":{\"companyName\":\"Diner\",\"countryCode\":\"+1\",\"mobile\":\"5550000000\"},"
            + "\"experience\":[{\"companyName\":\"Diner\",\"position\":\"Cook\",\"positionId\":null,"
            + "\"jobDescription\":\"Grill\",\"duration\":\"2\",\"totalDuration\":24,\"isCurrentCompany\":0,"
            + "\"expType\":1,\"durationType\":2,\"categoryId\":\"c1\",\"categoryTitle\":\"Food\","
            + "\"startDate\":{\"month\":1,\"year\":2020},\"endDate\":{\"month\":1,\"year\":2022},"
            + "\"durationInMonths\":24}],\"certifications\":[{\"name\":\"Food safety\"}],\"facebookId\":null,"
            + "\"totalNotification\":3,\"notificationPermission\":true,\"authToken\":\"token\","
            + "\"refreshToken\":\"refresh\",\"userType\":\"1\",\"userLoginSession\":[{\"fcmToken\":\"fcm-1\"}],"
            + "\"dateCreated\":\"2024-01-01\",\"updatedAt\":\"2024-02-01\",\"discoveryChannel\":null,"
            + "\"featureFlags\":{\"promoteJob\":true},\"skills\":[\"s1\"],\"recruitBudgetController\":\"\"}";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One legacy preferences manager, taken from the module's provider, is handed to every manager
     * this test class creates.
     */
    private final PreferencesManager legacyPreferences =
            UserProfileDependenciesModule.INSTANCE.provideLegacyPreferencesManager(context);
    /**
     * The same Moshi the app's network module provides, so the test parses the profile with the
     * configuration the managers are given.
     */
    private final Moshi moshi = com.torvitra.di.network.NetworkModule.INSTANCE.providesMoshi();

    /**
     * Each call makes a new instance, which stands in for a manager created after a restart:
     * whatever it returns must come from the shared store.
     */
    private UserProfileManager newManager() {
        return new DefaultUserProfileManager(context, legacyPreferences,
                com.torvitra.di.rx.RxModule.INSTANCE.provideSchedulersProvider(), moshi);
    }

    @Test
    public void storedProfileIsReturnedAcrossManagersUntilLogoutClearsThePreferences() throws IOException {
        UserProfile profile = moshi.adapter(UserProfile.class).fromJson(PROFILE_JSON);
        newManager().putUserProfile(profile);

        // A manager built later (as after a restart) reads the same profile back from the store.
        UserProfileManager manager = newManager();
        assertEquals(profile, manager.getUserProfileSync());
        // The full name joins first and last name with a space: "Ada" and "Lee" give "Ada Lee".
        assertEquals("Ada Lee", manager.getUserProfileSync().getFullName());
        // The asynchronous path wraps the same profile in a FetchEvent.Success; blockingGet waits
        // for it whatever schedulers the provider supplies.
        assertEquals(new FetchEvent.Success<>(profile), manager.getUserProfile().blockingGet());

        // Logout clears the app's preferences, as CompleteProfileActivity does; the profile goes
        // with them.
        AppSharedPreference.getInstance().clearUserPrefs(context);
        // The manager built before the clear now returns null, so it does not hold a copy that
        // outlives the cleared preferences.
        assertNull(manager.getUserProfileSync());
        FetchEvent<UserProfile, ?> event = manager.getUserProfile().blockingGet();
        // Absence is reported as a Failure carrying UserProfileNotFoundException; if a Success
        // came back, the cast would throw and fail the test.
        assertTrue(((FetchEvent.Failure<?>) event).getError() instanceof UserProfileNotFoundException);
    }

    @Test
    public void anUpdatedProfileReplacesTheStoredOne() throws IOException {
        UserProfileManager manager = newManager();
        UserProfile profile = moshi.adapter(UserProfile.class).fromJson(PROFILE_JSON);
        manager.putUserProfile(profile);

        // The builder copies every field and changes only the referral code; the second put
        // overwrites the first.
        manager.putUserProfile(profile.builder().setReferralCode("ADA2").build());

        // A fresh manager reads the value, so the check is against what was stored rather than
        // what one instance remembers.
        assertEquals("ADA2", newManager().getUserProfileSync().getReferralCode());
    }
}
