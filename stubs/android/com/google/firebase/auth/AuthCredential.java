// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), not served by any registry:
// a credential from another identity provider.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public abstract class AuthCredential {
    @NonNull
    public abstract String getProvider();

    /** The provider's token that identifies the account there. */
    abstract String getToken();
}
