// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry: the tree's values. A node is null, Boolean, Long, Double, String, or an immutable
// sorted map of child nodes (key order as Firebase sorts keys). Writes copy the maps on the written
// path, so snapshots that were handed out never change.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

final class Nodes {
    private Nodes() {
    }

    /** Firebase key order: keys that are 32-bit integers first, numerically; then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = tryParseInt(a);
        Integer ib = tryParseInt(b);
        if (ia != null && ib != null) {
            int c = Integer.compare(ia, ib);
            return c != 0 ? c : Integer.compare(a.length(), b.length());
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    static Integer tryParseInt(String key) {
        if (key.isEmpty() || key.length() > 11) {
            return null;
        }
        try {
            long l = Long.parseLong(key);
            if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
                return null;
            }
            return (int) l;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Firebase value order (orderByChild, startAt, endAt): null, false, true, numbers, strings, objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((String) a).compareTo((String) b);
            default:
                return 0;
        }
    }

    private static int rank(Object node) {
        if (node == null) {
            return 0;
        }
        if (node instanceof Boolean) {
            return 1;
        }
        if (node instanceof Number) {
            return 2;
        }
        if (node instanceof String) {
            return 3;
        }
        return 4;
    }

    @SuppressWarnings("unchecked")
    static SortedMap<String, Object> children(Object node) {
        return node instanceof SortedMap ? (SortedMap<String, Object>) node : Collections.emptySortedMap();
    }

    static Object child(Object node, String key) {
        return children(node).get(key);
    }

    static Object at(Object node, Path path) {
        Object current = node;
        for (String key : path.keys) {
            if (current == null) {
                return null;
            }
            current = child(current, key);
        }
        return current;
    }

    /** Returns a copy of root with the node at path replaced by value (null removes it). */
    static Object set(Object root, Path path, Object value) {
        return set(root, path.keys, 0, value);
    }

    private static Object set(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) {
            return value;
        }
        String key = keys.get(index);
        Object newChild = set(child(node, key), keys, index + 1, value);
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        copy.putAll(children(node));
        if (newChild == null) {
            copy.remove(key);
        } else {
            copy.put(key, newChild);
        }
        return copy.isEmpty() ? null : Collections.unmodifiableSortedMap(copy);
    }

    /**
     * Turns a value handed to setValue/updateChildren into a node: numbers become Long (or Double
     * when not whole), maps and lists become child maps (null children dropped), server-value
     * placeholders take serverTime (an increment is kept to be added to the stored number when
     * written), other objects are read as beans.
     */
    static Object normalize(Object value, long serverTime) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.007199254740992E15) {
                return (long) d;
            }
            return d;
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && map.containsKey(".sv")) {
                if ("timestamp".equals(map.get(".sv"))) {
                    return serverTime;
                }
                if (map.get(".sv") instanceof Map && ((Map<?, ?>) map.get(".sv")).get("increment") instanceof Number) {
                    return new Increment(((Number) ((Map<?, ?>) map.get(".sv")).get("increment")).longValue());
                }
                throw new DatabaseException("Invalid server value: " + map.get(".sv"));
            }
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new DatabaseException("Only Maps with String keys are supported, but found Map with "
                            + (entry.getKey() == null ? "null" : entry.getKey().getClass().getName()) + " keys");
                }
                String key = (String) entry.getKey();
                Path.ROOT.child(key);
                Object child = normalize(entry.getValue(), serverTime);
                if (child != null) {
                    node.put(key, child);
                }
            }
            return node.isEmpty() ? null : Collections.unmodifiableSortedMap(node);
        }
        if (value instanceof Collection) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            int i = 0;
            for (Object item : (Collection<?>) value) {
                Object child = normalize(item, serverTime);
                if (child != null) {
                    node.put(String.valueOf(i), child);
                }
                i++;
            }
            return node.isEmpty() ? null : Collections.unmodifiableSortedMap(node);
        }
        if (value.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Character) {
            throw new DatabaseException("Characters are not supported, please use Strings");
        }
        return normalize(ClassMapper.beanToMap(value), serverTime);
    }

    /**
     * The Java value of a node, as DataSnapshot.getValue() gives it: a HashMap for an object, an
     * ArrayList when all keys are integers and the list would be at least half full.
     */
    static Object toJava(Object node) {
        if (!(node instanceof SortedMap)) {
            return node;
        }
        Map<String, Object> children = children(node);
        int max = -1;
        boolean allIntegers = true;
        for (String key : children.keySet()) {
            Integer index = tryParseInt(key);
            if (index == null || index < 0 || !String.valueOf(index).equals(key)) {
                allIntegers = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (allIntegers && max < 2 * children.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<String, Object> entry : children.entrySet()) {
                list.set(Integer.parseInt(entry.getKey()), toJava(entry.getValue()));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            map.put(entry.getKey(), toJava(entry.getValue()));
        }
        return map;
    }

    /** A server-side increment, resolved against the value stored where it is written. */
    static final class Increment {
        private final long delta;

        Increment(long delta) {
            this.delta = delta;
        }

        Object applyTo(Object current) {
            if (current instanceof Long) {
                return (Long) current + delta;
            }
            return current instanceof Double ? (Double) current + delta : (Object) delta;
        }
    }
}
