/*
 * Builds ForgotPasswordRepository instances for Dagger by constructing one and filling its fields
 * from six providers. Each get goes through createFragment into the static injectFragment, which
 * asks every provider for a value afresh. Whether those dependencies are shared therefore depends
 * on how the providers are scoped. Five of the values go through StateInjector and SessionInjector
 * setters, and the AuthApiService goes through ForgotPasswordFragmentNetworkInjector. create is
 * the static entry point and only stores the providers.
 */
package com.galmerex.feature.authorization.forgot_password.fragment;

import com.galmerex.maintenance.MaintenanceController;
import com.galmerex.architecture.base.SessionInjector;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.network.api.AuthApiService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForgotPasswordFragmentFactory implements Factory {
    /**
     * Provider field names do not follow their types: trackerProvider yields the
     * MaintenanceController passed to setEventBus, and repositoryProvider yields the
     * AppsFlyerTracker passed to setPreferences. When wiring, go by the types and the
     * constructor's argument order, not by the names.
     */
    private final Provider<FlagStore> dataSourceProvider;

    private final Provider<NetworkStateReceiver> architectureProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<MaintenanceController> trackerProvider;

    private final Provider<AppsFlyerTracker> repositoryProvider;

    private final Provider<AuthApiService> networkProvider;

    public ForgotPasswordFragmentFactory(Provider<FlagStore> dataSourceProvider,
                                         Provider<NetworkStateReceiver> architectureProvider,
                                         Provider<CompositeDisposable> disposablesProvider,
                                         Provider<MaintenanceController> trackerProvider, Provider<AppsFlyerTracker> repositoryProvider, Provider<AuthApiService> networkProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.architectureProvider = architectureProvider;
        this.disposablesProvider = disposablesProvider;
        this.trackerProvider = trackerProvider;
        this.repositoryProvider = repositoryProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Object get() {
        return createFragment();
    }

    public ForgotPasswordRepository createFragment() {
        return injectFragment(dataSourceProvider, architectureProvider, disposablesProvider, trackerProvider, repositoryProvider, networkProvider);
    }

    public static ForgotPasswordRepository injectFragment(Provider<FlagStore> dataSourceProvider,
                                                          Provider<NetworkStateReceiver> architectureProvider,
                                                          Provider<CompositeDisposable> disposablesProvider,
                                                          Provider<MaintenanceController> trackerProvider, Provider<AppsFlyerTracker> repositoryProvider, Provider<AuthApiService> networkProvider) {
        // The instance comes from a no-argument constructor, so none of its dependencies are
        // present until every setter below has run.
        ForgotPasswordRepository instance = new ForgotPasswordRepository();
        // Each provider's get is called exactly once per built instance.
        StateInjector.setFlagStore(instance, dataSourceProvider.get());
        StateInjector.setNetworkHelper(instance, architectureProvider.get());
        SessionInjector.setDisposables(instance, disposablesProvider.get());
        SessionInjector.setEventBus(instance, trackerProvider.get());
        SessionInjector.setPreferences(instance, repositoryProvider.get());
        // The network injector writes the repository's apiService field directly, so that field
        // must stay accessible from this package.
        ForgotPasswordFragmentNetworkInjector.injectNetwork(instance, networkProvider.get());
        return instance;
    }

    public static ForgotPasswordFragmentFactory create(Provider<FlagStore> dataSourceProvider,
                                                       Provider<NetworkStateReceiver> architectureProvider,
                                                       Provider<CompositeDisposable> disposablesProvider,
                                                       Provider<MaintenanceController> trackerProvider, Provider<AppsFlyerTracker> repositoryProvider, Provider<AuthApiService> networkProvider) {
        // Only stores the providers; no dependency is resolved until get is called.
        return new ForgotPasswordFragmentFactory(dataSourceProvider, architectureProvider, disposablesProvider, trackerProvider, repositoryProvider, networkProvider);
    }
}
