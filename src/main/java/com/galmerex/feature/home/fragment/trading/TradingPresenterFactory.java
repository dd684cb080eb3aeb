/*
 * Supplies TradingRepository instances for dependency injection. Each get() goes through
 * injectPresenter, which constructs a repository, sets the FlagStore and NetworkStateReceiver via
 * StateInjector, and sets the TeamTradingSteps via TradingPresenterInjector. Every dependency is
 * fetched from its Provider at build time, once per repository. No repository is kept, so two
 * get() calls give two separate objects.
 */
package com.galmerex.feature.home.fragment.trading;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.teamtrading.TeamTradingSteps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradingPresenterFactory implements Factory<TradingRepository> {
  private final Provider<FlagStore> repositoryProvider;

  private final Provider<NetworkStateReceiver> architectureProvider;

  private final Provider<TeamTradingSteps> adapterProvider;

  public TradingPresenterFactory(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> architectureProvider,
      Provider<TeamTradingSteps> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.architectureProvider = architectureProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public TradingRepository get() {
    return injectPresenter(repositoryProvider, architectureProvider, adapterProvider);
  }

  public static TradingRepository injectPresenter(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> architectureProvider,
      Provider<TeamTradingSteps> adapterProvider) {
    // Created empty; its three dependencies are in place only after the setter calls below, so its
    // constructor must not rely on them.
    TradingRepository result = new TradingRepository();
    StateInjector.setFlagStore(result, repositoryProvider.get());
    StateInjector.setNetworkHelper(result, architectureProvider.get());
    TradingPresenterInjector.setAdapter(result, adapterProvider.get());
    return result;
  }

  public static TradingPresenterFactory create(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> architectureProvider,
      Provider<TeamTradingSteps> adapterProvider) {
    return new TradingPresenterFactory(repositoryProvider, architectureProvider, adapterProvider);
  }
}
