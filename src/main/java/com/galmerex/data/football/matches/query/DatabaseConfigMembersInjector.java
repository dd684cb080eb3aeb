/*
 * Writes the given FirebaseDatabase into a TeamMatchQueries instance's firebaseDatabase field,
 * with no null check on either argument.
 */
package com.galmerex.data.football.matches.query;

import com.google.firebase.database.FirebaseDatabase;

public final class DatabaseConfigMembersInjector {
  public static void injectFirebase(TeamMatchQueries instance, FirebaseDatabase firebaseDatabase) {
    instance.firebaseDatabase = firebaseDatabase;
  }
}
