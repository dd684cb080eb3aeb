/*
 * Builds ChangePasswordRepository instances by hand from six injected providers, in the shape of a
 * Dagger factory. Callers create the factory once through create(), then each get() or provide()
 * call runs newInstance, which constructs an empty repository and fills its fields through the
 * static injector helpers. No instance is cached here, so every call yields a new repository and
 * calls get() once on each provider.
 */
package com.galmerex.feature.authorization.change_password.fragment;

import com.galmerex.maintenance.MaintenanceController;
import com.galmerex.architecture.base.SessionInjector;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.network.api.UserApiService;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangePasswordFactory implements dagger.internal.Factory
{

    /**
     * Provider names do not match their types; the type is what gets injected (this one supplies
     * the FlagStore).
     */
    private final Provider<FlagStore> userRepositoryProvider;

    private final Provider<NetworkStateReceiver> schedulersProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<MaintenanceController> analyticsProvider;

    private final Provider<AppsFlyerTracker> localStorageProvider;

    private final Provider<UserApiService> apiServiceProvider;

    public ChangePasswordFactory(Provider<FlagStore> userRepositoryProvider, Provider<NetworkStateReceiver> schedulersProvider, Provider<CompositeDisposable> disposablesProvider, Provider<MaintenanceController> analyticsProvider, Provider<AppsFlyerTracker> localStorageProvider, Provider<UserApiService> apiServiceProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.disposablesProvider = disposablesProvider;
        this.analyticsProvider = analyticsProvider;
        this.localStorageProvider = localStorageProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Each call builds a fresh repository rather than returning a shared one.
     */
    public ChangePasswordRepository provide(){
        return newInstance(userRepositoryProvider, schedulersProvider, disposablesProvider, analyticsProvider, localStorageProvider,apiServiceProvider);
    }

    /**
     * The repository is built with its no-argument constructor and is only usable after every
     * setter below has run, so fields are never read before they are assigned. The base-class
     * fields go in first, through StateInjector and SessionInjector, and the feature's own
     * UserApiService goes in last. Note the cross-wiring by type: the AppsFlyerTracker goes to
     * setPreferences and the MaintenanceController to setEventBus.
     */
    public static ChangePasswordRepository newInstance(Provider<FlagStore> userRepositoryProvider, Provider<NetworkStateReceiver> schedulersProvider, Provider<CompositeDisposable> disposablesProvider, Provider<MaintenanceController> analyticsProvider, Provider<AppsFlyerTracker> localStorageProvider, Provider<UserApiService> apiServiceProvider) {
        ChangePasswordRepository instance = new ChangePasswordRepository();
        StateInjector.setFlagStore(instance, userRepositoryProvider.get());
        StateInjector.setNetworkHelper(instance, schedulersProvider.get());
        SessionInjector.setDisposables(instance, disposablesProvider.get());
        SessionInjector.setPreferences(instance, localStorageProvider.get());
        SessionInjector.setEventBus(instance, analyticsProvider.get());
        ChangePasswordInjector.injectApiService(instance, apiServiceProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the providers; no provider is called until provide()
     * runs.
     */
    public static ChangePasswordFactory create(Provider<FlagStore> userRepositoryProvider, Provider<NetworkStateReceiver> schedulersProvider, Provider<CompositeDisposable> disposablesProvider, Provider<MaintenanceController> analyticsProvider, Provider<AppsFlyerTracker> localStorageProvider, Provider<UserApiService> apiServiceProvider) {
        return new ChangePasswordFactory(userRepositoryProvider, schedulersProvider, disposablesProvider, analyticsProvider, localStorageProvider, apiServiceProvider);
    }
}
