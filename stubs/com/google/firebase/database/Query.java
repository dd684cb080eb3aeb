// Stand-in for Firebase Realtime Database's Query: a path of the in-memory tree with an order, bounds and
// a limit, as Firebase applies them. Children are ordered by the value at orderByChild's path
// (null < false < true < numbers < strings < nodes, ties by key) or else by key (keys that are 32-bit
// integers first, in numeric order, then the others as strings); startAt/endAt keep the children whose
// order value lies within the bounds; limitToFirst/limitToLast keep that many from the start or the end.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override public int compare(String a, String b) {
            Integer first = asInt(a);
            Integer second = asInt(b);
            if (first != null && second != null) return first.compareTo(second);
            if (first != null || second != null) return first != null ? -1 : 1;
            return a.compareTo(b);
        }
    };

    final FirebaseDatabase database;
    final List<String> path;
    private String orderByChild;
    private Object startAt;
    private Object endAt;
    private Integer limitToFirst;
    private Integer limitToLast;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    private Query copy() {
        Query query = new Query(database, path);
        query.orderByChild = orderByChild;
        query.startAt = startAt;
        query.endAt = endAt;
        query.limitToFirst = limitToFirst;
        query.limitToLast = limitToLast;
        return query;
    }

    /**
     * A second orderByChild silently replaces the first, where the real client throws because
     * orderBy calls can't be combined.
     */
    public Query orderByChild(String childPath) {
        Query query = copy();
        query.orderByChild = childPath;
        return query;
    }

    public Query startAt(String value) {
        return bounded(value, true);
    }

    public Query startAt(double value) {
        return bounded(value, true);
    }

    public Query startAt(boolean value) {
        return bounded(value, true);
    }

    public Query endAt(String value) {
        return bounded(value, false);
    }

    public Query endAt(double value) {
        return bounded(value, false);
    }

    public Query endAt(boolean value) {
        return bounded(value, false);
    }

    /**
     * Calling startAt or endAt a second time overwrites the earlier bound, where the real client
     * throws for a repeated bound.
     */
    private Query bounded(Object value, boolean start) {
        Query query = copy();
        if (start) query.startAt = value; else query.endAt = value;
        return query;
    }

    public Query limitToFirst(int limit) {
        Query query = limited(limit);
        query.limitToFirst = limit;
        return query;
    }

    public Query limitToLast(int limit) {
        Query query = limited(limit);
        query.limitToLast = limit;
        return query;
    }

    private Query limited(int limit) {
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        if (limitToFirst != null || limitToLast != null) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
        return copy();
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(this, listener);
    }

    /** What identifies the query's data: its path and its parameters. */
    String spec() {
        return path + " " + orderByChild + " " + startAt + " " + endAt + " " + limitToFirst + " " + limitToLast;
    }

    private boolean hasParameters() {
        return orderByChild != null || startAt != null || endAt != null || limitToFirst != null || limitToLast != null;
    }

    /** The value a value listener sees: the node itself, or for a query with parameters its window in order. */
    Object value(Object node) {
        if (!hasParameters()) return node;
        Map<String, Object> window = window(node);
        return window.isEmpty() ? null : Collections.unmodifiableMap(window);
    }

    /** The children of node this query keeps, in its order. */
    LinkedHashMap<String, Object> window(Object node) {
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
                @SuppressWarnings("unchecked") Map.Entry<String, Object> entry = (Map.Entry<String, Object>) child;
                Object orderValue = orderValue(entry.getKey(), entry.getValue());
                if ((startAt == null || compareOrderValues(orderValue, startAt) >= 0)
                        && (endAt == null || compareOrderValues(orderValue, endAt) <= 0)) {
                    children.add(entry);
                }
            }
        }
        Collections.sort(children, new Comparator<Map.Entry<String, Object>>() {
            @Override public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                return compareChildren(a.getKey(), a.getValue(), b.getKey(), b.getValue());
            }
        });
        int from = limitToLast != null ? Math.max(0, children.size() - limitToLast) : 0;
        int to = limitToFirst != null ? Math.min(children.size(), limitToFirst) : children.size();
        LinkedHashMap<String, Object> window = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children.subList(from, to)) window.put(child.getKey(), child.getValue());
        return window;
    }

    int compareChildren(String key, Object value, String otherKey, Object otherValue) {
        int byValue = compareOrderValues(orderValue(key, value), orderValue(otherKey, otherValue));
        return byValue != 0 ? byValue : KEY_ORDER.compare(key, otherKey);
    }

    private Object orderValue(String key, Object value) {
        return orderByChild == null ? key : FirebaseDatabase.nodeAt(value, DatabaseReference.segments(orderByChild));
    }

    private int compareOrderValues(Object a, Object b) {
        // Without orderByChild, the bounds are compared with the keys as text, so startAt(5)
        // compares keys with "5.0". The real client orders such a query by priority and applies
        // startAt and endAt to priorities, which this database does not keep.
        if (orderByChild == null) return KEY_ORDER.compare(String.valueOf(a), String.valueOf(b));
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) return rank;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return (Boolean) value ? 2 : 1;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    private static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
