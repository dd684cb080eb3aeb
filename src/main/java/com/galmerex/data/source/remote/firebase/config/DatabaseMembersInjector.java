/*
 * Stores a FirebaseDatabase in a ConfigQueries instance's firebaseDatabase field. It shares its
 * simple name with the query package's injector but targets a different type.
 */
package com.galmerex.data.source.remote.firebase.config;

import com.galmerex.data.config.ConfigQueries;

import com.google.firebase.database.FirebaseDatabase;

public final class DatabaseMembersInjector {
  public static void injectFirebase(ConfigQueries instance, FirebaseDatabase firebaseDatabase) {
    instance.firebaseDatabase = firebaseDatabase;
  }
}
