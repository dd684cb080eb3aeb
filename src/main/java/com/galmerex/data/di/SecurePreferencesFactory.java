/*
 * Supplies SharedPreferences to Dagger by taking a Context from the context provider and passing
 * it to StorageModule.provideUserPrefs. get() and provideInstance follow the same path, and create
 * only wraps the module and provider.
 */
package com.galmerex.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurePreferencesFactory implements Factory<SharedPreferences> {
    private final StorageModule module;
    private final Provider<Context> contextProvider;

    public SecurePreferencesFactory(StorageModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * No value is kept between calls, so each call fetches a Context and asks the module again.
     * Sharing one preferences object is left to the module or to scoping.
     */
    @Override
    public SharedPreferences get() {
        return providePreferences(module, contextProvider.get());
    }

    public static SharedPreferences provideInstance(StorageModule module, Provider<Context> contextProvider) {
        return providePreferences(module, contextProvider.get());
    }

    public static SecurePreferencesFactory create(StorageModule module, Provider<Context> contextProvider) {
        return new SecurePreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences providePreferences(StorageModule module, Context context) {
        // A null result from provideUserPrefs is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideUserPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
