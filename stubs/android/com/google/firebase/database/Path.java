// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry: a location in the tree, as its list of keys from the root.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class Path {
    static final Path ROOT = new Path(Collections.emptyList());

    final List<String> keys;

    private Path(List<String> keys) {
        this.keys = keys;
    }

    /** Appends a relative path ("a", "a/b" or "/a/b/"); empty segments are skipped. */
    Path child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        List<String> next = new ArrayList<>(keys);
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            for (char c : key.toCharArray()) {
                if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 32 || c == 127) {
                    throw new DatabaseException("Invalid Firebase Database path: " + pathString
                            + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
                }
            }
            next.add(key);
        }
        return new Path(Collections.unmodifiableList(next));
    }

    Path parent() {
        return keys.isEmpty() ? null : new Path(keys.subList(0, keys.size() - 1));
    }

    String lastKey() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    boolean isRoot() {
        return keys.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
