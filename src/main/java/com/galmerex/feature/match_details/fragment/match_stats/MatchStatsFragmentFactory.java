/*
 * Creates a MatchStatsRepository and fills it with seven dependencies taken from held providers.
 * The FlagStore and NetworkStateReceiver go through the shared StateInjector setters. The
 * statistics source, live match data, both teams and the match id go through
 * MatchStatsFragmentInjections. The instance get(), getInstance() and the static createFragment
 * paths all end in createFragment, which builds a new object on every call.
 */
package com.galmerex.feature.match_details.fragment.match_stats;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.model.football.Team;
import com.galmerex.data.football.firebase.match.MatchLiveDataProvider;
import com.galmerex.data.matchstatistics.MatchStatisticsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchStatsFragmentFactory implements Factory {
  /**
   * Supplies the FlagStore that is passed to StateInjector.setFlagStore.
   */
  private final Provider<FlagStore> repositoryProvider;

  /**
   * Supplies the NetworkStateReceiver that is passed to StateInjector.setNetworkHelper.
   */
  private final Provider<NetworkStateReceiver> viewModelFactoryProvider;

  private final Provider<MatchStatisticsSource> statsProvider;

  private final Provider<MatchLiveDataProvider> matchStatsProvider;

  /**
   * Both team providers have the same type, Provider<Team>, so only their parameter position tells
   * them apart; swapping the arguments in create or the constructor would still compile and would
   * quietly exchange home and away.
   */
  private final Provider<Team> homeTeamProvider;

  private final Provider<Team> awayTeamProvider;

  /**
   * The match id is typed only as String, so the component must bind the intended String at this
   * position.
   */
  private final Provider<String> matchIdProvider;

  public MatchStatsFragmentFactory(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider,
      Provider<MatchStatisticsSource> statsProvider,
      Provider<MatchLiveDataProvider> matchStatsProvider, Provider<Team> homeTeamProvider,
      Provider<Team> awayTeamProvider, Provider<String> matchIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.statsProvider = statsProvider;
    this.matchStatsProvider = matchStatsProvider;
    this.homeTeamProvider = homeTeamProvider;
    this.awayTeamProvider = awayTeamProvider;
    this.matchIdProvider = matchIdProvider;
  }

  @Override
  public Object get() {
    return getInstance();
  }

  public MatchStatsRepository getInstance() {
    return createFragment(repositoryProvider, viewModelFactoryProvider, statsProvider, matchStatsProvider, homeTeamProvider, awayTeamProvider, matchIdProvider);
  }

  public static MatchStatsFragmentFactory create(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider,
      Provider<MatchStatisticsSource> statsProvider,
      Provider<MatchLiveDataProvider> matchStatsProvider, Provider<Team> homeTeamProvider,
      Provider<Team> awayTeamProvider, Provider<String> matchIdProvider) {
    return new MatchStatsFragmentFactory(repositoryProvider, viewModelFactoryProvider, statsProvider, matchStatsProvider, homeTeamProvider, awayTeamProvider, matchIdProvider);
  }

  public static MatchStatsRepository createFragment(
      Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider,
      Provider<MatchStatisticsSource> statsProvider,
      Provider<MatchLiveDataProvider> matchStatsProvider, Provider<Team> homeTeamProvider,
      Provider<Team> awayTeamProvider, Provider<String> matchIdProvider) {
    // The no-argument constructor leaves every dependency unset; the object is usable only after
    // all seven setters below have run.
    MatchStatsRepository instance = new MatchStatsRepository();
    // The FlagStore and network receiver are set through StateInjector, which the overview
    // repository factory uses in the same way.
    StateInjector.setFlagStore(instance, repositoryProvider.get());
    StateInjector.setNetworkHelper(instance, viewModelFactoryProvider.get());
    // Each provider's get() is called once here; if one throws, the build stops and the partly
    // filled instance is dropped.
    MatchStatsFragmentInjections.injectMatchStatisticsFlow(instance, statsProvider.get());
    MatchStatsFragmentInjections.injectMatchInfoFlow(instance, matchStatsProvider.get());
    // Home comes from the fifth parameter and away from the sixth, matching the order in create
    // and the constructor.
    MatchStatsFragmentInjections.injectHomeTeam(instance, homeTeamProvider.get());
    MatchStatsFragmentInjections.injectAwayTeam(instance, awayTeamProvider.get());
    MatchStatsFragmentInjections.injectMatchId(instance, matchIdProvider.get());
    return instance;
  }
}
