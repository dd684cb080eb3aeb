/*
 * Builds an AppsFlyerInitializer by taking a Context, an Application and an AppsFlyerLib from
 * their providers and passing them to AppStartupModule.provideAppsFlyerInitializer. An instance
 * call runs get or provide, then provideFromProviders, then provideChecked. The static methods let
 * callers skip the instance when they already hold providers or plain values. No initializer is
 * stored here, so each request calls the module again.
 */
package com.galmerex.di;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.galmerex.sdk.init.AppsFlyerInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class AppFactory implements Factory<AppsFlyerInitializer> {
    private final AppStartupModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Application> applicationProvider;
    /**
     * The factory keeps providers rather than values, so nothing is resolved until get or provide
     * runs.
     */
    private final Provider<AppsFlyerLib> appsFlyerProvider;

    public AppFactory(AppStartupModule module,
                      Provider<Context> contextProvider,
                      Provider<Application> applicationProvider,
                      Provider<AppsFlyerLib> appsFlyerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.applicationProvider = applicationProvider;
        this.appsFlyerProvider = appsFlyerProvider;
    }

    @Override
    public AppsFlyerInitializer get() {
        return provideFromProviders(module, contextProvider, applicationProvider, appsFlyerProvider);
    }

    /**
     * Takes the same path as get and makes its own module call.
     */
    public AppsFlyerInitializer provide() {
        return provideFromProviders(module, contextProvider, applicationProvider, appsFlyerProvider);
    }

    public static AppFactory create(AppStartupModule module,
                                    Provider<Context> contextProvider,
                                    Provider<Application> application2Provider,
                                    Provider<AppsFlyerLib> appsFlyerProvider) {
        return new AppFactory(module, contextProvider, application2Provider, appsFlyerProvider);
    }

    public static AppsFlyerInitializer provideFromProviders(AppStartupModule module,
                                                            Provider<Context> contextProvider,
                                                            Provider<Application> application2Provider,
                                                            Provider<AppsFlyerLib> appsFlyerProvider) {
        // Java evaluates arguments left to right, so the three providers are read in order,
        // Context first, before the module is called. An exception from any of them stops the
        // chain before the module runs.
        return provideChecked(module, contextProvider.get(), application2Provider.get(), appsFlyerProvider.get());
    }

    public static AppsFlyerInitializer provideChecked(AppStartupModule module, Context context, Application application2, AppsFlyerLib appsFlyer) {
        // If the module returns null, Dagger's checkNotNull throws a NullPointerException with
        // this message, so a null initializer never reaches the caller.
        return checkNotNull(module.provideAppsFlyerInitializer(context, application2, appsFlyer),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
