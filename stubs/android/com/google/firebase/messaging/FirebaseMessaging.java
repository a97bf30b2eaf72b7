// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging; the served AAR needs
// a configured Firebase project and Play services, which the app has not here): the registration
// token of this installation (the same one FirebaseInstanceId holds), and, with auto-init on
// (FirebaseApp.initializeApp turns it on), the receiving of the pushes sent to that token. Under the
// backend setting (torvitra.backend.url / TORVITRA_BACKEND_URL) a background thread collects them
// from the backend stand-in's push service ("fcm/receive") and hands each, on the main thread, to
// the app's messaging service (the service declared for com.google.firebase.MESSAGING_EVENT);
// without the setting nothing is received.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseMessaging {
    static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final long WAIT_MS = 5_000;
    private static FirebaseMessaging instance;

    private Thread receiver;

    private FirebaseMessaging() {
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    @NonNull
    public Task<String> getToken() {
        return Tasks.forResult(FirebaseInstanceId.getInstance().getToken());
    }

    /** With auto-init on, this installation receives its pushes (one receiving thread per process). */
    public synchronized void setAutoInitEnabled(boolean enable) {
        if (enable && receiver == null) {
            receiver = new Thread(this::receive, "messaging-receiver");
            receiver.setDaemon(true);
            receiver.start();
        }
    }

    private void receive() {
        String token = FirebaseInstanceId.getInstance().getToken();
        while (true) {
            String root = System.getProperty("torvitra.backend.url", System.getenv("TORVITRA_BACKEND_URL"));
            try {
                if (root == null || root.isEmpty()) {
                    Thread.sleep(500);
                    continue;
                }
                JSONArray messages = collect((root.endsWith("/") ? root : root + "/") + "fcm/receive?wait=" + WAIT_MS
                        + "&token=" + URLEncoder.encode(token, "UTF-8"));
                for (int i = 0; i < messages.length(); i++) {
                    Map<String, String> data = new HashMap<>();
                    JSONObject values = messages.getJSONObject(i).optJSONObject("data");
                    for (Iterator<String> keys = values == null ? null : values.keys(); keys != null && keys.hasNext(); ) {
                        String key = keys.next();
                        data.put(key, values.getString(key));
                    }
                    RemoteMessage message = new RemoteMessage.Builder(token).setData(data).build();
                    new Handler(Looper.getMainLooper()).post(() -> deliver(message));
                }
            } catch (IOException | JSONException e) {
                // the backend is not (or no longer) there: try again shortly
                try {
                    Thread.sleep(500);
                } catch (InterruptedException stop) {
                    return;
                }
            } catch (InterruptedException stop) {
                return;
            }
        }
    }

    private static JSONArray collect(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(2_000);
        connection.setReadTimeout((int) WAIT_MS + 5_000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("messages");
        } finally {
            connection.disconnect();
        }
    }

    /** Hands the message to the app's messaging services, as the SDK does on the main thread. */
    private static void deliver(RemoteMessage message) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        Intent event = new Intent(MESSAGING_EVENT).setPackage(context.getPackageName());
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(event, 0)) {
            try {
                FirebaseMessagingService receiver = (FirebaseMessagingService) Class.forName(
                        service.serviceInfo.name, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
                receiver.deliver(context, message);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot start " + service.serviceInfo.name, e);
            }
        }
    }
}
