/*
 * Builds HistoryRepository objects for dependency injection. get() hands the four stored providers
 * to newInstance, which creates an empty repository, sets its flag store and network state
 * receiver through StateInjector, and then sets the user orders flow and user storage through
 * HistoryFragmentInjector. Because providers rather than values are kept, each get() asks all four
 * providers again and returns a separate repository.
 */
package com.galmerex.feature.home.fragment.portfolio.history;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.remote.firebase.database.user.orders.UserOrdersFlow;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HistoryFragment_Factory implements Factory<HistoryRepository> {

    /**
     * Four providers, one per dependency; none of them is called while the factory is built or
     * stored.
     */
    private final Provider<FlagStore> dataSourceProvider;
    private final Provider<NetworkStateReceiver> architectureProvider;
    private final Provider<UserOrdersFlow> userOrdersFlowProvider;
    private final Provider<UserStorage> userStorageProvider;

    public HistoryFragment_Factory(Provider<FlagStore> dataSourceProvider,
            Provider<NetworkStateReceiver> architectureProvider, Provider<UserOrdersFlow> userOrdersFlowProvider,
            Provider<UserStorage> userStorageProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.architectureProvider = architectureProvider;
        this.userOrdersFlowProvider = userOrdersFlowProvider;
        this.userStorageProvider = userStorageProvider;
    }

    @Override
    public HistoryRepository get() {
        return newInstance(dataSourceProvider, architectureProvider, userOrdersFlowProvider, userStorageProvider);
    }

    public static HistoryRepository newInstance(Provider<FlagStore> dataSourceProvider,
            Provider<NetworkStateReceiver> architectureProvider, Provider<UserOrdersFlow> userOrdersFlowProvider,
            Provider<UserStorage> userStorageProvider) {

        // Every field is set before the repository is returned, so callers never receive a
        // half-filled instance; shared state comes first, then the history-specific flow and
        // storage.
        HistoryRepository instance = new HistoryRepository();
        StateInjector.setFlagStore(instance, dataSourceProvider.get());
        StateInjector.setNetworkHelper(instance, architectureProvider.get());
        // The method named injectAdapter stores the orders flow; injectRepository on the next line
        // stores the user storage.
        HistoryFragmentInjector.injectAdapter(instance, userOrdersFlowProvider.get());
        HistoryFragmentInjector.injectRepository(instance, userStorageProvider.get());
        return instance;
    }

    /**
     * Static creation path that wraps the providers in a new factory without calling any of them.
     */
    public static HistoryFragment_Factory create(Provider<FlagStore> dataSourceProvider,
            Provider<NetworkStateReceiver> architectureProvider, Provider<UserOrdersFlow> userOrdersFlowProvider,
            Provider<UserStorage> userStorageProvider) {
        return new HistoryFragment_Factory(dataSourceProvider, architectureProvider, userOrdersFlowProvider,
                userStorageProvider);
    }
}
