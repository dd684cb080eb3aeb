/*
 * Sets the FirebaseDatabase on a MatchDatabaseQueries by writing its field directly, so that field
 * must stay visible within the package.
 */
package com.galmerex.data.football.firebase.match;

import com.google.firebase.database.FirebaseDatabase;

public final class PrimaryEntryInjector {
    public static void injectEntry(MatchDatabaseQueries instance, FirebaseDatabase firebaseDatabase) {
        instance.firebaseDatabase = firebaseDatabase;
    }
}
