/*
 * Builds an ApplicationStartupBuilder from six parts: TeamsSync, SeasonsSync,
 * MaintenanceController, ThirdPartyInitializer, FirebaseInitializer and ZopimInitializer. Dagger's
 * Factory extends Provider, and RemoteDataFactory, LocalDataFactory, NetworkFactory,
 * ContextRepositoryFactory, ContextServiceFactory and ServiceFactory each implement Factory for
 * one of these types. Those factories can therefore fill the six provider slots. A request runs
 * get or provide, then provideFromProviders, which resolves all six providers. It ends in
 * provideChecked, which calls StartupBuilderModule.provideApplicationStartupBuilder and rejects
 * null. The factory keeps no result, so each request can rebuild every part whose provider does
 * not cache.
 */
package com.galmerex.di;

import com.galmerex.di.ApplicationStartup.ApplicationStartupBuilder;
import com.galmerex.sdk.init.FirebaseInitializer;
import com.galmerex.sdk.init.ThirdPartyInitializer;
import com.galmerex.sdk.init.ZopimInitializer;
import com.galmerex.maintenance.MaintenanceController;
import com.galmerex.sync.SeasonsSync;
import com.galmerex.sync.TeamsSync;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ViewModelFactory implements Factory<ApplicationStartupBuilder> {
    private final StartupBuilderModule module;
    /**
     * Provider-to-type pairing, in constructor order: stateProvider gives TeamsSync,
     * filterProvider SeasonsSync, cacheProvider MaintenanceController, repositoryProvider
     * ThirdPartyInitializer, gatewayProvider FirebaseInitializer and mapperProvider
     * ZopimInitializer.
     */
    private final Provider<TeamsSync> stateProvider;
    private final Provider<SeasonsSync> filterProvider;
    private final Provider<MaintenanceController> cacheProvider;
    private final Provider<ThirdPartyInitializer> repositoryProvider;
    private final Provider<FirebaseInitializer> gatewayProvider;
    private final Provider<ZopimInitializer> mapperProvider;

    public ViewModelFactory(StartupBuilderModule module,
                            Provider<TeamsSync> stateProvider,
                            Provider<SeasonsSync> filterProvider,
                            Provider<MaintenanceController> cacheProvider,
                            Provider<ThirdPartyInitializer> repositoryProvider,
                            Provider<FirebaseInitializer> gatewayProvider,
                            Provider<ZopimInitializer> mapperProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
        this.filterProvider = filterProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ApplicationStartupBuilder get() {
        return provideFromProviders(module, stateProvider, filterProvider, cacheProvider, repositoryProvider,
                gatewayProvider, mapperProvider);
    }

    /**
     * Follows the same path as get.
     */
    public ApplicationStartupBuilder provide() {
        return provideFromProviders(module, stateProvider, filterProvider, cacheProvider, repositoryProvider,
                gatewayProvider, mapperProvider);
    }

    /**
     * Stores the six providers as given. None is read until get or provide runs.
     */
    public static ViewModelFactory create(StartupBuilderModule module,
                                          Provider<TeamsSync> stateProvider,
                                          Provider<SeasonsSync> filterProvider,
                                          Provider<MaintenanceController> cacheProvider,
                                          Provider<ThirdPartyInitializer> repositoryProvider,
                                          Provider<FirebaseInitializer> gatewayProvider,
                                          Provider<ZopimInitializer> mapperProvider) {
        return new ViewModelFactory(module, stateProvider, filterProvider, cacheProvider, repositoryProvider,
                gatewayProvider, mapperProvider);
    }

    public static ApplicationStartupBuilder provideFromProviders(StartupBuilderModule module,
                                                                 Provider<TeamsSync> stateProvider,
                                                                 Provider<SeasonsSync> filterProvider,
                                                                 Provider<MaintenanceController> cacheProvider,
                                                                 Provider<ThirdPartyInitializer> repositoryProvider,
                                                                 Provider<FirebaseInitializer> gatewayProvider,
                                                                 Provider<ZopimInitializer> mapperProvider) {
        // All six providers are read in parameter order, TeamsSync first and ZopimInitializer
        // last, before the module is called. An exception from any provider aborts the build
        // without a module call.
        return provideChecked(module, stateProvider.get(), filterProvider.get(), cacheProvider.get(),
                repositoryProvider.get(), gatewayProvider.get(), mapperProvider.get());
    }

    public static ApplicationStartupBuilder provideChecked(StartupBuilderModule module,
                                                           TeamsSync teamsSync,
                                                           SeasonsSync seasonsSync,
                                                           MaintenanceController maintenanceController,
                                                           ThirdPartyInitializer thirdPartyInitializer,
                                                           FirebaseInitializer firebaseInitializer,
                                                           ZopimInitializer zopimInitializer) {
        // A null from the module turns into a NullPointerException with the message below.
        return checkNotNull(module.provideApplicationStartupBuilder(
                teamsSync, seasonsSync, maintenanceController, thirdPartyInitializer, firebaseInitializer,
                zopimInitializer),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
