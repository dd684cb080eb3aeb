// Stand-in for Firebase Realtime Database's DataSnapshot: an unchanging value of the in-memory tree at a
// reference. A query's snapshot iterates its children in the query's order.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    /**
     * A node comes back as the stored Map even when its keys are 0, 1, 2 and so on; the real
     * client returns such array-like nodes as a List.
     */
    public Object getValue() {
        return value;
    }

    /** The value as cls: numbers convert between number types; other values must already be of cls. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> cls) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (cls == int.class || cls == Integer.class) return (T) Integer.valueOf(number.intValue());
            if (cls == long.class || cls == Long.class) return (T) Long.valueOf(number.longValue());
            if (cls == float.class || cls == Float.class) return (T) Float.valueOf(number.floatValue());
            if (cls == double.class || cls == Double.class) return (T) Double.valueOf(number.doubleValue());
        }
        // A node is never mapped onto a class: a Map value asked for as a POJO class throws here,
        // while the real getValue(Class) fills the class's public fields and setters.
        if (value == null || cls.isInstance(value) || (cls == boolean.class && value instanceof Boolean)) {
            return (T) value;
        }
        throw new ClassCastException("Failed to convert value of type " + value.getClass().getName() + " to " + cls.getName());
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), FirebaseDatabase.nodeAt(value, DatabaseReference.segments(path)));
    }

    public boolean hasChildren() {
        return value instanceof Map;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) child.getKey()), child.getValue()));
            }
        }
        return children;
    }
}
