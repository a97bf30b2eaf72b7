// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served by any
// registry: one config value and where it came from.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public interface FirebaseRemoteConfigValue {
    @NonNull
    String asString();

    int getSource();
}
