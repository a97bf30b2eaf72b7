// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry: the in-process database. It holds the tree, applies each write at once, works out the
// events each registered listener is owed (value, child added/changed/moved/removed, as Firebase
// orders them) and delivers them, and the write's task result, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class Repo {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    long now() {
        return System.currentTimeMillis();
    }

    Task<Void> setValue(Path path, Object value) {
        Map<Path, Object> writes = new LinkedHashMap<>();
        writes.put(path, Nodes.normalize(value, now()));
        return write(writes);
    }

    Task<Void> updateChildren(Path path, Map<String, Object> update) {
        long serverTime = now();
        Map<Path, Object> writes = new LinkedHashMap<>();
        // Entries are applied one by one in the map's iteration order, so overlapping paths such
        // as "a" and "a/b" are accepted; Firebase rejects an update in which one path is an
        // ancestor of another.
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            writes.put(path.child(entry.getKey()), Nodes.normalize(entry.getValue(), serverTime));
        }
        return write(writes);
    }

    /**
     * Every write succeeds and no listener is ever cancelled: nothing here produces a
     * DatabaseError, unlike Firebase, whose security rules can fail a write or call onCancelled.
     */
    private Task<Void> write(Map<Path, Object> writes) {
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Path, Object> entry : writes.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Nodes.Increment) {
                    value = ((Nodes.Increment) value).applyTo(Nodes.at(root, entry.getKey()));
                }
                root = Nodes.set(root, entry.getKey(), value);
            }
            for (Registration registration : new ArrayList<>(registrations)) {
                QueryParams.View view = registration.params.view(Nodes.at(root, registration.ref.path));
                registration.collectEvents(view, events);
            }
        }
        mainHandler.post(() -> {
            for (Runnable event : events) {
                event.run();
            }
            // The task completes on the main thread right after the events; Firebase completes it
            // only once the server has acknowledged the write.
            result.setResult(null);
        });
        return result.getTask();
    }

    void addRegistration(Registration registration) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            QueryParams.View view = registration.params.view(Nodes.at(root, registration.ref.path));
            registration.collectInitialEvents(view, events);
            if (!registration.once) {
                registrations.add(registration);
            }
        }
        mainHandler.post(() -> {
            for (Runnable event : events) {
                event.run();
            }
        });
    }

    synchronized void removeRegistrations(Path path, QueryParams params, Object listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.ref.path.equals(path) && registration.listener() == listener
                    && (params.isDefault() || registration.params.equals(params))) {
                registration.active = false;
                registrations.remove(registration);
            }
        }
    }

    /** One listener on one location or query, and the view it was last told about. */
    static final class Registration {
        final DatabaseReference ref;
        final QueryParams params;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        volatile boolean active = true;
        private QueryParams.View last;

        Registration(DatabaseReference ref, QueryParams params, ValueEventListener valueListener,
                     ChildEventListener childListener, boolean once) {
            this.ref = ref;
            this.params = params;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }

        Object listener() {
            return valueListener != null ? valueListener : childListener;
        }

        void collectInitialEvents(QueryParams.View view, List<Runnable> events) {
            last = view;
            if (valueListener != null) {
                DataSnapshot snapshot = new DataSnapshot(ref, view.node, view.order);
                events.add(() -> {
                    if (active) {
                        valueListener.onDataChange(snapshot);
                    }
                });
                return;
            }
            for (String key : view.order) {
                DataSnapshot child = new DataSnapshot(ref.child(key), Nodes.child(view.node, key), null);
                String previous = view.previousKey(key);
                events.add(() -> {
                    if (active) {
                        childListener.onChildAdded(child, previous);
                    }
                });
            }
        }

        void collectEvents(QueryParams.View view, List<Runnable> events) {
            QueryParams.View old = last;
            last = view;
            if (valueListener != null) {
                if (!Objects.equals(old.node, view.node) || !old.order.equals(view.order)) {
                    DataSnapshot snapshot = new DataSnapshot(ref, view.node, view.order);
                    events.add(() -> {
                        if (active) {
                            valueListener.onDataChange(snapshot);
                        }
                    });
                }
                return;
            }
            Set<String> oldKeys = new HashSet<>(old.order);
            Set<String> newKeys = new HashSet<>(view.order);
            for (String key : old.order) {
                if (!newKeys.contains(key)) {
                    DataSnapshot child = new DataSnapshot(ref.child(key), Nodes.child(old.node, key), null);
                    events.add(() -> {
                        if (active) {
                            childListener.onChildRemoved(child);
                        }
                    });
                }
            }
            for (String key : view.order) {
                if (!oldKeys.contains(key)) {
                    DataSnapshot child = new DataSnapshot(ref.child(key), Nodes.child(view.node, key), null);
                    String previous = view.previousKey(key);
                    events.add(() -> {
                        if (active) {
                            childListener.onChildAdded(child, previous);
                        }
                    });
                }
            }
            for (String key : view.order) {
                // A move is reported only when both the previous key and the child's data changed;
                // Firebase reports one whenever the ordered-by value changes, even if the position
                // stays.
                if (oldKeys.contains(key) && !Objects.equals(old.previousKey(key), view.previousKey(key))
                        && !Objects.equals(Nodes.child(old.node, key), Nodes.child(view.node, key))) {
                    DataSnapshot child = new DataSnapshot(ref.child(key), Nodes.child(view.node, key), null);
                    String previous = view.previousKey(key);
                    events.add(() -> {
                        if (active) {
                            childListener.onChildMoved(child, previous);
                        }
                    });
                }
            }
            for (String key : view.order) {
                if (oldKeys.contains(key) && !Objects.equals(Nodes.child(old.node, key), Nodes.child(view.node, key))) {
                    DataSnapshot child = new DataSnapshot(ref.child(key), Nodes.child(view.node, key), null);
                    String previous = view.previousKey(key);
                    events.add(() -> {
                        if (active) {
                            childListener.onChildChanged(child, previous);
                        }
                    });
                }
            }
        }
    }
}
