/*
 * Supplies the object bound as ThirdPartyInitializer by reading a Context and passing it to
 * ThirdPartyInitializersModule.provideJodaTimeInitializer. The result is whatever that module
 * method returns. get and provide share one path through provideFromProviders and provideChecked,
 * and no instance is kept between calls.
 */
package com.galmerex.di;

import android.content.Context;

import com.galmerex.sdk.init.ThirdPartyInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ContextRepositoryFactory implements Factory<ThirdPartyInitializer> {
    private final ThirdPartyInitializersModule module;
    private final Provider<Context> contextProvider;

    public ContextRepositoryFactory(ThirdPartyInitializersModule module,
                                    Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ThirdPartyInitializer get() {
        return provideFromProviders(module, contextProvider);
    }

    public ThirdPartyInitializer provide() {
        return provideFromProviders(module, contextProvider);
    }

    public static ContextRepositoryFactory create(ThirdPartyInitializersModule module,
                                                  Provider<Context> contextProvider) {
        return new ContextRepositoryFactory(module, contextProvider);
    }

    public static ThirdPartyInitializer provideFromProviders(ThirdPartyInitializersModule module,
                                                             Provider<Context> contextProvider) {
        // Reads the Context once for each request and then hands on the plain value.
        return provideChecked(module, contextProvider.get());
    }

    public static ThirdPartyInitializer provideChecked(ThirdPartyInitializersModule module,
                                                       Context context) {
        // A null result becomes a NullPointerException carrying this message, so callers never
        // receive null.
        return checkNotNull(module.provideJodaTimeInitializer(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
