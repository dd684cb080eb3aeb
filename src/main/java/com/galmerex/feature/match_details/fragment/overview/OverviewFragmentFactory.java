/*
 * Creates a MatchOverviewRepository and fills it from seven held providers. The FlagStore and
 * NetworkStateReceiver go through the shared StateInjector setters. The live match data, match
 * events source, both teams and the match id go through OverviewFragmentInjections. Every entry
 * point, whether the instance get() and getInstance() or the static createFragment, ends in
 * createFragment, which builds a fresh repository on each call and keeps no reference to it.
 */
package com.galmerex.feature.match_details.fragment.overview;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.model.football.Team;
import com.galmerex.data.injection.secondary.MatchEventsLiveObjects;
import com.galmerex.data.football.firebase.match.MatchLiveDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewFragmentFactory implements Factory {
  /**
   * Supplies the FlagStore that is handed to StateInjector.setFlagStore.
   */
  private final Provider<FlagStore> repositoryProvider;

  /**
   * Supplies the NetworkStateReceiver that is handed to StateInjector.setNetworkHelper.
   */
  private final Provider<NetworkStateReceiver> viewModelFactoryProvider;

  /**
   * Supplies the live match data source stored as matchInfoFlow.
   */
  private final Provider<MatchLiveDataProvider> primaryDetailsProvider;

  /**
   * Supplies the match events source stored as matchEventsFlow.
   */
  private final Provider<MatchEventsLiveObjects> secondaryDetailsProvider;

  /**
   * The home and away providers share the type Provider<Team>, so only position separates them;
   * exchanging the arguments in the constructor or create would compile and swap the teams on
   * screen data.
   */
  private final Provider<Team> homeTeamProvider;

  private final Provider<Team> awayTeamProvider;

  private final Provider<String> matchIdProvider;

  public OverviewFragmentFactory(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider,
      Provider<MatchLiveDataProvider> primaryDetailsProvider,
      Provider<MatchEventsLiveObjects> secondaryDetailsProvider, Provider<Team> homeTeamProvider,
      Provider<Team> awayTeamProvider, Provider<String> matchIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.primaryDetailsProvider = primaryDetailsProvider;
    this.secondaryDetailsProvider = secondaryDetailsProvider;
    this.homeTeamProvider = homeTeamProvider;
    this.awayTeamProvider = awayTeamProvider;
    this.matchIdProvider = matchIdProvider;
  }

  @Override
  public Object get() {
    return getInstance();
  }

  public MatchOverviewRepository getInstance() {
    return createFragment(repositoryProvider, viewModelFactoryProvider, primaryDetailsProvider, secondaryDetailsProvider, homeTeamProvider, awayTeamProvider, matchIdProvider);
  }

  public static OverviewFragmentFactory create(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider,
      Provider<MatchLiveDataProvider> primaryDetailsProvider,
      Provider<MatchEventsLiveObjects> secondaryDetailsProvider, Provider<Team> homeTeamProvider,
      Provider<Team> awayTeamProvider, Provider<String> matchIdProvider) {
    return new OverviewFragmentFactory(repositoryProvider, viewModelFactoryProvider, primaryDetailsProvider, secondaryDetailsProvider, homeTeamProvider, awayTeamProvider, matchIdProvider);
  }

  public static MatchOverviewRepository createFragment(
      Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider,
      Provider<MatchLiveDataProvider> primaryDetailsProvider,
      Provider<MatchEventsLiveObjects> secondaryDetailsProvider, Provider<Team> homeTeamProvider,
      Provider<Team> awayTeamProvider, Provider<String> matchIdProvider) {
    // A new repository is created on each call, with all dependencies unset until the setters
    // below finish.
    MatchOverviewRepository instance = new MatchOverviewRepository();
    // The StateInjector setters run first, as in the stats factory; both target the shared base
    // state, not this repository's own fields.
    StateInjector.setFlagStore(instance, repositoryProvider.get());
    StateInjector.setNetworkHelper(instance, viewModelFactoryProvider.get());
    // Each provider is asked exactly once per build; an exception from any get() propagates, and
    // the partly filled instance is never returned.
    OverviewFragmentInjections.injectMatchInfoFlow(instance, primaryDetailsProvider.get());
    OverviewFragmentInjections.injectMatchEventsFlow(instance, secondaryDetailsProvider.get());
    OverviewFragmentInjections.injectHomeTeam(instance, homeTeamProvider.get());
    OverviewFragmentInjections.injectAwayTeam(instance, awayTeamProvider.get());
    // The id String is stored exactly as the provider returns it.
    OverviewFragmentInjections.injectMatchId(instance, matchIdProvider.get());
    return instance;
  }
}
