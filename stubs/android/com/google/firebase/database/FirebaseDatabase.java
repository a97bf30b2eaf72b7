// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry. One in-process database (see Repo): writes change the in-memory tree and notify the
// listeners registered on the changed locations. Like a server's data it lasts as long as the
// process (under Robolectric: across the tests of a run, so tests use their own keys).
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Repo repo;

    private FirebaseDatabase(Repo repo) {
        this.repo = repo;
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(new Repo());
        }
        return instance;
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(repo, Path.ROOT);
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return new DatabaseReference(repo, Path.ROOT.child(path));
    }
}
