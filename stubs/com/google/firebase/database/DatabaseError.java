// Stand-in for Firebase Realtime Database's DatabaseError. The in-memory database has no rules and no
// network, so it never cancels a listener and never makes one of these; the type is here for the
// listeners' onCancelled signatures.
package com.google.firebase.database;

public final class DatabaseError {

    private DatabaseError() {
    }
}
