// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry: a location with an ordering, bounds and a limit; listeners on it see only that part.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class Query {
    final Repo repo;
    final Path path;
    final QueryParams params;

    Query(Repo repo, Path path, QueryParams params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }

    /**
     * None of these builders check what was set before, so a second orderByChild, bound or limit
     * silently replaces the first; Firebase throws IllegalArgumentException for such repeated
     * calls.
     */
    @NonNull
    public Query orderByChild(@NonNull String path) {
        if (path == null) {
            throw new NullPointerException("Key can't be null");
        }
        return new Query(repo, this.path, params.orderByChild(Path.ROOT.child(path)));
    }

    @NonNull
    public Query startAt(double value) {
        return new Query(repo, path, params.startAt(value));
    }

    @NonNull
    public Query startAt(String value) {
        return new Query(repo, path, params.startAt(value));
    }

    @NonNull
    public Query endAt(double value) {
        return new Query(repo, path, params.endAt(value));
    }

    @NonNull
    public Query endAt(String value) {
        return new Query(repo, path, params.endAt(value));
    }

    @NonNull
    public Query equalTo(double value) {
        return new Query(repo, path, params.startAt(value).endAt(value));
    }

    @NonNull
    public Query equalTo(String value) {
        return new Query(repo, path, params.startAt(value).endAt(value));
    }

    @NonNull
    public Query equalTo(boolean value) {
        return new Query(repo, path, params.startAt(value).endAt(value));
    }

    @NonNull
    public Query limitToFirst(int limit) {
        return new Query(repo, path, params.limit(limit, false));
    }

    @NonNull
    public Query limitToLast(int limit) {
        return new Query(repo, path, params.limit(limit, true));
    }

    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        repo.addRegistration(new Repo.Registration(getRef(), params, listener, null, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        repo.addRegistration(new Repo.Registration(getRef(), params, listener, null, true));
    }

    @NonNull
    public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
        repo.addRegistration(new Repo.Registration(getRef(), params, null, listener, false));
        return listener;
    }

    /** On a plain location this removes the listener from every query there, as Firebase does. */
    public void removeEventListener(@NonNull ValueEventListener listener) {
        // A null listener matches no registration and is ignored here; Firebase throws
        // NullPointerException.
        repo.removeRegistrations(path, params, listener);
    }

    public void removeEventListener(@NonNull ChildEventListener listener) {
        repo.removeRegistrations(path, params, listener);
    }

    @NonNull
    public DatabaseReference getRef() {
        return new DatabaseReference(repo, path);
    }
}
