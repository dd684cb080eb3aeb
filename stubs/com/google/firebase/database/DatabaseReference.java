// Stand-in for Firebase Realtime Database's DatabaseReference: a path of the in-memory tree that reads as
// a Query and writes the tree (setValue stores the value as Firebase does, removeValue deletes the node).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /**
     * Unlike Firebase, keys holding . # $ [ or ] are not rejected.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(segments(pathString));
        return new DatabaseReference(database, childPath);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public void setValue(Object value) {
        database.write(path, value);
    }

    public void removeValue() {
        database.write(path, null);
    }

    static List<String> segments(String pathString) {
        List<String> segments = new ArrayList<>(Arrays.asList(pathString.split("/")));
        segments.removeAll(Arrays.asList(""));
        return segments;
    }
}
