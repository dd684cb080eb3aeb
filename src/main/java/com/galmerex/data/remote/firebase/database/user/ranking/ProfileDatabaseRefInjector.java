/*
 * Assigns a FirebaseDatabase straight to a ProfileDatabaseRef's database field for
 * ProfileDatabaseRefFactory.
 */
package com.galmerex.data.remote.firebase.database.user.ranking;

import com.google.firebase.database.FirebaseDatabase;

public final class ProfileDatabaseRefInjector {
  
  public static void injectDatabase(ProfileDatabaseRef ref, FirebaseDatabase database) {
    ref.database = database;
  }

}
