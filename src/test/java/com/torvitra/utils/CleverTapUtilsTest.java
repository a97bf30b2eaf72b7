/*
 * Drives CleverTapUtils against a local BackendServer and reads back the analytics calls that
 * server receives. Before each test the server is started and its URL is put in the system
 * property the app's network code reads. After each test the server is stopped and the property
 * cleared. await repeatedly flushes the Segment Analytics client, runs the main looper and scans
 * the server's analytics table until a matching call appears. The recruiter test stores a profile
 * before calling the wrapper, because the identity traits are read from that profile.
 */
package com.torvitra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.segment.analytics.Analytics;
import com.torvitra.backend.BackendServer;
import com.torvitra.models.signupResponse.UserBean;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;

import dagger.hilt.android.EntryPointAccessors;

/**
 * What the analytics wrapper sends: a recruiter's identity traits from the stored profile, with the
 * legacy user type code, and a plain event. The app's analytics client reports to the backend
 * stand-in, which keeps each call it receives.
 */
@RunWith(RobolectricTestRunner.class)
public class CleverTapUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private BackendServer server;
    private java.time.Instant start;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        // Taken one second early as a margin, so calls stamped at the very start of the test still
        // pass await's timestamp check. Calls stamped before this point are treated as left over
        // from earlier tests.
        start = java.time.Instant.now().minusSeconds(1);
        // Set before any call is made so the analytics client sends to this test's server.
        // stopBackend clears it again after the test.
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, server.url());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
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

        // The arguments are positional: "recruiter" is the user type and "12" the employee count,
        // and both are checked below.
        CleverTapUtils.getInstance().updateUserProperties("r-5", "Ana Reyes", "email", "r-5", "ana@diner.test", "Ana", "Reyes",
                "recruiter", "", "Boston", "MA", "42.36", "-71.06", "", "1.0", true, false, "", "12", "Friend");

        Map<String, Object> identify = await("identify", null);
        assertEquals("r-5", identify.get("userId"));
        // Identify sends the user type as the legacy code in the string form "2", not as the word
        // recruiter. Latitude goes out as a number even though it was passed as text.
        assertEquals("2", part(identify, "traits").get("User Type"));
        assertEquals("ana@diner.test", part(identify, "traits").get("email"));
        assertEquals(42.36, ((Number) part(identify, "traits").get("Latitude")).doubleValue(), 0.0001);
        assertEquals("12", part(identify, "traits").get("Number of Employees"));
    }

    @Test
    public void loginEventCarriesMethodAndType() throws InterruptedException {
        // CleverTapUtils.recruiter is passed as the user type, and the event carries it as the
        // integer 2, unlike the string "2" in the identify traits.
        CleverTapUtils.getInstance().trackLoginEvent("email", "success", CleverTapUtils.recruiter, 1);

        Map<String, Object> track = await("track", "Login");
        assertEquals("Login", track.get("event"));
        assertEquals("email", part(track, "properties").get("Method Used"));
        assertEquals(2, ((Number) part(track, "properties").get("User Type")).intValue());
    }

    /**
     * The first call of this type ("identify", "track"), and of this event when one is named, made
     * during this test that reached the backend (the client's queue may still hold calls from
     * earlier tests, some stamped as late as this one's start).
     */
    private Map<String, Object> await(String type, String event) throws InterruptedException {
        // Up to 300 rounds of at least 20 ms each, about six seconds, before the wait gives up.
        for (int i = 0; i < 300; i++) {
            // Under Robolectric, main-looper tasks run only when the looper is idled, so idle()
            // runs whatever the flush posted there before the table is read.
            Analytics.with(context).flush();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // The rows are copied into a list first, because the server may add rows while this
            // loop reads them.
            for (Map<String, Object> call : new ArrayList<>(server.store().table("analytics").values())) {
                // A call matches by type, by event name when one is given, and by a timestamp no
                // earlier than start. The timestamp must be ISO-8601 text, or Instant.parse
                // throws.
                if (type.equals(call.get("type")) && (event == null || event.equals(call.get("event")))
                        && !java.time.Instant.parse(String.valueOf(call.get("timestamp"))).isBefore(start)) {
                    return call;
                }
            }
        }
        // Reached only when every round has failed. assertNotNull on null always fails with this
        // message, so the return below only satisfies the compiler.
        assertNotNull("no " + type + " sent", null);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> part(Map<String, Object> call, String name) {
        return (Map<String, Object>) call.get(name);
    }
}
