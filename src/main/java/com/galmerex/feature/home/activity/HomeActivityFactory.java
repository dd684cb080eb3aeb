/*
 * Builds HomeSessionManager objects for Dagger from eleven providers. provideInstance creates the
 * manager empty, then sets five shared values through StateInjector and SessionInjector (flag
 * store, network receiver, disposables, maintenance controller, AppsFlyer tracker). It then sets
 * six own fields through HomeActivityMembersInjector: user API service, ApiStore,
 * AuthTokenStorage, UserStorage, FirebaseAuth and the initial BottomBarTab. create and the
 * constructor just store the providers. Each provide() call resolves every provider once and
 * returns a new manager.
 */
package com.galmerex.feature.home.activity;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.architecture.base.SessionInjector;
import com.galmerex.architecture.base.StateInjector;

import dagger.internal.Factory;

public final class HomeActivityFactory implements Factory {
    /**
     * Names do not follow types: dataSource yields the FlagStore and presenterBase the
     * NetworkStateReceiver, the same pairing HelpFragmentFactory uses.
     */
    private final javax.inject.Provider<com.galmerex.data.di.FlagStore> dataSource;

    private final javax.inject.Provider<com.galmerex.architecture.network.NetworkStateReceiver> presenterBase;

    /**
     * Requested once per provideInstance call; whether managers share a CompositeDisposable
     * depends on this provider's scope.
     */
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable;

    /**
     * appSettings provides the MaintenanceController, which is handed to
     * SessionInjector.setEventBus.
     */
    private final javax.inject.Provider<com.galmerex.maintenance.MaintenanceController> appSettings;

    /**
     * localCache provides the AppsFlyerTracker, which is handed to SessionInjector.setPreferences.
     */
    private final javax.inject.Provider<com.galmerex.data.analytics.AppsFlyerTracker> localCache;

    private final javax.inject.Provider<com.galmerex.data.network.api.UserApiService> networkSource;

    /**
     * localStore provides the ApiStore, which lands in the notificationsFlow field.
     */
    private final javax.inject.Provider<com.galmerex.data.remote.firebase.database.user.store.ApiStore> localStore;

    /**
     * preferences provides the AuthTokenStorage, which is stored as sessionStorage.
     */
    private final javax.inject.Provider<com.galmerex.data.di.injection.AuthTokenStorage> preferences;

    private final javax.inject.Provider<com.galmerex.data.di.injection.UserStorage> repository;

    private final javax.inject.Provider<FirebaseAuth> auth;

    /**
     * Supplies the starting tab; HomeNavigatorFactory is a factory that builds a BottomBarTab from
     * the HomeActivity.
     */
    private final javax.inject.Provider<com.galmerex.ui.view.bottombar.BottomBarTab> navigator;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Stores the eleven providers without calling any of them; the parameter order must match
     * create and provideInstance.
     */
    public HomeActivityFactory(javax.inject.Provider<com.galmerex.data.di.FlagStore> dataSource, javax.inject.Provider<com.galmerex.architecture.network.NetworkStateReceiver> presenterBase, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable, javax.inject.Provider<com.galmerex.maintenance.MaintenanceController> appSettings, javax.inject.Provider<com.galmerex.data.analytics.AppsFlyerTracker> localCache, javax.inject.Provider<com.galmerex.data.network.api.UserApiService> networkSource, javax.inject.Provider<com.galmerex.data.remote.firebase.database.user.store.ApiStore> localStore, javax.inject.Provider<com.galmerex.data.di.injection.AuthTokenStorage> preferences, javax.inject.Provider<com.galmerex.data.di.injection.UserStorage> repository, javax.inject.Provider<FirebaseAuth> auth, javax.inject.Provider<com.galmerex.ui.view.bottombar.BottomBarTab> navigator) {
        this.dataSource = dataSource;
        this.presenterBase = presenterBase;
        this.compositeDisposable = compositeDisposable;
        this.appSettings = appSettings;
        this.localCache = localCache;
        this.networkSource = networkSource;
        this.localStore = localStore;
        this.preferences = preferences;
        this.repository = repository;
        this.auth = auth;
        this.navigator = navigator;
    }

