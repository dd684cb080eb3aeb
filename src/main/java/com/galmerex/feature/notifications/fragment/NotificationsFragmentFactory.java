/*
 * Builds a fresh NotificationsRepository on every get() call and fills its eight dependencies from
 * the held providers. The shared dependencies go through StateInjector and SessionInjector, whose
 * methods accept this repository type, and the rest go through NotificationsFragmentInjector.
 * Providers are held rather than values, so each build asks them again. create() and the
 * constructor are interchangeable.
 */
package com.galmerex.feature.notifications.fragment;

import com.galmerex.maintenance.MaintenanceController;
import com.galmerex.architecture.base.SessionInjector;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.remote.firebase.database.user.store.ApiStore;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationsFragmentFactory implements Factory<NotificationsRepository> {
    /**
     * Supplies the FlagStore handed to StateInjector.setFlagStore. Each field here is matched to
     * its setter by its position in provideFragment, not by its name.
     */
    private final Provider<FlagStore> repository;
    private final Provider<NetworkStateReceiver> navigator;
    private final Provider<CompositeDisposable> disposables;
    /**
     * Supplies the MaintenanceController that SessionInjector.setEventBus stores.
     */
    private final Provider<MaintenanceController> analytics;
    /**
     * Supplies the AppsFlyerTracker that SessionInjector.setPreferences stores.
     */
    private final Provider<AppsFlyerTracker> preferences;
    private final Provider<UserApiService> networkService;
    /**
     * Supplies the ApiStore that ends up in the repository's notificationsFlow field.
     */
    private final Provider<ApiStore> store;
    private final Provider<UserStorage> settings;

    /**
     * Only stores the providers; none of them is queried until get() runs.
     */
    public NotificationsFragmentFactory(Provider<FlagStore> repository,
                                        Provider<NetworkStateReceiver> navigator,
                                        Provider<CompositeDisposable> disposables,
                                        Provider<MaintenanceController> analytics,
                                        Provider<AppsFlyerTracker> preferences,
                                        Provider<UserApiService> networkService,
                                        Provider<ApiStore> store,
                                        Provider<UserStorage> settings) {
        this.repository = repository;
        this.navigator = navigator;
        this.disposables = disposables;
        this.analytics = analytics;
        this.preferences = preferences;
        this.networkService = networkService;
        this.store = store;
        this.settings = settings;
    }

    @Override
    public NotificationsRepository get() {
        // Every call returns a new instance; nothing is cached here.
        return createFragment();
    }

    public NotificationsRepository createFragment() {
        return provideFragment(repository, navigator, disposables, analytics, preferences, networkService, store, settings);
    }

    /**
     * Static form that can be used without a factory instance. It calls get() on each provider
     * exactly once, in the order the setters appear.
     */
    public static NotificationsRepository provideFragment(Provider<FlagStore> repository,
                                                     Provider<NetworkStateReceiver> navigator,
                                                     Provider<CompositeDisposable> disposables,
                                                     Provider<MaintenanceController> analytics,
                                                     Provider<AppsFlyerTracker> preferences,
                                                     Provider<UserApiService> networkService,
                                                     Provider<ApiStore> store,
                                                     Provider<UserStorage> settings) {
        // Created with the no-argument constructor, so every dependency below is set on its field
        // after construction.
        NotificationsRepository instance = new NotificationsRepository();
        // The setters run in a fixed order. If any provider throws, the remaining setters are
        // skipped and the half-filled instance is never returned.
        StateInjector.setFlagStore(instance, repository.get());
        StateInjector.setNetworkHelper(instance, navigator.get());
        // SessionInjector sets the disposables, the MaintenanceController and the
        // AppsFlyerTracker.
        SessionInjector.setDisposables(instance, disposables.get());
        SessionInjector.setEventBus(instance, analytics.get());
        SessionInjector.setPreferences(instance, preferences.get());
        // The last three are specific to this repository, and NotificationsFragmentInjector writes
        // them straight into its fields.
        NotificationsFragmentInjector.setNetworkService(instance, networkService.get());
        NotificationsFragmentInjector.setStore(instance, store.get());
        NotificationsFragmentInjector.setSettings(instance, settings.get());
        return instance;
    }

    /**
     * Static creator that does the same as calling the constructor with the same providers.
     */
    public static NotificationsFragmentFactory create(Provider<FlagStore> repository,
                                                      Provider<NetworkStateReceiver> navigator,
                                                      Provider<CompositeDisposable> disposables,
                                                      Provider<MaintenanceController> analytics,
                                                      Provider<AppsFlyerTracker> preferences,
                                                      Provider<UserApiService> networkService,
                                                      Provider<ApiStore> store,
                                                      Provider<UserStorage> settings) {
        return new NotificationsFragmentFactory(repository, navigator, disposables, analytics, preferences, networkService, store, settings);
    }
}
