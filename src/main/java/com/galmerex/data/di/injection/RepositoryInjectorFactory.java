/*
 * Assembles UserStorage by constructing it empty and then injecting two GsonPreferences through
 * RepositoryMembersInjector: one into preferencesStorage and one into userPreferencesStorage.
 * get() and the static provideStorage run the same steps.
 */
package com.galmerex.data.di.injection;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryInjectorFactory implements Factory<UserStorage> {
    /**
     * Supplies the value for preferencesStorage.
     */
    private final Provider<GsonPreferences> storeProvider;
    /**
     * Supplies the value for userPreferencesStorage. Both providers have the same type, so only
     * the argument order tells them apart, and swapping the two arguments would silently swap the
     * stores.
     */
    private final Provider<GsonPreferences> secondaryStoreProvider;

    public RepositoryInjectorFactory(Provider<GsonPreferences> storeProvider,
                                     Provider<GsonPreferences> secondaryStoreProvider) {
        this.storeProvider = storeProvider;
        this.secondaryStoreProvider = secondaryStoreProvider;
    }

    @Override
    public UserStorage get() {
        UserStorage instance = new UserStorage();
        // The first provider fills preferencesStorage and the second fills userPreferencesStorage.
        // Both fields are set only after construction.
        RepositoryMembersInjector.injectStore(instance, storeProvider.get());
        RepositoryMembersInjector.injectSecondaryStore(instance, secondaryStoreProvider.get());
        return instance;
    }

    public static RepositoryInjectorFactory create(Provider<GsonPreferences> storeProvider,
                                                   Provider<GsonPreferences> secondaryStoreProvider) {
        return new RepositoryInjectorFactory(storeProvider, secondaryStoreProvider);
    }

    /**
     * Repeats the steps of get() for callers that hold only the providers.
     */
    public static UserStorage provideStorage(Provider<GsonPreferences> storeProvider,
                                          Provider<GsonPreferences> secondaryStoreProvider) {
        UserStorage instance = new UserStorage();
        RepositoryMembersInjector.injectStore(instance, storeProvider.get());
        RepositoryMembersInjector.injectSecondaryStore(instance, secondaryStoreProvider.get());
        return instance;
    }
}
