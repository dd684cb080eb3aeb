/*
 * Supplies a FabricInitializer by reading a Context from its provider and passing it to
 * AppStartupModule.provideFabricInitializer. get and provide both run through provideFromProviders
 * and provideChecked. Nothing is cached, so every request calls the module again.
 */
package com.galmerex.di;

import android.content.Context;

import com.galmerex.sdk.init.FabricInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ContextFactory implements Factory<FabricInitializer> {
    private final AppStartupModule module;
    private final Provider<Context> contextProvider;

    public ContextFactory(AppStartupModule module,
                          Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FabricInitializer get() {
        return provideFromProviders(module, contextProvider);
    }

    public FabricInitializer provide() {
        return provideFromProviders(module, contextProvider);
    }

    public static ContextFactory create(AppStartupModule module,
                                        Provider<Context> contextProvider) {
        return new ContextFactory(module, contextProvider);
    }

    public static FabricInitializer provideFromProviders(AppStartupModule module,
                                                         Provider<Context> contextProvider) {
        // The Context is resolved only here, when an initializer is requested.
        return provideChecked(module, contextProvider.get());
    }

    public static FabricInitializer provideChecked(AppStartupModule module, Context context) {
        // If the module returns null, checkNotNull throws a NullPointerException with the message
        // below instead of returning it.
        return checkNotNull(module.provideFabricInitializer(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