    public HomeSessionManager provide() {
        return provideInstance(dataSource, presenterBase, compositeDisposable, appSettings, localCache, networkSource, localStore, preferences, repository, auth, navigator);
    }

    public static HomeSessionManager provideInstance(javax.inject.Provider<com.galmerex.data.di.FlagStore> dataSource, javax.inject.Provider<com.galmerex.architecture.network.NetworkStateReceiver> presenterBase, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable, javax.inject.Provider<com.galmerex.maintenance.MaintenanceController> appSettings, javax.inject.Provider<com.galmerex.data.analytics.AppsFlyerTracker> localCache, javax.inject.Provider<com.galmerex.data.network.api.UserApiService> networkSource, javax.inject.Provider<com.galmerex.data.remote.firebase.database.user.store.ApiStore> localStore, javax.inject.Provider<com.galmerex.data.di.injection.AuthTokenStorage> preferences, javax.inject.Provider<com.galmerex.data.di.injection.UserStorage> repository, javax.inject.Provider<FirebaseAuth> auth, javax.inject.Provider<com.galmerex.ui.view.bottombar.BottomBarTab> navigator) {
        // Built with the no-argument constructor; every injected field is null until its setter
        // below runs.
        HomeSessionManager instance = new HomeSessionManager();
        // StateInjector values go in first, the same two the help repository receives.
        StateInjector.setFlagStore(instance, dataSource.get());
        StateInjector.setNetworkHelper(instance, presenterBase.get());
        // The SessionInjector setters' names differ from what they receive: setEventBus takes the
        // maintenance controller and setPreferences takes the tracker.
        SessionInjector.setDisposables(instance, compositeDisposable.get());
        SessionInjector.setEventBus(instance, appSettings.get());
        SessionInjector.setPreferences(instance, localCache.get());
        // The manager's own fields follow; these setters live in HomeActivityMembersInjector and
        // assign fields directly.
        HomeActivityMembersInjector.injectNetworkSource(instance, networkSource.get());
        HomeActivityMembersInjector.injectLocalStore(instance, localStore.get());
        HomeActivityMembersInjector.injectPreferences(instance, preferences.get());
        HomeActivityMembersInjector.injectRepository(instance, repository.get());
        HomeActivityMembersInjector.injectAuth(instance, auth.get());
        // The navigator provider is called last. An exception from this or any earlier get()
        // leaves the partly filled instance unreturned.
        HomeActivityMembersInjector.injectNavigator(instance, navigator.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor, with no checks or caching.
     */
    public static HomeActivityFactory create(javax.inject.Provider<com.galmerex.data.di.FlagStore> dataSource, javax.inject.Provider<com.galmerex.architecture.network.NetworkStateReceiver> presenterBase, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable, javax.inject.Provider<com.galmerex.maintenance.MaintenanceController> appSettings, javax.inject.Provider<com.galmerex.data.analytics.AppsFlyerTracker> localCache, javax.inject.Provider<com.galmerex.data.network.api.UserApiService> networkSource, javax.inject.Provider<com.galmerex.data.remote.firebase.database.user.store.ApiStore> localStore, javax.inject.Provider<com.galmerex.data.di.injection.AuthTokenStorage> preferences, javax.inject.Provider<com.galmerex.data.di.injection.UserStorage> repository, javax.inject.Provider<FirebaseAuth> auth, javax.inject.Provider<com.galmerex.ui.view.bottombar.BottomBarTab> navigator) {
        return new HomeActivityFactory(dataSource, presenterBase, compositeDisposable, appSettings, localCache, networkSource, localStore, preferences, repository, auth, navigator);
    }
}
