/*
 * Writes a FirebaseDatabase into the firebaseDatabase field of a MatchEventsQueries instance. The
 * config package has a class with the same name, so code that imports both must use qualified
 * names.
 */
package com.galmerex.data.source.remote.firebase.matches.events;

import com.galmerex.data.injection.secondary.MatchEventsQueries;

import com.google.firebase.database.FirebaseDatabase;

public final class DatabaseMembersInjector {
  public static void injectFirebase(MatchEventsQueries instance, FirebaseDatabase firebaseDatabase) {
    instance.firebaseDatabase = firebaseDatabase;
  }
}
