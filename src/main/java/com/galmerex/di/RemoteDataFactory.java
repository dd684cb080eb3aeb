/*
 * Builds TeamsSync by calling StartupBuilderModule.provideTeamsSync with a TeamStorage and
 * TeamOverviewQueries supplied by providers. get and provide go through provideFromProviders,
 * which reads both providers, and then through provideChecked, which calls the module and throws
 * if it returns null. Nothing is cached, so every request builds through the module again.
 */
package com.galmerex.di;

import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.teamoverview.TeamOverviewQueries;
import com.galmerex.sync.TeamsSync;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class RemoteDataFactory implements Factory<TeamsSync> {
    private final StartupBuilderModule module;
    private final Provider<TeamStorage> dataProvider;
    /**
     * Supplies the TeamOverviewQueries that becomes the module's second argument.
     */
    private final Provider<TeamOverviewQueries> cacheProvider;

    public RemoteDataFactory(StartupBuilderModule module,
                             Provider<TeamStorage> dataProvider,
                             Provider<TeamOverviewQueries> cacheProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public TeamsSync get() {
        return provideFromProviders(module, dataProvider, cacheProvider);
    }

    public TeamsSync provide() {
        return provideFromProviders(module, dataProvider, cacheProvider);
    }

    public static RemoteDataFactory create(StartupBuilderModule module,
                                           Provider<TeamStorage> dataProvider,
                                           Provider<TeamOverviewQueries> todoProvider) {
        // The third parameter is stored as the cache provider and is not read until a TeamsSync is
        // requested.
        return new RemoteDataFactory(module, dataProvider, todoProvider);
    }

    public static TeamsSync provideFromProviders(StartupBuilderModule module,
                                                 Provider<TeamStorage> dataProvider,
                                                 Provider<TeamOverviewQueries> cacheProvider) {
        // The storage provider is read before the queries provider, and both are read before the
        // module is called.
        return provideChecked(module, dataProvider.get(), cacheProvider.get());
    }

    public static TeamsSync provideChecked(StartupBuilderModule module,
                                           TeamStorage dataStore,
                                           TeamOverviewQueries cache) {
        // A null from provideTeamsSync becomes a NullPointerException with this message.
        return checkNotNull(module.provideTeamsSync(dataStore, cache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
