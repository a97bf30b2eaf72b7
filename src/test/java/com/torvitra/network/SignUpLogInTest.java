/*
 * Signs up and logs in through the ApiInterface service and Calls.run against a fresh
 * BackendServer per test. The request bodies are shaped like those of the sign-up and log-in
 * screens, and answers are checked with Jackson and the store. It covers a new session at log-in,
 * email matching that ignores letter case, and the refusals of a taken email, a short password and
 * a wrong password, each by its status code.
 */
package com.torvitra.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.backend.BackendServer;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.signupResponse.UserSignupResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-up then log-in against the stand-in backend, with the bodies SignUpActivity and
 * LoginActivity send.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpLogInTest {

    private final ObjectMapper mapper = new ObjectMapper();
    private BackendServer backend;
    private Context context;
    private ApiInterface userService;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        context = RuntimeEnvironment.getApplication();
        // One user service serves both signUp and logIn within a test.
        userService = RestApi.createServiceNewUser(context, ApiInterface.class);
    }

    @After
    public void stopBackend() {
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    /**
     * Sign-up body for user type "2" at coordinates 0.0, 0.0, sent with request code 1.
     */
    private Calls signUp(String email, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("firstName", "Maya");
        map.put("lastName", "Stone");
        map.put("email", email);
        map.put("password", password);
        map.put("deviceToken", "device-7");
        map.put("FCMToken", "fcm-7");
        map.put("deviceType", "android");
        map.put("userType", "2");
        map.put("lat", 0.0);
        map.put("lng", 0.0);
        return Calls.run(context, userService.signUpApiCall(Calls.json(map)), 1);
    }

    /**
     * Log-in body sent with request code 5.
     */
    private Calls logIn(String email, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        map.put("deviceId", "device-8");
        map.put("deviceToken", "device-8");
        map.put("FCMToken", "fcm-8");
        map.put("deviceType", "android");
        map.put("userType", "2");
        return Calls.run(context, userService.loginApiCall(Calls.json(map)), 5);
    }

    @Test
    public void signedUpUserLogsInWithANewSession() throws Exception {
        UserSignupResponse signedUp = mapper.readValue(signUp("maya@example.com", "hunter22").body, UserSignupResponse.class);

        // The email differs from the sign-up only in letter case and still logs in.
        Calls login = logIn("Maya@Example.com", "hunter22");
        assertEquals("success", login.outcome);
        UserSignupResponse loggedIn = mapper.readValue(login.body, UserSignupResponse.class);
        assertEquals(Integer.valueOf(200), loggedIn.getCode());
        // Same user id as at sign-up but a new token, which the store now maps to that user.
        assertEquals(signedUp.getData().getId(), loggedIn.getData().getId());
        assertEquals("2", loggedIn.getData().getUserType());
        assertEquals("Maya Stone", loggedIn.getData().getFullName());
        assertNotEquals(signedUp.getData().getAuthToken(), loggedIn.getData().getAuthToken());
        assertEquals(loggedIn.getData().getId(), backend.store().userForToken(loggedIn.getData().getAuthToken()).get("id"));
    }

    @Test
    public void takenEmailShortPasswordAndWrongPasswordAreRefused() throws Exception {
        signUp("maya@example.com", "hunter22");

        // A second sign-up with the same email gets 409.
        Calls again = signUp("maya@example.com", "other123");
        assertEquals("error", again.outcome);
        assertEquals(409, mapper.readValue(again.body, BaseResponseBean.class).getCode());

        // A three-character password is refused with 400, while the eight-character passwords
        // above are accepted.
        Calls shortPassword = signUp("new@example.com", "abc");
        assertEquals("error", shortPassword.outcome);
        assertEquals(400, mapper.readValue(shortPassword.body, BaseResponseBean.class).getCode());

        // A password one character off from the stored one gets 401.
        Calls wrong = logIn("maya@example.com", "hunter23");
        assertEquals("error", wrong.outcome);
        assertEquals(401, mapper.readValue(wrong.body, BaseResponseBean.class).getCode());
    }
}
