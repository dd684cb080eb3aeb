/*
 * Assigns a FirebaseDatabase straight to a TeamOverviewQueries' firebaseDatabase field for
 * DatabaseRefFactory.
 */
package com.galmerex.data.teamoverview;

import com.google.firebase.database.FirebaseDatabase;

public final class DatabaseRefInjector {
  
  public static void injectDatabase(TeamOverviewQueries service, FirebaseDatabase database) {
    service.firebaseDatabase = database;
  }

}
