/*
 * Produces TeamOverviewSteps objects for Dagger. get() passes a TeamOverviewQueries provider,
 * which DatabaseRefFactory can fill, to the static provideInstance, which constructs the steps
 * empty and sets their teamOverviewQueries field.
 */
package com.galmerex.data.teamoverview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheHolderFactory implements Factory<TeamOverviewSteps> {
  private final Provider<TeamOverviewQueries> provider;

  public CacheHolderFactory(Provider<TeamOverviewQueries> provider) {
    this.provider = provider;
  }

  @Override
  public TeamOverviewSteps get() {
    return provideInstance(provider);
  }

  public static TeamOverviewSteps provideInstance(Provider<TeamOverviewQueries> provider) {
    TeamOverviewSteps instance = new TeamOverviewSteps();
    // The queries are fetched once per call and attached before the steps are returned.
    CacheHolderInjector.injectCache(instance, provider.get());
    return instance;
  }

  public static CacheHolderFactory create(Provider<TeamOverviewQueries> provider) {
    return new CacheHolderFactory(provider);
  }
}
