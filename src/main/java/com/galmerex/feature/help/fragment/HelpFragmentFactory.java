/*
 * Creates HelpFragRepository objects for Dagger from three providers. provideInstance builds the
 * repository with its no-argument constructor, then sets a FlagStore and a NetworkStateReceiver
 * through the shared StateInjector helpers and a UserStorage through HelpFragmentMembersInjector.
 * create and the constructor just store the providers, so no dependency is resolved until get() or
 * provide() runs; each such call resolves all three again and returns a new repository.
 */
package com.galmerex.feature.help.fragment;

import com.galmerex.architecture.base.StateInjector;

import dagger.internal.Factory;

public final class HelpFragmentFactory implements Factory {
    /**
     * Field names do not follow the types: dataSource yields the FlagStore, presenterBase the
     * NetworkStateReceiver and repository the UserStorage.
     */
    private final javax.inject.Provider<com.galmerex.data.di.FlagStore> dataSource;

    private final javax.inject.Provider<com.galmerex.architecture.network.NetworkStateReceiver> presenterBase;

    private final javax.inject.Provider<com.galmerex.data.di.injection.UserStorage> repository;

    @Override
    public Object get() {
        return provide();
    }

    public HelpFragmentFactory(
            javax.inject.Provider<com.galmerex.data.di.FlagStore> dataSource, 
            javax.inject.Provider<com.galmerex.architecture.network.NetworkStateReceiver> presenterBase, 
            javax.inject.Provider<com.galmerex.data.di.injection.UserStorage> repository) { this.dataSource = dataSource; this.presenterBase = presenterBase; this.repository = repository; }

    public HelpFragRepository provide() {
        return provideInstance(dataSource, presenterBase, repository);
    }

    public static HelpFragRepository provideInstance(
            javax.inject.Provider<com.galmerex.data.di.FlagStore> dataSource, 
            javax.inject.Provider<com.galmerex.architecture.network.NetworkStateReceiver> presenterBase, 
            javax.inject.Provider<com.galmerex.data.di.injection.UserStorage> repository) {
        HelpFragRepository instance = new HelpFragRepository();
        // These two StateInjector setters are the same ones HomeActivityFactory applies to
        // HomeSessionManager, with the same provider pairing.
        StateInjector.setFlagStore(instance, dataSource.get());
        StateInjector.setNetworkHelper(instance, presenterBase.get());
        // The UserStorage goes in last; an exception from any get() above leaves the new instance
        // unreturned.
        HelpFragmentMembersInjector.injectRepository(instance, repository.get());
        return instance;
    }

    public static HelpFragmentFactory create(
            javax.inject.Provider<com.galmerex.data.di.FlagStore> dataSource, 
            javax.inject.Provider<com.galmerex.architecture.network.NetworkStateReceiver> presenterBase, 
            javax.inject.Provider<com.galmerex.data.di.injection.UserStorage> repository) {
        return new HelpFragmentFactory(dataSource, presenterBase, repository);
    }
}
