/*
 * Builds MatchesRepository objects for dependency injection. Each get() goes through newInstance,
 * which creates an empty repository and then fills its flag store, network state receiver and
 * match overview loader from the supplied providers. The factory keeps the providers themselves
 * rather than their values, so each get() asks every provider again and returns a new repository.
 */
package com.galmerex.feature.home.fragment.matches;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.matchoverview.live.MatchOverviewListLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MatchesFragment_Factory implements Factory<MatchesRepository> {

    /**
     * Providers are held unresolved, so no dependency is fetched until get() or newInstance runs.
     */
    private final Provider<FlagStore> dataSourceProvider;
    private final Provider<NetworkStateReceiver> architectureProvider;
    private final Provider<MatchOverviewListLoader> adapterProvider;

    public MatchesFragment_Factory(
            Provider<FlagStore> dataSourceProvider,
            Provider<NetworkStateReceiver> architectureProvider,
            Provider<MatchOverviewListLoader> adapterProvider
    ) {
        this.dataSourceProvider = dataSourceProvider;
        this.architectureProvider = architectureProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public MatchesRepository get() {
        return newInstance(dataSourceProvider, architectureProvider, adapterProvider);
    }

    public static MatchesRepository newInstance(
            Provider<FlagStore> dataSourceProvider,
            Provider<NetworkStateReceiver> architectureProvider,
            Provider<MatchOverviewListLoader> adapterProvider
    ) {

        // The repository is built with no arguments and filled afterwards: first the shared flag
        // store and network receiver through StateInjector, then the match-specific loader.
        MatchesRepository instance = new MatchesRepository();
        StateInjector.setFlagStore(instance, dataSourceProvider.get());
        StateInjector.setNetworkHelper(instance, architectureProvider.get());
        MatchesFragmentInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the given providers; none of them is called until get().
     */
    public static MatchesFragment_Factory create(
            Provider<FlagStore> dataSourceProvider,
            Provider<NetworkStateReceiver> architectureProvider,
            Provider<MatchOverviewListLoader> adapterProvider
    ) {
        return new MatchesFragment_Factory(dataSourceProvider, architectureProvider, adapterProvider);
    }
}
