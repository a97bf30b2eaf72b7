// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase:firebase-firestore), not served
// by any registry: the path and id of one stored document.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class DocumentReference {
    private final String path;
    private final String id;

    DocumentReference(String path, String id) {
        this.path = path;
        this.id = id;
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    public String getId() {
        return id;
    }
}
