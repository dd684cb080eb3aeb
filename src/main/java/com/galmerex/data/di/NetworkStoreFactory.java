/*
 * Resolves an AccountType by taking a UserStorage from its provider and passing it to
 * StorageModule.provideAccountType. get() and provideInstance share this path, and create only
 * wraps the module and provider.
 */
package com.galmerex.data.di;

import com.galmerex.data.di.injection.AccountType;
import com.galmerex.data.di.injection.UserStorage;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkStoreFactory implements Factory<AccountType> {
    private final StorageModule module;
    private final Provider<UserStorage> storeProvider;

    public NetworkStoreFactory(StorageModule module, Provider<UserStorage> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override
    public AccountType get() {
        // Each call fetches the UserStorage again and asks the module again, because the factory
        // stores no result.
        return provideStore(module, storeProvider.get());
    }

    public static AccountType provideInstance(StorageModule module, Provider<UserStorage> storeProvider) {
        return provideStore(module, storeProvider.get());
    }

    public static NetworkStoreFactory create(StorageModule module, Provider<UserStorage> storeProvider) {
        return new NetworkStoreFactory(module, storeProvider);
    }

    public static AccountType provideStore(StorageModule module, UserStorage storage) {
        // A null from provideAccountType fails here with a NullPointerException instead of
        // reaching the caller.
        return Preconditions.checkNotNull(module.provideAccountType(storage), "Cannot return null from a non-@Nullable @Provides method");
    }
}
