/*
 * Dagger factory that creates a new WalletLiveData per call and sets its userWalletSteps field
 * from the WalletSteps provider via BasicDataSourceInjector.
 */
package com.galmerex.data.repository.basic.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicDataSourceFactory implements Factory {
  private final Provider<WalletSteps> repositoryProvider;

  @Override
  public Object get() {
    return createDataSource();
  }

  public BasicDataSourceFactory(Provider<WalletSteps> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public WalletLiveData createDataSource() {
    return createDataSourceFromProvider(repositoryProvider);
  }

  /**
   * Reads the provider once per call; nothing is cached, so each WalletLiveData is new.
   */
  public static WalletLiveData createDataSourceFromProvider(
      Provider<WalletSteps> repositoryProvider) {
    WalletLiveData instance = new WalletLiveData();
    BasicDataSourceInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static BasicDataSourceFactory create(Provider<WalletSteps> repositoryProvider) {
    return new BasicDataSourceFactory(repositoryProvider);
  }
}
