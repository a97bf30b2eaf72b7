// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry: an immutable copy of the data at a location (or of a query's part of it).
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;
    private final List<String> order;

    DataSnapshot(DatabaseReference ref, Object node, List<String> order) {
        this.ref = ref;
        this.node = node;
        this.order = order != null ? order : new ArrayList<>(Nodes.children(node).keySet());
    }

    @Nullable
    public String getKey() {
        return ref.getKey();
    }

    @NonNull
    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return node != null;
    }

    /** The data as Java objects: String, Boolean, Long, Double, Map&lt;String, Object&gt; or List&lt;Object&gt;. */
    @Nullable
    public Object getValue() {
        return Nodes.toJava(node);
    }

    /** The data converted to valueType: a boxed primitive, String, Map, List or a bean class. */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getValue(@NonNull Class<T> valueType) {
        return (T) ClassMapper.convert(Nodes.toJava(node), valueType);
    }

    @NonNull
    public DataSnapshot child(@NonNull String path) {
        Path relative = Path.ROOT.child(path);
        return new DataSnapshot(ref.child(path), Nodes.at(node, relative), null);
    }

    public boolean hasChild(@NonNull String path) {
        return Nodes.at(node, Path.ROOT.child(path)) != null;
    }

    public boolean hasChildren() {
        return !Nodes.children(node).isEmpty();
    }

    public long getChildrenCount() {
        return Nodes.children(node).size();
    }

    /** The children, in the order of the query this snapshot came from (key order otherwise). */
    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (String key : order) {
            children.add(new DataSnapshot(ref.child(key), Nodes.child(node, key), null));
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
