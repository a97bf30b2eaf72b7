// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), not served by any registry:
// the server-timestamp placeholder put into a document's fields.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public abstract class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue() {
    };

    FieldValue() {
    }

    @NonNull
    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
