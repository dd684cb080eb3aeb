/*
 * Assigns a StoreDatabaseRef straight to a StoreService's databaseRef field.
 */
package com.galmerex.data.remote.firebase.database.user.store;

public final class StoreServiceInjector {

  public static void injectService(StoreService service, StoreDatabaseRef databaseRef) {
    service.databaseRef = databaseRef;
  }

}
