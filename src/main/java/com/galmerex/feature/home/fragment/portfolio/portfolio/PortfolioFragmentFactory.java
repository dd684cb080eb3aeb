/*
 * Builds PortfolioRepository objects for Dagger from two javax.inject Providers. Each get call
 * goes through createInstance to newInstance, which constructs a new repository and passes one
 * FlagStore and one NetworkStateReceiver to StateInjector. No members-injector step follows.
 */
package com.galmerex.feature.home.fragment.portfolio.portfolio;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioFragmentFactory implements Factory {
  private final Provider<FlagStore> dataRepositoryProvider;

  private final Provider<NetworkStateReceiver> viewModelFactoryProvider;

  public PortfolioFragmentFactory(Provider<FlagStore> dataRepositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns Object because Factory is used without a type argument; the object is a
   * PortfolioRepository.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  public PortfolioRepository createInstance() {
    return newInstance(dataRepositoryProvider, viewModelFactoryProvider);
  }

  public static PortfolioRepository newInstance(Provider<FlagStore> dataRepositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider) {
    PortfolioRepository instance = new PortfolioRepository();
    // Values are fetched from the providers at build time, not when this factory is created, so
    // each build takes whatever the providers yield at that moment.
    StateInjector.setFlagStore(instance, dataRepositoryProvider.get());
    StateInjector.setNetworkHelper(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static PortfolioFragmentFactory create(
      Provider<FlagStore> dataRepositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider) {
    return new PortfolioFragmentFactory(dataRepositoryProvider, viewModelFactoryProvider);
  }
}
