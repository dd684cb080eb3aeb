/*
 * Assigns a FirebaseDatabase straight to a SessionDatabaseRef's database field for
 * SessionDatabaseRefFactory.
 */
package com.galmerex.data.remote.firebase.database.user.orders;

import com.google.firebase.database.FirebaseDatabase;

public final class SessionDatabaseRefInjector {
  
  public static void injectDatabase(SessionDatabaseRef ref, FirebaseDatabase database) {
    ref.database = database;
  }

}
