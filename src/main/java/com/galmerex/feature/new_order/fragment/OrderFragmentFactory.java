/*
 * Builds PlaceOrderViewModel instances for Dagger. create() or the constructor keeps fifteen
 * providers. Each get() then constructs a new view model with its no-argument constructor, pulls
 * one value from every provider and stores it on that view model. Two values go through
 * StateInjector, three through SessionInjector and the remaining ten through
 * OrderFragmentInjector. The factory holds no state besides the providers and caches nothing, so
 * the view model's dependencies are whatever the providers hand out at the moment get() is called.
 */
package com.galmerex.feature.new_order.fragment;

import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.base.SessionInjector;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.config.ConfigLiveObjects;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.model.trading.Order;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.ownedshares.SharesFlowFactory;
import com.galmerex.data.repository.basic.di.WalletLiveData;
import com.galmerex.data.teamtrading.TeamTradingSteps;
import com.galmerex.feature.new_order.analytics.NewOrderAnalytics;
import com.galmerex.maintenance.MaintenanceController;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OrderFragmentFactory implements Factory<PlaceOrderViewModel> {
    /**
     * Each provider is identified by its type rather than its name. repository supplies the
     * FlagStore, accountRepository supplies the MaintenanceController and orderRepository supplies
     * the AppsFlyerTracker.
     */
    private final Provider<FlagStore> repository;
    private final Provider<NetworkStateReceiver> schedulers;
    private final Provider<CompositeDisposable> disposables;
    private final Provider<MaintenanceController> accountRepository;
    private final Provider<AppsFlyerTracker> orderRepository;
    private final Provider<UserApiService> apiClient;
    private final Provider<UserStorage> marketRepository;
    private final Provider<TeamStorage> userProfile;
    private final Provider<TeamTradingSteps> orderSourceRepo;
    private final Provider<SharesFlowFactory> tradeRepository;
    private final Provider<WalletLiveData> pricingRepository;
    private final Provider<ConfigLiveObjects> orderDataSource;
    private final Provider<Order.Action> orderAction;
    /**
     * title supplies the String that newInstance stores as the view model's teamId.
     */
    private final Provider<String> title;
    private final Provider<NewOrderAnalytics> orderData;

    /**
     * All fifteen provider types differ, so putting two arguments in the wrong position is a
     * compile error rather than a silent mix-up. The constructor only stores the providers and
     * calls none of them.
     */
    public OrderFragmentFactory(Provider<FlagStore> repository, Provider<NetworkStateReceiver> schedulers,
                                Provider<CompositeDisposable> disposables,
                                Provider<MaintenanceController> accountRepository,
                                Provider<AppsFlyerTracker> orderRepository, Provider<UserApiService> apiClient,
                                Provider<UserStorage> marketRepository, Provider<TeamStorage> userProfile,
                                Provider<TeamTradingSteps> orderSourceRepo, Provider<SharesFlowFactory> tradeRepository,
                                Provider<WalletLiveData> pricingRepository, Provider<ConfigLiveObjects> orderDataSource,
                                Provider<Order.Action> orderAction, Provider<String> title,
                                Provider<NewOrderAnalytics> orderData) {
        this.repository = repository;
        this.schedulers = schedulers;
        this.disposables = disposables;
        this.accountRepository = accountRepository;
        this.orderRepository = orderRepository;
        this.apiClient = apiClient;
        this.marketRepository = marketRepository;
        this.userProfile = userProfile;
        this.orderSourceRepo = orderSourceRepo;
        this.tradeRepository = tradeRepository;
        this.pricingRepository = pricingRepository;
        this.orderDataSource = orderDataSource;
        this.orderAction = orderAction;
        this.title = title;
        this.orderData = orderData;
    }

    @Override
    public PlaceOrderViewModel get() {
        // Each call builds a new PlaceOrderViewModel and calls all fifteen providers again.
        // Whether they return shared objects depends on their own bindings.
        return createOrderFragment();
    }

    public PlaceOrderViewModel createOrderFragment() {
        return newInstance(repository, schedulers, disposables, accountRepository, orderRepository,
                apiClient, marketRepository, userProfile, orderSourceRepo, tradeRepository,
                pricingRepository, orderDataSource, orderAction, title, orderData);
    }

    /**
     * Returns a factory over the same providers, equivalent to calling the constructor directly.
     */
    public static OrderFragmentFactory create(Provider<FlagStore> repository, Provider<NetworkStateReceiver> schedulers,
                                              Provider<CompositeDisposable> disposables,
                                              Provider<MaintenanceController> accountRepository,
                                              Provider<AppsFlyerTracker> orderRepository,
                                              Provider<UserApiService> apiClient,
                                              Provider<UserStorage> marketRepository,
                                              Provider<TeamStorage> userProfile,
                                              Provider<TeamTradingSteps> orderSourceRepo,
                                              Provider<SharesFlowFactory> tradeRepository,
                                              Provider<WalletLiveData> pricingRepository,
                                              Provider<ConfigLiveObjects> orderDataSource,
                                              Provider<Order.Action> orderAction, Provider<String> title,
                                              Provider<NewOrderAnalytics> orderData) {
        return new OrderFragmentFactory(repository, schedulers, disposables, accountRepository,
                orderRepository, apiClient, marketRepository, userProfile, orderSourceRepo,
                tradeRepository, pricingRepository, orderDataSource, orderAction, title, orderData);
    }

    /**
     * Provider calls happen in the order of the statements below. If one throws, the earlier
     * providers have already been called and no view model is returned.
     */
    public static PlaceOrderViewModel newInstance(Provider<FlagStore> repository, Provider<NetworkStateReceiver> schedulers,
                                                  Provider<CompositeDisposable> disposables,
                                                  Provider<MaintenanceController> accountRepository,
                                                  Provider<AppsFlyerTracker> orderRepository,
                                                  Provider<UserApiService> apiClient,
                                                  Provider<UserStorage> marketRepository,
                                                  Provider<TeamStorage> userProfile,
                                                  Provider<TeamTradingSteps> orderSourceRepo,
                                                  Provider<SharesFlowFactory> tradeRepository,
                                                  Provider<WalletLiveData> pricingRepository,
                                                  Provider<ConfigLiveObjects> orderDataSource,
                                                  Provider<Order.Action> orderAction, Provider<String> title,
                                                  Provider<NewOrderAnalytics> orderData) {
        // The view model is built before any dependency is fetched, so its constructor runs
        // without the injected values. They are only in place once newInstance returns.
        PlaceOrderViewModel placeOrderViewModel = new PlaceOrderViewModel();
        // The FlagStore and the NetworkStateReceiver go through StateInjector, the same calls
        // StockFragmentFactory makes for MatchStockRepository.
        StateInjector.setFlagStore(placeOrderViewModel, repository.get());
        StateInjector.setNetworkHelper(placeOrderViewModel, schedulers.get());
        // SessionInjector receives the CompositeDisposable first. It then receives the
        // MaintenanceController through setEventBus and the AppsFlyerTracker through
        // setPreferences, so the setter names differ from the types passed.
        SessionInjector.setDisposables(placeOrderViewModel, disposables.get());
        SessionInjector.setEventBus(placeOrderViewModel, accountRepository.get());
        SessionInjector.setPreferences(placeOrderViewModel, orderRepository.get());
        // The remaining ten values are written by OrderFragmentInjector straight into fields of
        // the view model.
        OrderFragmentInjector.setApiClient(placeOrderViewModel, apiClient.get());
        OrderFragmentInjector.setMarketRepository(placeOrderViewModel, marketRepository.get());
        OrderFragmentInjector.setUserProfile(placeOrderViewModel, userProfile.get());
        OrderFragmentInjector.setTeamsSharesFlow(placeOrderViewModel, orderSourceRepo.get());
        OrderFragmentInjector.setUserSharesFlow(placeOrderViewModel, tradeRepository.get());
        OrderFragmentInjector.setUserWalletFlow(placeOrderViewModel, pricingRepository.get());
        OrderFragmentInjector.setConfigFlow(placeOrderViewModel, orderDataSource.get());
        OrderFragmentInjector.setOrderAction(placeOrderViewModel, orderAction.get());
        // setTitle stores the String from the title provider in the teamId field.
        OrderFragmentInjector.setTitle(placeOrderViewModel, title.get());
        // The NewOrderAnalytics from orderData becomes the placeOrderTrackerInterceptor field.
        OrderFragmentInjector.setPlaceOrderTrackerInterceptor(placeOrderViewModel, orderData.get());
        return placeOrderViewModel;
    }
}
