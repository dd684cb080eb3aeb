/*
 * Assigns a FirebaseDatabase to a WalletQueries's firebaseDatabase field, with no null check.
 */
package com.galmerex.data.repository.basic.di;

import com.google.firebase.database.FirebaseDatabase;

public final class BasicDatabaseInjector {
  public static void injectFirebase(WalletQueries instance, FirebaseDatabase firebase) {
    instance.firebaseDatabase = firebase;
  }
}
