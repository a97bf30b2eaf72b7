// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), not served by any registry:
// a signed-in account of the in-process sign-in (see FirebaseAuth).
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String providerId;

    FirebaseUser(String uid, String email, String providerId) {
        this.uid = uid;
        this.email = email;
        this.providerId = providerId;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @NonNull
    public String getProviderId() {
        return providerId;
    }
}
