/*
 * Dagger factory that creates a new WalletSteps per call and stores the provider's WalletQueries
 * in it via BasicGroupInjector.
 */
package com.galmerex.data.repository.basic.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicGroupFactory implements Factory {
  private final Provider<WalletQueries> databaseProvider;

  @Override
  public Object get() {
    return createGroup();
  }

  public BasicGroupFactory(Provider<WalletQueries> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public WalletSteps createGroup() {
    return createGroupFromProvider(databaseProvider);
  }

  /**
   * Reads the provider once per call; nothing is cached.
   */
  public static WalletSteps createGroupFromProvider(Provider<WalletQueries> databaseProvider) {
    WalletSteps instance = new WalletSteps();
    BasicGroupInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static BasicGroupFactory create(Provider<WalletQueries> databaseProvider) {
    return new BasicGroupFactory(databaseProvider);
  }
}
