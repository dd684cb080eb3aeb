package com.galmerex.data.di.injection;

import com.google.gson.Gson;
import com.galmerex.data.encryption.Encryptor;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds AuthTokenStorage with its no-argument constructor and then injects a GsonPreferences, an
 * Encryptor and a Gson through ServiceMembersInjector. get() and provideStorage run the same three
 * steps in the same order.
 */
public final class ServiceInjectorFactory implements Factory<AuthTokenStorage> {
    private final Provider<GsonPreferences> storeProvider;
    private final Provider<Encryptor> encryptorProvider;
    private final Provider<Gson> gsonProvider;

    public ServiceInjectorFactory(Provider<GsonPreferences> storeProvider,
                                   Provider<Encryptor> encryptorProvider,
                                   Provider<Gson> gsonProvider) {
        this.storeProvider = storeProvider;
        this.encryptorProvider = encryptorProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AuthTokenStorage get() {
        // The three fields are filled only after the constructor returns, in the order store,
        // encryptor, Gson. Each provider is read once per build.
        AuthTokenStorage instance = new AuthTokenStorage();
        ServiceMembersInjector.injectStore(instance, storeProvider.get());
        ServiceMembersInjector.injectEncryptor(instance, encryptorProvider.get());
        ServiceMembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }

    /**
     * Only stores the three providers and does not call them, so nothing is resolved until get()
     * runs.
     */
    public static ServiceInjectorFactory create(Provider<GsonPreferences> storeProvider, Provider<Encryptor> encryptorProvider, Provider<Gson> gsonProvider) {
        return new ServiceInjectorFactory(storeProvider, encryptorProvider, gsonProvider);
    }

    public static AuthTokenStorage provideStorage(Provider<GsonPreferences> storeProvider, Provider<Encryptor> encryptorProvider, Provider<Gson> gsonProvider) {
        // Follows the same construct-then-inject sequence as get() for callers holding only
        // providers.
        AuthTokenStorage instance = new AuthTokenStorage();
        ServiceMembersInjector.injectStore(instance, storeProvider.get());
        ServiceMembersInjector.injectEncryptor(instance, encryptorProvider.get());
        ServiceMembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }
}
