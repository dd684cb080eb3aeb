/*
 * Produces GroupsTableRepository objects for dependency injection. Both get() and the static
 * injectPresenter construct one with its no-argument constructor, then fill three fields from the
 * three Providers, each read once per build. The FlagStore and the NetworkStateReceiver go through
 * StateInjector's shared setters, and the LeagueTableSource goes through GroupPresenterInjector.
 * Nothing is cached, so every get() returns a new repository.
 */
package com.galmerex.feature.home.fragment.table.group;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.football.league.tables.LeagueTableSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPresenterFactory implements Factory<GroupsTableRepository> {
  private final Provider<FlagStore> repositoryProvider;

  private final Provider<NetworkStateReceiver> architectureProvider;

  private final Provider<LeagueTableSource> adapterProvider;

  public GroupPresenterFactory(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> architectureProvider,
      Provider<LeagueTableSource> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.architectureProvider = architectureProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public GroupsTableRepository get() {
    // Delegates to the static method so that direct callers and this Factory build the object the
    // same way.
    return injectPresenter(repositoryProvider, architectureProvider, adapterProvider);
  }

  public static GroupsTableRepository injectPresenter(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> architectureProvider,
      Provider<LeagueTableSource> adapterProvider) {
    // Construction must come first because the setters below write into this instance rather than
    // passing values to a constructor.
    GroupsTableRepository result = new GroupsTableRepository();
    StateInjector.setFlagStore(result, repositoryProvider.get());
    StateInjector.setNetworkHelper(result, architectureProvider.get());
    GroupPresenterInjector.setAdapter(result, adapterProvider.get());
    return result;
  }

  public static GroupPresenterFactory create(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> architectureProvider,
      Provider<LeagueTableSource> adapterProvider) {
    return new GroupPresenterFactory(repositoryProvider, architectureProvider, adapterProvider);
  }
}
