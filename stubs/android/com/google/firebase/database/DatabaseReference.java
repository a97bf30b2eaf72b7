// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry: a location in the in-process database, to read, listen to and write.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(Repo repo, Path path) {
        super(repo, path, QueryParams.DEFAULT);
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        return new DatabaseReference(repo, path.child(pathString));
    }

    /** A new child location with a unique, time-ordered key; nothing is written yet. */
    @NonNull
    public DatabaseReference push() {
        return new DatabaseReference(repo, path.child(PushIdGenerator.generatePushChildName(repo.now())));
    }

    @Nullable
    public String getKey() {
        return path.lastKey();
    }

    @Nullable
    public DatabaseReference getParent() {
        Path parent = path.parent();
        return parent == null ? null : new DatabaseReference(repo, parent);
    }

    @NonNull
    public DatabaseReference getRoot() {
        return new DatabaseReference(repo, Path.ROOT);
    }

    /** Replaces the data here (null deletes it). Listeners hear of it on the main thread. */
    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        return repo.setValue(path, value);
    }

    /** Writes each relative path of the map at once (a null value deletes that path). */
    @NonNull
    public Task<Void> updateChildren(@NonNull Map<String, Object> update) {
        return repo.updateChildren(path, update);
    }

    @NonNull
    public Task<Void> removeValue() {
        return repo.setValue(path, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseReference && ((DatabaseReference) o).path.equals(path)
                && ((DatabaseReference) o).repo == repo;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
