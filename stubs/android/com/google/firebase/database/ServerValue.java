// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry: the server-timestamp and increment placeholders, replaced by the store's clock or the
// stored number plus the step when they are written.
package com.google.firebase.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = createServerValuePlaceholder("timestamp");

    public static Object increment(long delta) {
        Map<String, Object> result = new HashMap<>();
        result.put(".sv", Collections.singletonMap("increment", delta));
        return Collections.unmodifiableMap(result);
    }

    private static Map<String, String> createServerValuePlaceholder(String key) {
        Map<String, String> result = new HashMap<>();
        result.put(".sv", key);
        return Collections.unmodifiableMap(result);
    }
}
