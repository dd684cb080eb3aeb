/*
 * Sets the FirebaseDatabase on a MatchOverviewQueries by writing its field directly, so that field
 * must stay visible within the package.
 */
package com.galmerex.data.matchoverview.live;

import com.google.firebase.database.FirebaseDatabase;

public final class SecondaryEntryInjector {
    public static void injectEntry(MatchOverviewQueries instance, FirebaseDatabase firebaseDatabase) {
        instance.firebaseDatabase = firebaseDatabase;
    }
}
