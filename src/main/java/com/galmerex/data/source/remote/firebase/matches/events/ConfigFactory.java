/*
 * Dagger factory for match events that follows the same chain as the config package. Each get()
 * creates a new MatchEventsLiveObjects and sets its matchEventsSteps field from the
 * MatchEventsSteps provider. MatchEventsLiveObjects needs MatchEventsSteps, which needs
 * MatchEventsQueries, which needs FirebaseDatabase, and the factories in this package build each
 * of these.
 */
package com.galmerex.data.source.remote.firebase.matches.events;

import com.galmerex.data.injection.secondary.MatchEventsLiveObjects;
import com.galmerex.data.injection.secondary.MatchEventsSteps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<MatchEventsLiveObjects> {
  private final Provider<MatchEventsSteps> provider;

  public ConfigFactory(Provider<MatchEventsSteps> provider) {
    this.provider = provider;
  }

  @Override
  public MatchEventsLiveObjects get() {
    return createInstance();
  }

  public MatchEventsLiveObjects createInstance() {
    return newInstance(provider);
  }

  public static MatchEventsLiveObjects newInstance(Provider<MatchEventsSteps> provider) {
    MatchEventsLiveObjects instance = new MatchEventsLiveObjects();
    // Resolves to this package's ConfigMembersInjector, which targets MatchEventsLiveObjects
    // rather than ConfigLiveObjects.
    ConfigMembersInjector.injectSettings(instance, provider.get());
    return instance;
  }

  public static ConfigFactory create(Provider<MatchEventsSteps> provider) {
    return new ConfigFactory(provider);
  }
}
