// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), not served by any registry:
// the handle of a snapshot listener, to stop it.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
