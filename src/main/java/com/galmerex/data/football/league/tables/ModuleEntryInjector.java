/*
 * Writes the FirebaseDatabase into the firebaseDatabase field of a LeagueQueries; a later call
 * replaces the earlier value.
 */
package com.galmerex.data.football.league.tables;

import com.google.firebase.database.FirebaseDatabase;

public final class ModuleEntryInjector {
    public static void injectEntry(LeagueQueries instance, FirebaseDatabase firebaseDatabase) {
        instance.firebaseDatabase = firebaseDatabase;
    }
}
