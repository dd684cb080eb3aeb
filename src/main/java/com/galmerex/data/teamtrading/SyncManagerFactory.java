/*
 * Assembles TeamTradingSteps for Dagger from a TeamSharesSteps provider and a TeamOverviewSteps
 * provider. These two can themselves be SyncServiceFactory and CacheHolderFactory, so one get()
 * here can build the whole chain down to the Firebase-backed queries. provideInstance constructs
 * the steps empty and then fills both fields through SyncManagerInjector.
 */
package com.galmerex.data.teamtrading;

import com.galmerex.data.teamoverview.TeamOverviewSteps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncManagerFactory implements Factory<TeamTradingSteps> {
  private final Provider<TeamSharesSteps> teamSharesStepsProvider;
  private final Provider<TeamOverviewSteps> teamOverviewStepsProvider;

  public SyncManagerFactory(
      Provider<TeamSharesSteps> teamSharesStepsProvider,
      Provider<TeamOverviewSteps> teamOverviewStepsProvider
  ) {
    this.teamSharesStepsProvider = teamSharesStepsProvider;
    this.teamOverviewStepsProvider = teamOverviewStepsProvider;
  }

  @Override
  public TeamTradingSteps get() {
    return provideInstance(teamSharesStepsProvider, teamOverviewStepsProvider);
  }

  public static TeamTradingSteps provideInstance(
      Provider<TeamSharesSteps> teamSharesStepsProvider,
      Provider<TeamOverviewSteps> teamOverviewStepsProvider
  ) {
    TeamTradingSteps instance = new TeamTradingSteps();
    // The shares steps are fetched and attached first and the overview steps second. Each provider
    // is asked once per call, and a failure in either leaves the instance unreturned.
    SyncManagerInjector.injectManager(instance, teamSharesStepsProvider.get());
    SyncManagerInjector.injectSession(instance, teamOverviewStepsProvider.get());
    return instance;
  }

  public static SyncManagerFactory create(
      Provider<TeamSharesSteps> teamSharesStepsProvider,
      Provider<TeamOverviewSteps> teamOverviewStepsProvider
  ) {
    return new SyncManagerFactory(teamSharesStepsProvider, teamOverviewStepsProvider);
  }
}
