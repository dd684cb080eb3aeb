/*
 * Writes the FirebaseDatabase into the firebaseDatabase field of a SeasonQueries; a later call
 * replaces the earlier value.
 */
package com.galmerex.data.seasons;

import com.google.firebase.database.FirebaseDatabase;

public final class DatabaseRecordInjector {
    public static void injectDatabase(SeasonQueries instance, FirebaseDatabase firebaseDatabase) {
        instance.firebaseDatabase = firebaseDatabase;
    }
}
