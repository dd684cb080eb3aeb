/*
 * Assigns a FirebaseDatabase straight to a ShareQueries' firebaseDatabase field for
 * SyncDatabaseRefFactory.
 */
package com.galmerex.data.teamtrading;

import com.google.firebase.database.FirebaseDatabase;

public final class SyncDatabaseRefInjector {
  
  public static void injectDatabase(ShareQueries queries, FirebaseDatabase database) {
    queries.firebaseDatabase = database;
  }

}
