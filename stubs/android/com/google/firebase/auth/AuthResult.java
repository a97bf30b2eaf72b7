// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), not served by any registry:
// the result of a sign-in or account creation.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {
    @Nullable
    FirebaseUser getUser();
}
