/*
 * Produces a MaintenanceController from five dependencies taken from providers: an AuthApiService,
 * a CompositeDisposable, a Context, a FlagStore and ConfigQueries. They are passed to
 * StartupBuilderModule.provideMaintenanceController. Control runs from get or provide into
 * provideFromProviders, which resolves every provider. It then goes on to provideChecked, which
 * calls the module and rejects null. The factory holds only the module and the providers, never a
 * built controller, so each request calls the module again. Whether a controller or its
 * CompositeDisposable is shared therefore depends on those providers and the module.
 */
package com.galmerex.di;

import android.content.Context;

import com.galmerex.data.config.ConfigQueries;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.network.api.AuthApiService;
import com.galmerex.maintenance.MaintenanceController;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class NetworkFactory implements Factory<MaintenanceController> {
    private final StartupBuilderModule module;
    private final Provider<AuthApiService> networkProvider;
    /**
     * Whether each request gets its own CompositeDisposable or a shared one is decided by this
     * provider, not by the factory.
     */
    private final Provider<CompositeDisposable> disposablesProvider;
    private final Provider<Context> contextProvider;
    private final Provider<FlagStore> preferencesProvider;
    private final Provider<ConfigQueries> converterProvider;

    public NetworkFactory(StartupBuilderModule module,
                          Provider<AuthApiService> networkProvider,
                          Provider<CompositeDisposable> disposablesProvider,
                          Provider<Context> contextProvider,
                          Provider<FlagStore> preferencesProvider,
                          Provider<ConfigQueries> converterProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
        this.disposablesProvider = disposablesProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public MaintenanceController get() {
        return provideFromProviders(module, networkProvider, disposablesProvider, contextProvider, preferencesProvider,
                converterProvider);
    }

    /**
     * Same path as get, offered as a separate entry point.
     */
    public MaintenanceController provide() {
        return provideFromProviders(module, networkProvider, disposablesProvider, contextProvider, preferencesProvider,
                converterProvider);
    }

    /**
     * Only stores the six arguments. No provider is read when the factory is created.
     */
    public static NetworkFactory create(StartupBuilderModule module,
                                        Provider<AuthApiService> networkProvider,                         Provider<CompositeDisposable> disposablesProvider,                 Provider<Context> contextProvider, Provider<FlagStore> preferencesProvider,                         Provider<ConfigQueries> converterProvider) {
        return new NetworkFactory(module, networkProvider, disposablesProvider, contextProvider, preferencesProvider,
                converterProvider);
    }

    public static MaintenanceController provideFromProviders(StartupBuilderModule module,
                                                             Provider<AuthApiService> networkProvider,
                                                             Provider<CompositeDisposable> disposablesProvider,
                                                             Provider<Context> contextProvider,
                                                             Provider<FlagStore> preferencesProvider,
                                                             Provider<ConfigQueries> converterProvider) {
        // Providers are read left to right, AuthApiService first and ConfigQueries last. A
        // provider that throws stops the chain before later providers are touched and before the
        // module runs.
        return provideChecked(module, networkProvider.get(), disposablesProvider.get(), contextProvider.get(),
                preferencesProvider.get(), converterProvider.get());
    }

    public static MaintenanceController provideChecked(StartupBuilderModule module,
                                                       AuthApiService authApiService,
                                                       CompositeDisposable disposables,
                                                       Context context,
                                                       FlagStore genericPreferences, ConfigQueries converter) {
        // The module's result is checked here, and a null becomes a NullPointerException with the
        // message below.
        return checkNotNull(module.provideMaintenanceController(authApiService, disposables, context,
                genericPreferences, converter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
