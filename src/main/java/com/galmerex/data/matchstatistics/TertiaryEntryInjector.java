/*
 * Sets the FirebaseDatabase on a MatchStatisticsQueries by writing its field directly, so that
 * field must stay visible within the package.
 */
package com.galmerex.data.matchstatistics;

import com.google.firebase.database.FirebaseDatabase;

public final class TertiaryEntryInjector {
    public static void injectEntry(MatchStatisticsQueries instance, FirebaseDatabase firebaseDatabase) {
        instance.firebaseDatabase = firebaseDatabase;
    }
}
