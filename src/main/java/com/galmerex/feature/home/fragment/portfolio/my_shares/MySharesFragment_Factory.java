/*
 * Builds SharesRepository objects for dependency injection. get() passes the four stored providers
 * to newInstance, which creates an empty repository, sets the flag store and network state
 * receiver through StateInjector, and then sets the shares flow factory and user storage through
 * MySharesFragmentInjector. The providers are called again on each get(), and each call yields a
 * new repository.
 */
package com.galmerex.feature.home.fragment.portfolio.my_shares;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.ownedshares.SharesFlowFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MySharesFragment_Factory implements Factory<SharesRepository> {

    /**
     * Providers are kept unresolved, so their values are fetched only inside newInstance.
     */
    private final Provider<FlagStore> dataSourceProvider;
    private final Provider<NetworkStateReceiver> architectureProvider;
    private final Provider<SharesFlowFactory> sharesFlowFactoryProvider;
    private final Provider<UserStorage> userStorageProvider;

    public MySharesFragment_Factory(Provider<FlagStore> dataSourceProvider,
            Provider<NetworkStateReceiver> architectureProvider, Provider<SharesFlowFactory> sharesFlowFactoryProvider,
            Provider<UserStorage> userStorageProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.architectureProvider = architectureProvider;
        this.sharesFlowFactoryProvider = sharesFlowFactoryProvider;
        this.userStorageProvider = userStorageProvider;
    }

    @Override
    public SharesRepository get() {
        return newInstance(dataSourceProvider, architectureProvider, sharesFlowFactoryProvider, userStorageProvider);
    }

    public static SharesRepository newInstance(Provider<FlagStore> dataSourceProvider,
            Provider<NetworkStateReceiver> architectureProvider, Provider<SharesFlowFactory> sharesFlowFactoryProvider,
            Provider<UserStorage> userStorageProvider) {

        // The shared fields are set first, then the shares-specific ones, and only the fully
        // filled repository is returned.
        SharesRepository instance = new SharesRepository();
        StateInjector.setFlagStore(instance, dataSourceProvider.get());
        StateInjector.setNetworkHelper(instance, architectureProvider.get());
        // The value from sharesFlowFactoryProvider ends up in the repository's userSharesFlow
        // field.
        MySharesFragmentInjector.injectAdapter(instance, sharesFlowFactoryProvider.get());
        MySharesFragmentInjector.injectRepository(instance, userStorageProvider.get());
        return instance;
    }

    /**
     * Static creation path that wraps the providers in a new factory; nothing is resolved until
     * get().
     */
    public static MySharesFragment_Factory create(Provider<FlagStore> dataSourceProvider,
            Provider<NetworkStateReceiver> architectureProvider, Provider<SharesFlowFactory> sharesFlowFactoryProvider,
            Provider<UserStorage> userStorageProvider) {
        return new MySharesFragment_Factory(dataSourceProvider, architectureProvider, sharesFlowFactoryProvider,
                userStorageProvider);
    }
}
