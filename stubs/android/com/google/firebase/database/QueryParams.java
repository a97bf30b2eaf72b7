// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry: what a query selects (ordering, bounds, limit) and the view of a node it gives.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

final class QueryParams {
    static final QueryParams DEFAULT = new QueryParams(null, false, null, false, null, 0, false);

    /**
     * Ordering is by one child's value or, when null, by key; there is no value or priority index
     * in this stub.
     */
    final Path orderByChild;
    final boolean hasStart;
    final Object startValue;
    final boolean hasEnd;
    final Object endValue;
    final int limit;
    final boolean limitToLast;

    private QueryParams(Path orderByChild, boolean hasStart, Object startValue, boolean hasEnd, Object endValue,
                        int limit, boolean limitToLast) {
        this.orderByChild = orderByChild;
        this.hasStart = hasStart;
        this.startValue = startValue;
        this.hasEnd = hasEnd;
        this.endValue = endValue;
        this.limit = limit;
        this.limitToLast = limitToLast;
    }

    boolean isDefault() {
        return equals(DEFAULT);
    }

    QueryParams orderByChild(Path child) {
        return new QueryParams(child, hasStart, startValue, hasEnd, endValue, limit, limitToLast);
    }

    QueryParams startAt(Object value) {
        return new QueryParams(orderByChild, true, value, hasEnd, endValue, limit, limitToLast);
    }

    QueryParams endAt(Object value) {
        return new QueryParams(orderByChild, hasStart, startValue, true, value, limit, limitToLast);
    }

    QueryParams limit(int count, boolean last) {
        if (count <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        return new QueryParams(orderByChild, hasStart, startValue, hasEnd, endValue, count, last);
    }

    private Object orderValue(String key, Object child) {
        return orderByChild == null ? key : Nodes.at(child, orderByChild);
    }

    private int compareBound(String key, Object child, Object bound) {
        if (orderByChild == null) {
            // With no orderByChild, a bound is compared with keys as a string, so startAt(5)
            // compares against "5.0", which sorts after every integer key and drops them all;
            // Firebase orders such a query by priority instead.
            return Nodes.KEY_ORDER.compare(key, String.valueOf(bound));
        }
        return Nodes.compareValues(orderValue(key, child), bound);
    }

    /** The part of node this query selects, and its children's keys in query order. */
    View view(Object node) {
        SortedMap<String, Object> children = Nodes.children(node);
        if (isDefault() || !(node instanceof SortedMap)) {
            return new View(node, new ArrayList<>(children.keySet()));
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>(children.entrySet());
        if (orderByChild != null) {
            Comparator<Map.Entry<String, Object>> byValue = (a, b) -> {
                int c = Nodes.compareValues(orderValue(a.getKey(), a.getValue()), orderValue(b.getKey(), b.getValue()));
                return c != 0 ? c : Nodes.KEY_ORDER.compare(a.getKey(), b.getKey());
            };
            entries.sort(byValue);
        }
        List<Map.Entry<String, Object>> selected = new ArrayList<>();
        for (Map.Entry<String, Object> entry : entries) {
            if (hasStart && compareBound(entry.getKey(), entry.getValue(), startValue) < 0) {
                continue;
            }
            if (hasEnd && compareBound(entry.getKey(), entry.getValue(), endValue) > 0) {
                continue;
            }
            selected.add(entry);
        }
        if (limit > 0 && selected.size() > limit) {
            selected = limitToLast
                    ? selected.subList(selected.size() - limit, selected.size())
                    : selected.subList(0, limit);
        }
        TreeMap<String, Object> result = new TreeMap<>(Nodes.KEY_ORDER);
        List<String> order = new ArrayList<>();
        for (Map.Entry<String, Object> entry : selected) {
            result.put(entry.getKey(), entry.getValue());
            order.add(entry.getKey());
        }
        return new View(result.isEmpty() ? null : Collections.unmodifiableSortedMap(result), order);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QueryParams)) {
            return false;
        }
        QueryParams p = (QueryParams) o;
        return Objects.equals(orderByChild, p.orderByChild) && hasStart == p.hasStart
                && Objects.equals(startValue, p.startValue) && hasEnd == p.hasEnd
                && Objects.equals(endValue, p.endValue) && limit == p.limit && limitToLast == p.limitToLast;
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderByChild, hasStart, startValue, hasEnd, endValue, limit, limitToLast);
    }

    /** A node as a query sees it. */
    static final class View {
        final Object node;
        final List<String> order;

        View(Object node, List<String> order) {
            this.node = node;
            this.order = order;
        }

        String previousKey(String key) {
            int index = order.indexOf(key);
            return index > 0 ? order.get(index - 1) : null;
        }
    }
}
