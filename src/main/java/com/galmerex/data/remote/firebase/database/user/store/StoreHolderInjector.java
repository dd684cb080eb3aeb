/*
 * Stores a StoreService in an ApiStore's storeService field by direct assignment.
 */
package com.galmerex.data.remote.firebase.database.user.store;

public final class StoreHolderInjector {
  public static void injectHolder(ApiStore store, StoreService service) {
    store.storeService = service;
  }

}
