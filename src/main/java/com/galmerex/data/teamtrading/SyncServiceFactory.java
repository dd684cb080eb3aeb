/*
 * Produces TeamSharesSteps for Dagger from a ShareQueries provider and a TeamStorage provider.
 * get() passes both to the static provideInstance, which constructs the steps empty and then sets
 * their fields through SyncServiceInjector.
 */
package com.galmerex.data.teamtrading;

import com.galmerex.data.di.injection.TeamStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncServiceFactory implements Factory<TeamSharesSteps> {
  private final Provider<ShareQueries> queriesProvider;
  private final Provider<TeamStorage> shareFetcherProvider;

  public SyncServiceFactory(
      Provider<ShareQueries> queriesProvider,
      Provider<TeamStorage> shareFetcherProvider
  ) {
    this.queriesProvider = queriesProvider;
    this.shareFetcherProvider = shareFetcherProvider;
  }

  @Override
  public TeamSharesSteps get() {
    return provideInstance(queriesProvider, shareFetcherProvider);
  }

  public static TeamSharesSteps provideInstance(
      Provider<ShareQueries> queriesProvider,
      Provider<TeamStorage> shareFetcherProvider
  ) {
    TeamSharesSteps instance = new TeamSharesSteps();
    // The queries go into teamSharesQueries and the TeamStorage from shareFetcherProvider into
    // shareFetcher. Each provider is asked once per call, in that order.
    SyncServiceInjector.injectService(instance, queriesProvider.get());
    SyncServiceInjector.injectUser(instance, shareFetcherProvider.get());
    return instance;
  }

  public static SyncServiceFactory create(
      Provider<ShareQueries> queriesProvider,
      Provider<TeamStorage> shareFetcherProvider
  ) {
    return new SyncServiceFactory(queriesProvider, shareFetcherProvider);
  }
}
