/*
 * Produces ApiStore objects for Dagger from a StoreService provider. get() delegates to the static
 * provideInstance, which constructs the store empty and then stores the fetched service through
 * StoreHolderInjector.
 */
package com.galmerex.data.remote.firebase.database.user.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreHolderFactory implements Factory<ApiStore> {
  private final Provider<StoreService> storeServiceProvider;

  public StoreHolderFactory(Provider<StoreService> storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public ApiStore get() {
    return provideInstance(storeServiceProvider);
  }

  public static ApiStore provideInstance(Provider<StoreService> storeServiceProvider) {
    ApiStore instance = new ApiStore();
    // One StoreService is requested per call; sharing across stores depends on the provider's
    // binding.
    StoreHolderInjector.injectHolder(instance, storeServiceProvider.get());
    return instance;
  }

  public static StoreHolderFactory create(Provider<StoreService> storeServiceProvider) {
    return new StoreHolderFactory(storeServiceProvider);
  }
}
