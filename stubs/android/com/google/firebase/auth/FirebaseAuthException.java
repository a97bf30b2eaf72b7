// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), not served by any registry:
// a failed sign-in or account creation, with Firebase's error code and message.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthException extends Exception {
    private final String errorCode;

    public FirebaseAuthException(@NonNull String errorCode, @NonNull String message) {
        super(message);
        this.errorCode = errorCode;
    }

    @NonNull
    public String getErrorCode() {
        return errorCode;
    }
}
