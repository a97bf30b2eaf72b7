// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry: the server-timestamp placeholder, replaced by the store's clock when it is written.
package com.google.firebase.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = createServerValuePlaceholder("timestamp");

    private static Map<String, String> createServerValuePlaceholder(String key) {
        Map<String, String> result = new HashMap<>();
        result.put(".sv", key);
        return Collections.unmodifiableMap(result);
    }
}
