/*
 * Builds GsonPreferences by taking SharedPreferences and Gson from two providers and handing both
 * to StorageModule.provideUserStorage. get() and provideInstance resolve the providers in the same
 * order, and create only stores the module and providers.
 */
package com.galmerex.data.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galmerex.data.di.injection.GsonPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonStoreFactory implements Factory<GsonPreferences> {
    private final StorageModule module;
    /**
     * Supplies the preferences that are passed as the first module argument.
     */
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    public GsonStoreFactory(StorageModule module, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public GsonPreferences get() {
        // Both providers are read on every call, preferences first and then Gson. Whatever
        // instances they return go straight to the module without any checks.
        return provideStore(module, preferencesProvider.get(), gsonProvider.get());
    }

    public static GsonPreferences provideInstance(StorageModule module, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return provideStore(module, preferencesProvider.get(), gsonProvider.get());
    }

    public static GsonStoreFactory create(StorageModule module, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new GsonStoreFactory(module, preferencesProvider, gsonProvider);
    }

    public static GsonPreferences provideStore(StorageModule module, SharedPreferences preferences, Gson gson) {
        // The module result is checked for null, and null becomes a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideUserStorage(preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
