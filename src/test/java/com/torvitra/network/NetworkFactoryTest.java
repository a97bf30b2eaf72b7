/*
 * Checks the Rx clients that DefaultNetworkFactory builds with the app's Moshi converter and call
 * adapter. A sign-up through the NEW_NATIVE_USER client parses into a NetworkResponse envelope. A
 * refused login surfaces as an error, which toApplicationError turns into a NetworkError carrying
 * the HTTP status and the backend's message. Each test gets a fresh BackendServer, whose URL is
 * set as the NetworkBaseUrl property before the factory is built.
 */
package com.torvitra.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torvitra.backend.BackendServer;
import com.torvitra.base.contracts.ApplicationError;
import com.torvitra.di.network.NetworkModule;
import com.torvitra.network.di.NetworkFactoryModule;
import com.torvitra.network.errors.NetworkError;
import com.torvitra.network.model.NetworkResponse;
import com.torvitra.network.utils.ApplicationErrorsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The injected (Rx + JSON) clients of NetworkFactory against the stand-in backend: the envelope is
 * parsed, and an error status becomes a NetworkError with the backend's status and message.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkFactoryTest {

    /**
     * An endpoint as the injected ones are declared, on the user service.
     */
    interface UserEndpoint {
        /**
         * Relative paths, resolved against the base URL of whichever client creates this
         * interface.
         */
        @POST("sign-up")
        Observable<NetworkResponse<Map<String, Object>>> signUp(@Body Map<String, Object> body);

        @POST("login")
        Observable<NetworkResponse<Map<String, Object>>> login(@Body Map<String, Object> body);
    }

    private BackendServer backend;
    private UserEndpoint endpoint;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        Context context = RuntimeEnvironment.getApplication();
        NetworkFactory factory = new DefaultNetworkFactory(RestApi.authorizedClient(context),
                NetworkFactoryModule.INSTANCE.providesConverterFactory(NetworkModule.INSTANCE.providesMoshi()),
                NetworkFactoryModule.INSTANCE.providesCallAdapterFactory());
        // The NEW_NATIVE_USER client creates the endpoint, so the relative paths above resolve
        // against its base URL.
        endpoint = factory.clientFor(NetworkFactory.ClientType.NEW_NATIVE_USER).create(UserEndpoint.class);
    }

    @After
    public void stopBackend() {
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void envelopeIsParsedAndAnErrorStatusBecomesNetworkError() {
        Map<String, Object> body = new HashMap<>();
        body.put("email", "lee@example.com");
        body.put("password", "secret1");
        body.put("userType", "1");
        // blockingFirst waits for the single response; code and data come from the envelope's
        // fields.
        NetworkResponse<Map<String, Object>> signedUp = endpoint.signUp(body).blockingFirst();
        assertEquals(200, signedUp.getCode());
        assertEquals("lee@example.com", signedUp.getData().get("email"));

        // Same email with a changed password, so the login is refused.
        body.put("password", "secret2");
        // materialize turns the error into a notification item, so blockingFirst returns it
        // instead of throwing, and getError takes the Throwable out.
        Throwable failure = endpoint.login(body).materialize().blockingFirst().getError();
        ApplicationError error = ApplicationErrorsKt.toApplicationError(failure);
        assertTrue(error instanceof NetworkError);
        // The NetworkError holds HTTP status 401 and the message from the error body.
        assertEquals(401, ((NetworkError) error).getCode());
        assertEquals("Invalid email or password", error.getMessage());
    }
}
