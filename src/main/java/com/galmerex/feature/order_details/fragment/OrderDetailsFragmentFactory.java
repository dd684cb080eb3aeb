/*
 * Builds a fresh OrderDetailsModel on each get() call and fills its twelve dependencies from the
 * held providers. Five shared ones go through StateInjector and SessionInjector, whose methods
 * accept this model type. The other seven go through OrderDetailsFragmentInjector, among them the
 * Order and the OrderType. Providers are stored rather than values, so each build asks every
 * provider once, in setter order.
 */
package com.galmerex.feature.order_details.fragment;

import com.galmerex.maintenance.MaintenanceController;
import com.galmerex.architecture.base.SessionInjector;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.model.trading.Order;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.teamtrading.TeamTradingSteps;
import com.galmerex.data.remote.firebase.database.user.orders.UserOrdersFlow;
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OrderDetailsFragmentFactory implements Factory<OrderDetailsModel> {
    /**
     * Each field is matched to its setter by its position in provideFragment, not by its name.
     * This one feeds StateInjector.setFlagStore.
     */
    private final Provider<FlagStore> repository;
    /**
     * Supplies the NetworkStateReceiver for StateInjector.setNetworkHelper.
     */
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
    private final Provider<UserStorage> settings;
    /**
     * Supplies the TeamStorage written to the model's teamsStorage field.
     */
    private final Provider<TeamStorage> sessionStore;
    /**
     * Supplies the TeamTradingSteps written to the model's teamsSharesFlow field.
     */
    private final Provider<TeamTradingSteps> quoteCache;
    /**
     * Supplies the UserOrdersFlow written to the model's userOrdersFlow field.
     */
    private final Provider<UserOrdersFlow> tradeStore;
    /**
     * OrderProviderFactory produces this Order type from an OrderDetailsActivity and rejects null.
     */
    private final Provider<Order> order;
    /**
     * ActivityBuilderFactory produces this OrderType from an OrderDetailsActivity and rejects
     * null.
     */
    private final Provider<OrderDetailsActivity.OrderType> activityBuilder;

    /**
     * Only stores the providers; none of them is queried until a model is built.
     */
    public OrderDetailsFragmentFactory(Provider<FlagStore> repository,
                                       Provider<NetworkStateReceiver> navigator,
                                       Provider<CompositeDisposable> disposables,
                                       Provider<MaintenanceController> analytics,
                                       Provider<AppsFlyerTracker> preferences,
                                       Provider<UserApiService> networkService,
                                       Provider<UserStorage> settings,
                                       Provider<TeamStorage> sessionStore,
                                       Provider<TeamTradingSteps> quoteCache,
                                       Provider<UserOrdersFlow> tradeStore,
                                       Provider<Order> order,
                                       Provider<OrderDetailsActivity.OrderType> activityBuilder) {
        this.repository = repository;
        this.navigator = navigator;
        this.disposables = disposables;
        this.analytics = analytics;
        this.preferences = preferences;
        this.networkService = networkService;
        this.settings = settings;
        this.sessionStore = sessionStore;
        this.quoteCache = quoteCache;
        this.tradeStore = tradeStore;
        this.order = order;
        this.activityBuilder = activityBuilder;
    }

    @Override
    public OrderDetailsModel get() {
        // Each call returns a new model; nothing is cached.
        return createFragment();
    }

    public OrderDetailsModel createFragment() {
        return provideFragment(repository, navigator, disposables, analytics, preferences, networkService, settings, sessionStore, quoteCache, tradeStore, order, activityBuilder);
    }

    /**
     * Static form that can be used without a factory instance. Each of the twelve providers is
     * queried exactly once.
     */
    public static OrderDetailsModel provideFragment(Provider<FlagStore> repository,
                                               Provider<NetworkStateReceiver> navigator,
                                               Provider<CompositeDisposable> disposables,
                                               Provider<MaintenanceController> analytics,
                                               Provider<AppsFlyerTracker> preferences,
                                               Provider<UserApiService> networkService,
                                               Provider<UserStorage> settings,
                                               Provider<TeamStorage> sessionStore,
                                               Provider<TeamTradingSteps> quoteCache,
                                               Provider<UserOrdersFlow> tradeStore,
                                               Provider<Order> order,
                                               Provider<OrderDetailsActivity.OrderType> activityBuilder) {
        // Built with the no-argument constructor, so every dependency below is set after the
        // constructor has run and is not visible to it.
        OrderDetailsModel instance = new OrderDetailsModel();
        // The setters run top to bottom. If a provider throws, the later providers are not queried
        // and the partly filled model is dropped.
        StateInjector.setFlagStore(instance, repository.get());
        StateInjector.setNetworkHelper(instance, navigator.get());
        // SessionInjector sets the disposables, the MaintenanceController and the
        // AppsFlyerTracker.
        SessionInjector.setDisposables(instance, disposables.get());
        SessionInjector.setEventBus(instance, analytics.get());
        SessionInjector.setPreferences(instance, preferences.get());
        // The remaining seven are specific to OrderDetailsModel, and OrderDetailsFragmentInjector
        // writes them straight into its fields.
        OrderDetailsFragmentInjector.setNetworkService(instance, networkService.get());
        OrderDetailsFragmentInjector.setSettings(instance, settings.get());
        OrderDetailsFragmentInjector.setSession(instance, sessionStore.get());
        OrderDetailsFragmentInjector.setQuoteCache(instance, quoteCache.get());
        OrderDetailsFragmentInjector.setTradeStore(instance, tradeStore.get());
        // The Order and OrderType are fetched last, so if either of their providers throws, every
        // other provider has already been queried.
        OrderDetailsFragmentInjector.setOrder(instance, order.get());
        OrderDetailsFragmentInjector.setActivityBuilder(instance, activityBuilder.get());
        return instance;
    }

    /**
     * Static creator that does the same as the constructor with the same providers.
     */
    public static OrderDetailsFragmentFactory create(Provider<FlagStore> repository,
                                                     Provider<NetworkStateReceiver> navigator,
                                                     Provider<CompositeDisposable> disposables,
                                                     Provider<MaintenanceController> analytics,
                                                     Provider<AppsFlyerTracker> preferences,
                                                     Provider<UserApiService> networkService,
                                                     Provider<UserStorage> settings,
                                                     Provider<TeamStorage> sessionStore,
                                                     Provider<TeamTradingSteps> quoteCache,
                                                     Provider<UserOrdersFlow> tradeStore,
                                                     Provider<Order> order,
                                                     Provider<OrderDetailsActivity.OrderType> activityBuilder) {
        return new OrderDetailsFragmentFactory(repository, navigator, disposables, analytics, preferences, networkService, settings, sessionStore, quoteCache, tradeStore, order, activityBuilder);
    }
}
