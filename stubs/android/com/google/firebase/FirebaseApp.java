// Stand-in for Firebase's app object (com.google.firebase:firebase-common), not served by any
// registry: initializeApp keeps the application's context and, as the SDK's components do at
// start, turns on messaging's auto-init (its stand-in then receives this installation's pushes).
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Nullable
    public static FirebaseApp initializeApp(@NonNull Context context) {
        synchronized (FirebaseApp.class) {
            Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new FirebaseApp(application);
        }
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        return instance;
    }

    @NonNull
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }
}
