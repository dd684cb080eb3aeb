/*
 * Builds a MatchOverviewListLoader and fills it from five providers. StateInjector sets the flag
 * store and the network receiver first. SecondaryRecordInjector then sets the
 * MatchOverviewLiveFactory, the TeamSharesSteps and the SeasonStorage. The provider field names
 * carry no link to their types: mapperProvider supplies TeamSharesSteps and listenerProvider
 * supplies SeasonStorage. Each get makes a new loader and asks every provider once.
 */
package com.galmerex.data.matchoverview.live;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.SeasonStorage;
import com.galmerex.data.teamtrading.TeamSharesSteps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondaryRecordFactory implements Factory<MatchOverviewListLoader> {
    /**
     * Supplies the FlagStore handed to StateInjector.setFlagStore.
     */
    private final Provider<FlagStore> sourceProvider;

    /**
     * Supplies the NetworkStateReceiver handed to StateInjector.setNetworkHelper.
     */
    private final Provider<NetworkStateReceiver> authProvider;

    /**
     * Supplies the MatchOverviewLiveFactory stored in the matchOverviewSteps field.
     */
    private final Provider<MatchOverviewLiveFactory> cacheProvider;

    /**
     * Supplies the TeamSharesSteps stored in the sharesSteps field.
     */
    private final Provider<TeamSharesSteps> mapperProvider;

    /**
     * Supplies the SeasonStorage stored in the matchesDataSource field.
     */
    private final Provider<SeasonStorage> listenerProvider;

    @Override
    public MatchOverviewListLoader get() {
        return createInstance();
    }

    /**
     * All five types differ, so passing them in the wrong order fails to compile. The order must
     * still match create and provide.
     */
    public SecondaryRecordFactory(Provider<FlagStore> sourceProvider, Provider<NetworkStateReceiver> authProvider, Provider<MatchOverviewLiveFactory> cacheProvider, Provider<TeamSharesSteps> mapperProvider, Provider<SeasonStorage> listenerProvider) {
        this.sourceProvider = sourceProvider;
        this.authProvider = authProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.listenerProvider = listenerProvider;
    }

    public MatchOverviewListLoader createInstance() {
        return provide(sourceProvider, authProvider, cacheProvider, mapperProvider, listenerProvider);
    }

    public static MatchOverviewListLoader provide(Provider<FlagStore> sourceProvider, Provider<NetworkStateReceiver> authProvider, Provider<MatchOverviewLiveFactory> cacheProvider, Provider<TeamSharesSteps> mapperProvider, Provider<SeasonStorage> listenerProvider) {
        MatchOverviewListLoader instance = new MatchOverviewListLoader();
        // The two StateInjector setters run before the three SecondaryRecordInjector setters. All
        // five are set before the instance is returned, and an exception from any provider leaves
        // the caller without an instance.
        StateInjector.setFlagStore(instance, sourceProvider.get());
        StateInjector.setNetworkHelper(instance, authProvider.get());
        SecondaryRecordInjector.injectNode(instance, cacheProvider.get());
        SecondaryRecordInjector.injectSharesSteps(instance, mapperProvider.get());
        SecondaryRecordInjector.injectListener(instance, listenerProvider.get());
        return instance;
    }

    public static SecondaryRecordFactory create(Provider<FlagStore> sourceProvider, Provider<NetworkStateReceiver> authProvider, Provider<MatchOverviewLiveFactory> cacheProvider, Provider<TeamSharesSteps> mapperProvider, Provider<SeasonStorage> listenerProvider) {
        return new SecondaryRecordFactory(sourceProvider, authProvider, cacheProvider, mapperProvider, listenerProvider);
    }
}
