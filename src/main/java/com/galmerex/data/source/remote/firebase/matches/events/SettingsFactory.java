/*
 * Dagger factory that builds a new MatchEventsSteps on each get() and injects a MatchEventsQueries
 * from its provider into the matchEventsQueries field. It takes output from this package's
 * DatabaseFactory, and ConfigFactory consumes what it returns.
 */
package com.galmerex.data.source.remote.firebase.matches.events;

import com.galmerex.data.injection.secondary.MatchEventsSteps;
import com.galmerex.data.injection.secondary.MatchEventsQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<MatchEventsSteps> {
  private final Provider<MatchEventsQueries> provider;

  public SettingsFactory(Provider<MatchEventsQueries> provider) {
    this.provider = provider;
  }

  @Override
  public MatchEventsSteps get() {
    return createInstance();
  }

  public MatchEventsSteps createInstance() {
    return newInstance(provider);
  }

  public static MatchEventsSteps newInstance(Provider<MatchEventsQueries> provider) {
    MatchEventsSteps instance = new MatchEventsSteps();
    // The field is set before the instance leaves newInstance, so consumers never see it unset.
    SettingsMembersInjector.injectDatabase(instance, provider.get());
    return instance;
  }

  public static SettingsFactory create(Provider<MatchEventsQueries> provider) {
    return new SettingsFactory(provider);
  }
}
