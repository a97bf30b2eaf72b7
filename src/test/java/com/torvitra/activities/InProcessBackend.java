package com.torvitra.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvitra.backend.BackendServer;
import com.torvitra.backend.RemoteConfigEndpoints;
import com.torvitra.backend.Store;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowUiAutomation;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The backend stand-in started in-process for the screens under test, and a wait on the main looper
 * for the answers of their calls, and a finger's tap on a view.
 */
public final class InProcessBackend {

    public final BackendServer server;

    private InProcessBackend(BackendServer server) {
        this.server = server;
    }

    /** Starts a server on a free port and points the app's base URL setting at it. */
    public static InProcessBackend start() throws Exception {
        // The progress dialog is kept in a static field: one left over from an earlier test
        // belongs to a looper that is gone.
        AppUtils.mCircularProgressView = null;
        BackendServer server = BackendServer.start(0);
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, server.url());
        return new InProcessBackend(server);
    }

    private boolean stopped;

    /** Stops the server (once); calls made after it get no answer. */
    public void stop() {
        if (!stopped) {
            stopped = true;
            server.stop();
        }
    }

    /** Stops the server and clears the base URL setting. */
    public void close() {
        stop();
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
    }

    /** Runs the main looper until the condition holds (at most 10 s); false if it never did. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Signs a user up through the app's sign-up call and keeps its session on this device as the
     * app does after sign-up (access_token, user_type). Returns the user's id.
     */
    public String signUp(Context context, String email, String password, String userType) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("firstName", "Ana");
        map.put("lastName", "Reyes");
        map.put("email", email);
        map.put("password", password);
        map.put("userType", userType);
        return signUp(context, map);
    }

    /** The same with the sign-up form's fields as given (firstName, lastName, email, lat, lng, ...). */
    public String signUp(Context context, Map<String, Object> form) throws Exception {
        Map<String, Object> map = new HashMap<>(form);
        map.put("deviceType", "android");
        String userType = String.valueOf(map.get("userType"));
        final String[] body = new String[1];
        RequestBody request = RequestBody.create(MediaType.parse("application/json"), new JSONObject(map).toString());
        ApiCall.getInstance().hitService(context, RestApi.createServiceNewUser(context, ApiInterface.class).signUpApiCall(request),
                new NetworkListener() {
                    @Override
                    public void onSuccess(int responseCode, String response, int requestCode) {
                        body[0] = response;
                    }

                    @Override
                    public void onError(String response, int requestCode) {
                        body[0] = response;
                    }

                    @Override
                    public void onFailure() {
                        body[0] = "";
                    }
                }, 1);
        waitFor(() -> body[0] != null);
        JSONObject data = new JSONObject(body[0]).getJSONObject("data");
        AppSharedPreference.getInstance().putString(context, "access_token", data.getString("authToken"));
        AppSharedPreference.getInstance().putString(context, "user_type", userType);
        return data.getString("id");
    }

    /** The code the backend last sent for this key ("email:<address>" or "phone:<user id>"). */
    public String sentCode(String key) {
        synchronized (server.store()) {
            Map<String, Object> entry = server.store().table("verification_codes").get(key);
            return entry == null ? null : String.valueOf(entry.get("code"));
        }
    }

    public Map<String, Object> user(String id) {
        synchronized (server.store()) {
            return server.store().userById(id);
        }
    }

    /** Turns one remote-config flag on (or every flag off) in the stand-in and fetches it, as the app does. */
    public static void remoteFlag(Store store, String name, boolean on) {
        synchronized (store) {
            Map<String, Map<String, Object>> config = store.table(RemoteConfigEndpoints.REMOTE_CONFIG);
            config.clear();
            if (on) {
                config.put("1", Map.of("name", name, "value", "true"));
            }
        }
        Task<Boolean> fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        waitFor(fetch::isComplete);
    }

    /** A finger's tap at the view's centre, sent to the window there. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger's slow drag at the screen's middle from one height to another, then half a second. */
    public static void drag(float fromY, float toY) {
        long start = SystemClock.uptimeMillis();
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 360, fromY, 0));
        for (int i = 1; i <= 30; i++) {
            ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(start, start + i * 40L, MotionEvent.ACTION_MOVE,
                    360, fromY + (toY - fromY) * i / 30, 0));
        }
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(start, start + 1400, MotionEvent.ACTION_UP, 360, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The system back key, sent to the window; then a second for what it starts. */
    public static void back() {
        ShadowUiAutomation.injectInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowUiAutomation.injectInputEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
