/*
 * Dagger factory that builds a new ConfigSteps on each get() and injects a ConfigQueries from its
 * provider into the configQueries field. It sits between DatabaseFactory, which supplies
 * ConfigQueries, and ConfigFactory, which consumes the ConfigSteps made here.
 */
package com.galmerex.data.source.remote.firebase.config;

import com.galmerex.data.config.ConfigSteps;
import com.galmerex.data.config.ConfigQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<ConfigSteps> {
  private final Provider<ConfigQueries> provider;

  public SettingsFactory(Provider<ConfigQueries> provider) {
    this.provider = provider;
  }

  @Override
  public ConfigSteps get() {
    return createInstance();
  }

  public ConfigSteps createInstance() {
    return newInstance(provider);
  }

  public static ConfigSteps newInstance(Provider<ConfigQueries> provider) {
    ConfigSteps instance = new ConfigSteps();
    // Injection happens before return, so the ConfigSteps is complete when ConfigFactory receives
    // it.
    SettingsMembersInjector.injectDatabase(instance, provider.get());
    return instance;
  }

  public static SettingsFactory create(Provider<ConfigQueries> provider) {
    return new SettingsFactory(provider);
  }
}
