/*
 * Signs a user up against a local BackendServer over HTTP and parses the reply with Jackson into a
 * UserSignupResponse. It then checks that UserBeanToUserProfileMapper carries the id, name, email,
 * mobile, location, city and user type into a UserProfile. It also checks that the mapper returns
 * null for a bean without an id and for null. Each test starts its own backend and publishes its
 * URL under the backend-URL system property before any request is made.
 */
package com.torvitra.userprofile.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.backend.BackendServer;
import com.torvitra.models.signupResponse.UserBean;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.model.UserProfile;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The signed-up user the backend returns becomes the stored profile, as the sign-up and log-in
 * screens map it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserBeanToUserProfileMapperTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 asks for any free port, so the real address comes only from backend.url().
        backend = BackendServer.start(0);
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        // The property is cleared so that later tests in the same JVM do not keep the address of
        // the stopped server.
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void signedUpUserBecomesTheProfileAndAUserWithoutIdNone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> map = new HashMap<>();
        map.put("firstName", "Maya");
        map.put("lastName", "Stone");
        map.put("email", "maya@example.com");
        map.put("password", "hunter22");
        map.put("mobile", "5551234567");
        map.put("city", "Austin");
        map.put("state", "TX");
        map.put("userType", "1");
        map.put("lat", 30.27);
        map.put("lng", -97.74);
        // The map becomes a JSON body in which lat and lng are numbers and mobile is a string.
        RequestBody body = RequestBody.create(new JSONObject(map).toString(), MediaType.parse("application/json"));
        // The call runs synchronously on the test thread and reads the raw body text for Jackson.
        String response = RestApi.createServiceNewUser(context, ApiInterface.class)
                .signUpApiCall(body).execute().body().string();
        UserSignupResponse signedUp = new ObjectMapper().readValue(response, UserSignupResponse.class);

        UserProfile profile = UserBeanToUserProfileMapper.map(signedUp.getData());

        assertEquals(signedUp.getData().getId(), profile.getId());
        assertEquals("Maya Stone", profile.getFullName());
        assertEquals("maya@example.com", profile.getEmail());
        // The string "5551234567" becomes a long; it is above the int maximum of 2147483647.
        assertEquals(5551234567L, profile.getMobile());
        // A delta of 0.0 requires the latitude to come through exactly.
        assertEquals(30.27, profile.getLatitude(), 0.0);
        assertEquals("Austin", profile.getCity());
        assertEquals("1", profile.getUserType());

        // A default UserBean carries no id, and the mapper gives null rather than a profile.
        assertNull(UserBeanToUserProfileMapper.map(new UserBean()));
        assertNull(UserBeanToUserProfileMapper.map(null));
    }
}
