/*
 * Checks that a profile stored through the UserProfileManager from Hilt comes back from
 * CandidateProfileModelProvider as a UserBean holding the same values. The test first expects null
 * while nothing is stored. It then maps a filled UserBean with UserBeanToUserProfileMapper, stores
 * it and reads the payload back, so a field lost on the way in or out shows up as a failed
 * assertion.
 */
package com.torvitra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torvitra.models.signupResponse.Experience;
import com.torvitra.models.signupResponse.FeatureFlags;
import com.torvitra.models.signupResponse.UserBean;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import dagger.hilt.android.EntryPointAccessors;

/** The stored profile read back as the server's user payload. */
@RunWith(RobolectricTestRunner.class)
public class CandidateProfileModelProviderTest {

    @Test
    public void storedProfileComesBackAsThePayloadItWasMadeFrom() {
        Context context = RuntimeEnvironment.getApplication();
        // This check must stay ahead of putUserProfile below, because it relies on the store
        // holding no profile yet.
        assertNull("nobody signed in", CandidateProfileModelProvider.INSTANCE.getPayload(context));

        UserBean signedIn = new UserBean();
        signedIn.setId("u-17");
        signedIn.setAbout("Line cook, weekends");
        signedIn.setPronoun("she/her");
        signedIn.setReferralUrl("https://example.test/r/u-17");
        signedIn.setIsUnderAge(true);
        FeatureFlags flags = new FeatureFlags();
        flags.setSmartOutreach(true);
        signedIn.setFeatureFlags(flags);
        Experience diner = new Experience();
        diner.setCompanyName("Corner Diner");
        diner.setDuration("18");
        diner.setDurationType(1);
        signedIn.setExperience(Arrays.asList(diner));

        // The manager comes from the entry point nested in the provider, so the test writes to the
        // store the provider reads from.
        UserProfileManager manager = EntryPointAccessors.fromApplication(context,
                CandidateProfileModelProvider.CandidateProfileModelEntryPoint.class).userProfileManager();
        manager.putUserProfile(UserBeanToUserProfileMapper.map(signedIn));

        UserBean payload = CandidateProfileModelProvider.INSTANCE.getPayload(context);
        assertEquals("u-17", payload.getId());
        assertEquals("Line cook, weekends", payload.getAbout());
        assertEquals("she/her", payload.getPronoun());
        assertEquals("https://example.test/r/u-17", payload.getReferralUrl());
        // The checks go beyond plain strings to the boolean flag, the nested feature flags and the
        // experience list, each of which must survive the mapping in both directions.
        assertTrue(payload.getIsUnderAge());
        assertTrue(payload.getFeatureFlags().isSmartOutreach());
        assertEquals("Corner Diner", payload.getExperience().get(0).getCompanyName());
        assertEquals("18", payload.getExperience().get(0).getDuration());
    }
}
