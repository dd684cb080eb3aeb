/*
 * Creates LeagueTableRepository instances for dependency injection in the same shape as the group
 * table: a no-argument construction followed by three field assignments. The FlagStore and
 * NetworkStateReceiver pass through StateInjector, and the LeagueTableSource passes through
 * LeaguePresenterInjector. Each Provider.get() runs once per repository built. get() holds no
 * state beyond the three providers, so each call yields a fresh repository.
 */
package com.galmerex.feature.home.fragment.table.league;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.football.league.tables.LeagueTableSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaguePresenterFactory implements Factory<LeagueTableRepository> {
  private final Provider<FlagStore> repositoryProvider;

  private final Provider<NetworkStateReceiver> architectureProvider;

  private final Provider<LeagueTableSource> adapterProvider;

  public LeaguePresenterFactory(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> architectureProvider,
      Provider<LeagueTableSource> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.architectureProvider = architectureProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public LeagueTableRepository get() {
    // Shares injectPresenter with direct callers so both build the repository identically.
    return injectPresenter(repositoryProvider, architectureProvider, adapterProvider);
  }

  public static LeagueTableRepository injectPresenter(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> architectureProvider,
      Provider<LeagueTableSource> adapterProvider) {
    // The instance exists before any dependency is set, so its constructor cannot use the
    // FlagStore, the network receiver or the table source.
    LeagueTableRepository result = new LeagueTableRepository();
    StateInjector.setFlagStore(result, repositoryProvider.get());
    StateInjector.setNetworkHelper(result, architectureProvider.get());
    LeaguePresenterInjector.setAdapter(result, adapterProvider.get());
    return result;
  }

  public static LeaguePresenterFactory create(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> architectureProvider,
      Provider<LeagueTableSource> adapterProvider) {
    return new LeaguePresenterFactory(repositoryProvider, architectureProvider, adapterProvider);
  }
}
