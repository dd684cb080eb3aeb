// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory JSON tree per FirebaseApp.
// Nodes are unmodifiable maps sorted by key the way Firebase sorts keys; leaves are String, Boolean,
// Long or Double, as Firebase stores them; empty nodes do not exist. Every write replaces the maps on
// its path (older snapshots keep what they saw), then each listener whose path the write touches gets
// the events its own query window calls for, posted to the main Looper as Firebase does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final FirebaseApp app;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    synchronized void write(List<String> path, Object value) {
        root = replaced(root, path, 0, stored(value));
        for (Registration registration : new ArrayList<>(registrations)) {
            if (overlaps(path, registration.query.path)) {
                dispatch(registration);
            }
        }
    }

    synchronized void addListener(Query query, Object listener) {
        Registration registration = new Registration(query, listener);
        registrations.add(registration);
        dispatch(registration);
    }

    synchronized void removeListener(Query query, Object listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.listener == listener && registration.query.spec().equals(query.spec())) {
                registration.active = false;
                registrations.remove(registration);
            }
        }
    }

    /** The node at path, null where there is none. */
    static Object nodeAt(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private static Object replaced(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) return value;
        TreeMap<String, Object> copy = new TreeMap<>(Query.KEY_ORDER);
        if (node instanceof Map) copy.putAll(castMap(node));
        String key = path.get(depth);
        Object child = replaced(copy.get(key), path, depth + 1, value);
        if (child == null) copy.remove(key); else copy.put(key, child);
        return copy.isEmpty() ? null : Collections.unmodifiableMap(copy);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }

    private static boolean overlaps(List<String> a, List<String> b) {
        int common = Math.min(a.size(), b.size());
        return a.subList(0, common).equals(b.subList(0, common));
    }

    /** A value as Firebase stores it: maps, lists, POJOs (public fields and getters) and enums become nodes or strings. */
    static Object stored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Float || value instanceof Double) {
            double number = ((Number) value).doubleValue();
            boolean whole = number == Math.rint(number) && Math.abs(number) < 1e15;
            return whole ? (Object) (long) number : (Object) number;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        TreeMap<String, Object> node = new TreeMap<>(Query.KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys that are not Strings are turned into text with String.valueOf, where the
                // real client throws for maps with non-String keys. Keys are also not checked for
                // the characters Firebase forbids in keys, such as . # $ [ ].
                putStored(node, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object element : (Collection<?>) value) putStored(node, String.valueOf(index++), element);
        } else {
            // Any other object is read through its public fields and getters. An array has
            // neither, so it yields null and the write deletes the node, where the real client
            // throws for arrays.
            readProperties(value, node);
        }
        return node.isEmpty() ? null : Collections.unmodifiableMap(node);
    }

    private static void putStored(Map<String, Object> node, String key, Object value) {
        Object child = stored(value);
        if (child != null) node.put(key, child);
    }

    private static void readProperties(Object pojo, Map<String, Object> node) {
        try {
            for (Field field : pojo.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) putStored(node, field.getName(), field.get(pojo));
            }
            for (Method method : pojo.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix == 0 || name.length() == prefix || method.getParameterTypes().length > 0
                        || Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) {
                    continue;
                }
                String property = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
                putStored(node, property, method.invoke(pojo));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't store " + pojo.getClass().getName(), e);
        }
    }

    /** Posts the events the registration's window calls for since it last saw it. */
    private void dispatch(final Registration registration) {
        final Query query = registration.query;
        final DatabaseReference ref = new DatabaseReference(this, query.path);
        if (registration.listener instanceof ValueEventListener) {
            final Object value = query.value(nodeAt(root, query.path));
            if (registration.seen && Objects.equals(value, registration.value)) return;
            registration.seen = true;
            registration.value = value;
            post(registration, new Runnable() {
                @Override public void run() {
                    ((ValueEventListener) registration.listener).onDataChange(new DataSnapshot(ref, value));
                }
            });
            return;
        }
        final ChildEventListener listener = (ChildEventListener) registration.listener;
        final LinkedHashMap<String, Object> before = registration.window;
        final LinkedHashMap<String, Object> after = query.window(nodeAt(root, query.path));
        registration.window = after;
        for (final Map.Entry<String, Object> old : before.entrySet()) {
            if (!after.containsKey(old.getKey())) {
                post(registration, new Runnable() {
                    @Override public void run() {
                        listener.onChildRemoved(new DataSnapshot(ref.child(old.getKey()), old.getValue()));
                    }
                });
            }
        }
        List<Runnable> moved = new ArrayList<>();
        List<Runnable> changed = new ArrayList<>();
        String previous = null;
        for (Map.Entry<String, Object> entry : after.entrySet()) {
            final String key = entry.getKey();
            final String previousKey = previous;
            final DataSnapshot child = new DataSnapshot(ref.child(key), entry.getValue());
            previous = key;
            if (!before.containsKey(key)) {
                post(registration, new Runnable() {
                    @Override public void run() {
                        listener.onChildAdded(child, previousKey);
                    }
                });
            } else if (!Objects.equals(before.get(key), entry.getValue())) {
                if (query.compareChildren(key, before.get(key), key, entry.getValue()) != 0) {
                    moved.add(new Runnable() {
                        @Override public void run() {
                            listener.onChildMoved(child, previousKey);
                        }
                    });
                }
                changed.add(new Runnable() {
                    @Override public void run() {
                        listener.onChildChanged(child, previousKey);
                    }
                });
            }
        }
        for (Runnable event : moved) post(registration, event);
        for (Runnable event : changed) post(registration, event);
    }

    private void post(final Registration registration, final Runnable event) {
        mainHandler.post(new Runnable() {
            @Override public void run() {
                if (registration.active) event.run();
            }
        });
    }

    private static final class Registration {
        final Query query;
        final Object listener;
        volatile boolean active = true;
        boolean seen;
        Object value;
        LinkedHashMap<String, Object> window = new LinkedHashMap<>();

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
