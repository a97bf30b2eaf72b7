// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served by any
// registry. fetchAndActivate reads the values the backend stand-in holds ("remote-config" under the
// root that the backend setting names; without the setting nothing is fetched); a key comes from
// that fetch, else the in-app defaults, else the static default (an empty string).
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Keeps in-app defaults and the last fetched values in two maps guarded by the instance lock;
 * getValue looks in the fetched map first, then the defaults, then gives an empty string.
 */
public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    @NonNull
    public synchronized Task<Void> setDefaultsAsync(@NonNull Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches the server's values and makes them the ones read; true when a fetch took place.
     */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        String root = System.getProperty("torvitra.backend.url", System.getenv("TORVITRA_BACKEND_URL"));
        if (root == null || root.isEmpty()) {
            return Tasks.forResult(false);
        }
        // Unlike the library, this never throttles fetches by a minimum interval, and an I/O
        // failure yields false instead of a failed task; true means only that a fetch succeeded,
        // not that new values were activated.
        return Tasks.call(Executors.newSingleThreadExecutor(), () -> {
            HttpURLConnection connection = (HttpURLConnection) new URL((root.endsWith("/") ? root : root + "/") + "remote-config").openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONObject values = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
                synchronized (this) {
                    activated.clear();
                    for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        activated.put(key, values.getString(key));
                    }
                }
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                connection.disconnect();
            }
        });
    }

    @NonNull
    public String getString(@NonNull String key) {
        return getValue(key).asString();
    }

    @NonNull
    public synchronized FirebaseRemoteConfigValue getValue(@NonNull String key) {
        if (activated.containsKey(key)) {
            return new Value(activated.get(key), VALUE_SOURCE_REMOTE);
        }
        if (defaults.containsKey(key)) {
            return new Value(defaults.get(key), VALUE_SOURCE_DEFAULT);
        }
        return new Value("", VALUE_SOURCE_STATIC);
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @NonNull
        @Override
        public String asString() {
            return value;
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
