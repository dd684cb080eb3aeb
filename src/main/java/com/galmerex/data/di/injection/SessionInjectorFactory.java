/*
 * Builds TeamStorage by constructing it empty and then setting its preferencesStorage field
 * through SessionMembersInjector, using a GsonPreferences from the provider.
 */
package com.galmerex.data.di.injection;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionInjectorFactory implements Factory<TeamStorage> {
    private final Provider<GsonPreferences> storeProvider;

    public SessionInjectorFactory(Provider<GsonPreferences> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public TeamStorage get() {
        // The field is set only after the constructor returns, so TeamStorage's constructor cannot
        // use it.
        TeamStorage instance = new TeamStorage();
        SessionMembersInjector.injectStore(instance, storeProvider.get());
        return instance;
    }

    /**
     * Repeats the construct-then-inject steps of get() for callers holding only a provider.
     */
    public static TeamStorage provideStorage(Provider<GsonPreferences> storeProvider) {
        TeamStorage instance = new TeamStorage();
        SessionMembersInjector.injectStore(instance, storeProvider.get());
        return instance;
    }

    public static SessionInjectorFactory create(Provider<GsonPreferences> storeProvider) {
        return new SessionInjectorFactory(storeProvider);
    }
}
