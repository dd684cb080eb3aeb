/*
 * Builds SeasonStorage by constructing it empty and then setting its preferencesStorage field
 * through CacheMembersInjector, using a GsonPreferences from the provider.
 */
package com.galmerex.data.di.injection;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheInjectorFactory implements Factory<SeasonStorage> {
    private final Provider<GsonPreferences> cacheProvider;

    public CacheInjectorFactory(Provider<GsonPreferences> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public SeasonStorage get() {
        // The store is set only after the constructor returns, so the constructor cannot use it.
        SeasonStorage instance = new SeasonStorage();
        CacheMembersInjector.injectStore(instance, cacheProvider.get());
        return instance;
    }

    /**
     * Runs the same construct-then-inject steps as get() for callers that hold only a provider.
     */
    public static SeasonStorage provideStorage(Provider<GsonPreferences> cacheProvider) {
        SeasonStorage instance = new SeasonStorage();
        CacheMembersInjector.injectStore(instance, cacheProvider.get());
        return instance;
    }

    public static CacheInjectorFactory create(Provider<GsonPreferences> cacheProvider) {
        return new CacheInjectorFactory(cacheProvider);
    }
}
