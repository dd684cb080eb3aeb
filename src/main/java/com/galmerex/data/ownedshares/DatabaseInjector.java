/*
 * Writes the FirebaseDatabase straight into the UserSharesQueries field, with no check.
 */
package com.galmerex.data.ownedshares;

import com.google.firebase.database.FirebaseDatabase;

public final class DatabaseInjector {
  public static void injectFirebase(UserSharesQueries instance, FirebaseDatabase firebase) {
    instance.firebaseDatabase = firebase;
  }
}
