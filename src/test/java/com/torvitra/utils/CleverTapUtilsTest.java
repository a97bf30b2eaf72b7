package com.torvitra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import com.segment.analytics.Analytics;
import com.segment.analytics.ConnectionFactory;
import com.segment.analytics.integrations.BasePayload;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.TrackPayload;
import com.torvitra.models.signupResponse.UserBean;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dagger.hilt.android.EntryPointAccessors;

/**
 * What the analytics wrapper sends: a recruiter's identity traits from the stored profile, with the
 * legacy user type code, and a plain event. Payloads are caught before they would leave the app.
 */
@RunWith(RobolectricTestRunner.class)
public class CleverTapUtilsTest {

    private static final List<BasePayload> SENT = new CopyOnWriteArrayList<>();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void catchPayloads() {
        SENT.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        try {
            Analytics.setSingletonInstance(new Analytics.Builder(context, "test-key")
                    .useSourceMiddleware(chain -> SENT.add(chain.payload()))
                    .connectionFactory(new ConnectionFactory() {
                        @Override
                        protected HttpURLConnection openConnection(String url) throws IOException {
                            return super.openConnection("http://127.0.0.1:9/");
                        }
                    })
                    .build());
        } catch (IllegalStateException alreadySet) {
            // one analytics client per process; the first one set catches for all tests
        }
    }

    @Test
    public void recruiterTraitsComeFromTheStoredProfile() throws InterruptedException {
        UserBean recruiter = new UserBean();
        recruiter.setId("r-5");
        recruiter.setFirstName("Ana");
        recruiter.setLastName("Reyes");
        recruiter.setEmail("ana@diner.test");
        recruiter.setUserType("recruiter");
        recruiter.setCity("Boston");
        recruiter.setState("MA");
        recruiter.setLat("42.36");
        recruiter.setLng("-71.06");
        EntryPointAccessors.fromApplication(context, CandidateProfileModelProvider.CandidateProfileModelEntryPoint.class)
                .userProfileManager().putUserProfile(UserBeanToUserProfileMapper.map(recruiter));

        CleverTapUtils.getInstance().updateUserProperties("r-5", "Ana Reyes", "email", "r-5", "ana@diner.test", "Ana", "Reyes",
                "recruiter", "", "Boston", "MA", "42.36", "-71.06", "", "1.0", true, false, "", "12", "Friend");

        IdentifyPayload identify = (IdentifyPayload) await(IdentifyPayload.class);
        assertEquals("r-5", identify.userId());
        assertEquals("2", identify.traits().getString("User Type"));
        assertEquals("ana@diner.test", identify.traits().email());
        assertEquals(42.36, identify.traits().getDouble("Latitude", 0), 0.0001);
        assertEquals("12", identify.traits().getString("Number of Employees"));
    }

    @Test
    public void loginEventCarriesMethodAndType() throws InterruptedException {
        CleverTapUtils.getInstance().trackLoginEvent("email", "success", CleverTapUtils.recruiter, 1);

        TrackPayload track = (TrackPayload) await(TrackPayload.class);
        assertEquals("Login", track.event());
        assertEquals("email", track.properties().getString("Method Used"));
        assertEquals(2, track.properties().getInt("User Type", 0));
    }

    private static BasePayload await(Class<? extends BasePayload> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (BasePayload payload : SENT) {
                if (type.isInstance(payload)) {
                    return payload;
                }
            }
            Thread.sleep(10);
        }
        assertNotNull("no " + type.getSimpleName() + " sent", null);
        return null;
    }
}
