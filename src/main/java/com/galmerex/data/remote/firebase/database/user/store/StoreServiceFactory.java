/*
 * Produces StoreService objects for Dagger from a StoreDatabaseRef provider. get() calls the
 * static provideInstance, which constructs the service empty and then sets its databaseRef field
 * through StoreServiceInjector.
 */
package com.galmerex.data.remote.firebase.database.user.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreServiceFactory implements Factory<StoreService> {
  private final Provider<StoreDatabaseRef> databaseRefProvider;

  public StoreServiceFactory(Provider<StoreDatabaseRef> databaseRefProvider) {
    this.databaseRefProvider = databaseRefProvider;
  }

  @Override
  public StoreService get() {
    return provideInstance(databaseRefProvider);
  }

  public static StoreService provideInstance(Provider<StoreDatabaseRef> databaseRefProvider) {
    StoreService instance = new StoreService();
    // The provider is queried once per call. The service is returned only after databaseRef is
    // set.
    StoreServiceInjector.injectService(instance, databaseRefProvider.get());
    return instance;
  }

  public static StoreServiceFactory create(Provider<StoreDatabaseRef> databaseRefProvider) {
    return new StoreServiceFactory(databaseRefProvider);
  }
}
