// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), not served by any registry:
// the installation's id and its messaging registration token, made here once per process run.
package com.google.firebase.iid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    private static FirebaseInstanceId instance;

    private final String id;
    private final String token;

    private FirebaseInstanceId() {
        SecureRandom random = new SecureRandom();
        id = randomString(random, 22);
        token = id + ":APA91b" + randomString(random, 134);
    }

    @NonNull
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    @NonNull
    public String getId() {
        return id;
    }

    /** The registration token for messages to this installation. */
    @Nullable
    public String getToken() {
        return token;
    }

    private static String randomString(SecureRandom random, int length) {
        StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            result.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        return result.toString();
    }
}
