/*
 * Assigns a FirebaseDatabase straight to a StoreDatabaseRef's database field for
 * StoreDatabaseRefFactory.
 */
package com.galmerex.data.remote.firebase.database.user.store;

import com.google.firebase.database.FirebaseDatabase;

public final class StoreDatabaseRefInjector {
  
  public static void injectDatabase(StoreDatabaseRef ref, FirebaseDatabase database) {
    ref.database = database;
  }

}
