/*
 * Produces KeyStorage by taking SharedPreferences from a provider and passing it to
 * StorageModule.provideAuthStorage. get() and provideInstance share this route, and create only
 * wraps the module and provider.
 */
package com.galmerex.data.di;

import android.content.SharedPreferences;

import com.galmerex.data.auth.KeyStorage;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPrefsStoreFactory implements Factory<KeyStorage> {
    private final StorageModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public SharedPrefsStoreFactory(StorageModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public KeyStorage get() {
        // The preferences are fetched and the module is called on every request, because this
        // factory holds no result of its own.
        return providePreferences(module, preferencesProvider.get());
    }

    public static KeyStorage provideInstance(StorageModule module, Provider<SharedPreferences> preferencesProvider) {
        return providePreferences(module, preferencesProvider.get());
    }

    public static SharedPrefsStoreFactory create(StorageModule module, Provider<SharedPreferences> preferencesProvider) {
        return new SharedPrefsStoreFactory(module, preferencesProvider);
    }

    public static KeyStorage providePreferences(StorageModule module, SharedPreferences preferences) {
        // The static method is named providePreferences but returns the KeyStorage built by
        // provideAuthStorage. A null from that method throws a NullPointerException here.
        return Preconditions.checkNotNull(module.provideAuthStorage(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
