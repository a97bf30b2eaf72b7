/*
 * Drives the callback path that screens use. A service from RestApi.createServiceNewUser yields a
 * Retrofit call, and Calls.run hands it to ApiCall and waits for a NetworkListener callback. The
 * tests then check the outcome, the echoed request code, the body parsed with Jackson, and the
 * server's store. Each test gets a fresh BackendServer, whose URL is published through the
 * NetworkBaseUrl property and cleared again afterwards.
 */
package com.torvitra.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.backend.BackendServer;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Calls from RestApi's services through ApiCall to the stand-in backend, and what reaches the
 * NetworkListener.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {

    private BackendServer backend;
    private Context context;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        // Set before any service is created in the tests, so their clients are built while it
        // holds this server's URL.
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    /**
     * The sign-up body as a map: email and password vary per caller, the rest is fixed, including
     * mobile as a long.
     */
    private static Map<String, Object> signUpFields(String email, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("firstName", "Ana");
        map.put("lastName", "Lima");
        map.put("email", email);
        map.put("password", password);
        map.put("deviceToken", "device-1");
        map.put("FCMToken", "fcm-1");
        map.put("deviceType", "android");
        map.put("userType", "1");
        map.put("lat", 42.36);
        map.put("lng", -71.05);
        map.put("city", "Boston");
        map.put("state", "Massachusetts");
        map.put("countryCode", "1");
        map.put("mobile", 5551234567L);
        return map;
    }

    @Test
    public void answerReachesOnSuccessWithItsRequestCodeAndParses() throws Exception {
        ApiInterface service = RestApi.createServiceNewUser(context, ApiInterface.class);
        // Request code 1 carries no meaning of its own; the listener must get the same value back.
        Calls result = Calls.run(context, service.signUpApiCall(Calls.json(signUpFields("ana@example.com", "secret1"))), 1);

        assertEquals("success", result.outcome);
        assertEquals(200, result.status);
        assertEquals(1, result.requestCode);
        // Jackson parses the raw body the listener received into the app's response model.
        UserSignupResponse response = new ObjectMapper().readValue(result.body, UserSignupResponse.class);
        assertEquals(Integer.valueOf(200), response.getCode());
        assertEquals("ana@example.com", response.getData().getEmail());
        // The full name joins firstName and lastName with a space, and the long mobile 5551234567
        // comes back as the string "5551234567".
        assertEquals("Ana Lima", response.getData().getFullName());
        assertEquals("5551234567", response.getData().getMobile());
        assertEquals("1", response.getData().getCompany().getCountryCode());
        assertFalse(response.getData().getAuthToken().isEmpty());
        // The sign-up was kept: the store finds the user by email.
        assertNotNull(backend.store().userByEmail("ana@example.com"));
    }

    @Test
    public void errorStatusReachesOnErrorWithTheMessageAndNoAnswerReachesOnFailure() throws Exception {
        ApiInterface service = RestApi.createServiceNewUser(context, ApiInterface.class);
        Map<String, Object> login = new HashMap<>();
        login.put("email", "nobody@example.com");
        login.put("password", "secret1");
        // No user has this email, so the login is refused with an error status and reaches onError
        // rather than onSuccess.
        Calls result = Calls.run(context, service.loginApiCall(Calls.json(login)), 5);

        assertEquals("error", result.outcome);
        assertEquals(5, result.requestCode);
        // onError receives the error body, whose message the backend sets.
        assertEquals("Invalid email or password", new ObjectMapper().readValue(result.body, BaseResponseBean.class).getMessage());

        // With the server stopped the call gets no answer at all, which ApiCall reports through
        // onFailure.
        backend.stop();
        Calls failed = Calls.run(context, RestApi.createServiceNewUser(context, ApiInterface.class).loginApiCall(Calls.json(login)), 5);
        assertEquals("failure", failed.outcome);
        // Restarted so that stopBackend has a running server to stop.
        backend = BackendServer.start(0);
    }

    @Test
    public void storedAccessTokenIsSentSoLogoutEndsThatSession() throws Exception {
        ApiInterface service = RestApi.createServiceNewUser(context, ApiInterface.class);
        UserSignupResponse signedUp = new ObjectMapper().readValue(
                Calls.run(context, service.signUpApiCall(Calls.json(signUpFields("rui@example.com", "secret1"))), 1).body,
                UserSignupResponse.class);
        // Stores the sign-up's token under "access_token". The logout succeeding with a service
        // created afterwards shows that this stored token reaches the backend.
        AppSharedPreference.getInstance().putString(context, "access_token", signedUp.getData().getAuthToken());

        Map<String, Object> logout = new HashMap<>();
        logout.put("deviceToken", "device-1");
        assertEquals("success", Calls.run(context, RestApi.createServiceNewUser(context, ApiInterface.class).logout(Calls.json(logout)), 7).outcome);
        // After logout the token maps to no user, so the same logout sent again is refused and
        // reaches onError.
        assertTrue(backend.store().userForToken(signedUp.getData().getAuthToken()) == null);
        assertEquals("error", Calls.run(context, RestApi.createServiceNewUser(context, ApiInterface.class).logout(Calls.json(logout)), 7).outcome);
    }
}
