/*
 * Produces GsonPreferences by calling its constructor directly with SharedPreferences and Gson
 * taken from two providers. No module is involved and no null check is made.
 */
package com.galmerex.data.di.injection;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheStoreFactory implements Factory<GsonPreferences> {
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    public CacheStoreFactory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public GsonPreferences get() {
        // Passes the providers themselves rather than their values, so they are resolved inside
        // provideStore.
        return provideStore(preferencesProvider, gsonProvider);
    }

    public static CacheStoreFactory create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new CacheStoreFactory(preferencesProvider, gsonProvider);
    }

    /**
     * Every call creates a new GsonPreferences. Java evaluates the constructor arguments left to
     * right, so the preferences provider is read before the Gson provider.
     */
    public static GsonPreferences provideStore(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new GsonPreferences(preferencesProvider.get(), gsonProvider.get());
    }
}
