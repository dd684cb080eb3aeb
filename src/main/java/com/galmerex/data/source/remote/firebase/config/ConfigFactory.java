/*
 * Dagger factory that creates a new ConfigLiveObjects on each get() and sets its configSteps field
 * from a ConfigSteps provider. In this package ConfigLiveObjects needs ConfigSteps, which
 * SettingsFactory builds from ConfigQueries, which DatabaseFactory builds from FirebaseDatabase.
 */
package com.galmerex.data.source.remote.firebase.config;

import com.galmerex.data.config.ConfigLiveObjects;
import com.galmerex.data.config.ConfigSteps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<ConfigLiveObjects> {
  private final Provider<ConfigSteps> provider;

  public ConfigFactory(Provider<ConfigSteps> provider) {
    this.provider = provider;
  }

  @Override
  public ConfigLiveObjects get() {
    return createInstance();
  }

  public ConfigLiveObjects createInstance() {
    return newInstance(provider);
  }

  public static ConfigLiveObjects newInstance(Provider<ConfigSteps> provider) {
    ConfigLiveObjects instance = new ConfigLiveObjects();
    // The instance is returned only after injection, so callers of newInstance never receive it
    // with configSteps unset.
    ConfigMembersInjector.injectSettings(instance, provider.get());
    return instance;
  }

  public static ConfigFactory create(Provider<ConfigSteps> provider) {
    return new ConfigFactory(provider);
  }
}
