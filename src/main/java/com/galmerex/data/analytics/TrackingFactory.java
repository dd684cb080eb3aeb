/*
 * Builds AppsFlyerTracker objects for Dagger. Each call to get or createTracker pulls one
 * GsonPreferences, one AppsFlyerLib and one Context from the stored providers. It writes them into
 * a new tracker through TrackingInjector's setters, so every call yields a fresh tracker.
 */
package com.galmerex.data.analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.galmerex.data.di.injection.GsonPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingFactory implements Factory {
  private final Provider<GsonPreferences> configProvider;

  private final Provider<AppsFlyerLib> appsFlyerProvider;

  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    return createTracker();
  }

  public TrackingFactory(Provider<GsonPreferences> configProvider, Provider<AppsFlyerLib> appsFlyerProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.contextProvider = contextProvider;
  }

  public AppsFlyerTracker createTracker() {
    return createTrackerFromProviders(configProvider, appsFlyerProvider, contextProvider);
  }

  /**
   * Usable without a factory instance; each provider's get is called exactly once per call, in
   * config, AppsFlyer, context order.
   */
  public static AppsFlyerTracker createTrackerFromProviders(Provider<GsonPreferences> configProvider,
      Provider<AppsFlyerLib> appsFlyerProvider, Provider<Context> contextProvider) {
    AppsFlyerTracker instance = new AppsFlyerTracker();
    TrackingInjector.injectConfig(instance, configProvider.get());
    TrackingInjector.injectAppsFlyer(instance, appsFlyerProvider.get());
    TrackingInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static TrackingFactory create(Provider<GsonPreferences> configProvider,
      Provider<AppsFlyerLib> appsFlyerProvider, Provider<Context> contextProvider) {
    return new TrackingFactory(configProvider, appsFlyerProvider, contextProvider);
  }
}
