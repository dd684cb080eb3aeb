/*
 * Dagger factory that creates a new MatchLiveDataFactory on each get() and sets its matchesQueries
 * field from a TeamMatchQueries provider. If that provider is a DatabaseConfigFactory, each call
 * here also builds one new TeamMatchQueries.
 */
package com.galmerex.data.football.matches.query;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<MatchLiveDataFactory> {
  private final Provider<TeamMatchQueries> provider;

  public DatabaseFactory(Provider<TeamMatchQueries> provider) {
    this.provider = provider;
  }

  @Override
  public MatchLiveDataFactory get() {
    return createInstance();
  }

  public MatchLiveDataFactory createInstance() {
    return newInstance(provider);
  }

  public static MatchLiveDataFactory newInstance(Provider<TeamMatchQueries> provider) {
    MatchLiveDataFactory instance = new MatchLiveDataFactory();
    // provider.get() runs here, once for every instance built.
    DatabaseMembersInjector.injectConfig(instance, provider.get());
    return instance;
  }

  public static DatabaseFactory create(Provider<TeamMatchQueries> provider) {
    return new DatabaseFactory(provider);
  }
}
