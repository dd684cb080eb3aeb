/*
 * Supplies a FirebaseInitializer by reading a Context from its provider and passing it to
 * ThirdPartyInitializersModule.provideFirebaseInitializer. A request runs get or provide, then
 * provideFromProviders, then provideChecked. Every request calls the module again, since nothing
 * is cached here.
 */
package com.galmerex.di;

import android.content.Context;

import com.galmerex.sdk.init.FirebaseInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ContextServiceFactory implements Factory<FirebaseInitializer> {
    private final ThirdPartyInitializersModule module;
    /**
     * This provider is read lazily, once per request, not when the factory is built.
     */
    private final Provider<Context> contextProvider;

    public ContextServiceFactory(ThirdPartyInitializersModule module,
                                 Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseInitializer get() {
        return provideFromProviders(module, contextProvider);
    }

    public FirebaseInitializer provide() {
        return provideFromProviders(module, contextProvider);
    }

    /**
     * Entry point for wiring. It only wraps the module and the provider and resolves neither.
     */
    public static ContextServiceFactory create(ThirdPartyInitializersModule module,
                                               Provider<Context> contextProvider) {
        return new ContextServiceFactory(module, contextProvider);
    }

    public static FirebaseInitializer provideFromProviders(ThirdPartyInitializersModule module,
                                                           Provider<Context> contextProvider) {
        return provideChecked(module, contextProvider.get());
    }

    public static FirebaseInitializer provideChecked(ThirdPartyInitializersModule module,
                                                     Context context) {
        // Rejects a null result with a NullPointerException carrying this message.
        return checkNotNull(module.provideFirebaseInitializer(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
