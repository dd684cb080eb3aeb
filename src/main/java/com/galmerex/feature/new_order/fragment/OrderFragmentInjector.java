/*
 * Static setters called by OrderFragmentFactory.newInstance, each writing one dependency directly
 * into a PlaceOrderViewModel field after construction. No setter checks for null, so a null from a
 * provider is stored as is.
 */
package com.galmerex.feature.new_order.fragment;

import com.galmerex.data.config.ConfigLiveObjects;
import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.model.trading.Order;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.ownedshares.SharesFlowFactory;
import com.galmerex.data.repository.basic.di.WalletLiveData;
import com.galmerex.data.teamtrading.TeamTradingSteps;
import com.galmerex.feature.new_order.analytics.NewOrderAnalytics;

public final class OrderFragmentInjector {
    public static void setApiClient(PlaceOrderViewModel placeOrderViewModel, UserApiService apiClient) {
        placeOrderViewModel.apiService = apiClient;
    }

    /**
     * The UserStorage is stored as userStorage, although the parameter is named marketRepository.
     */
    public static void setMarketRepository(PlaceOrderViewModel placeOrderViewModel, UserStorage marketRepository) {
        placeOrderViewModel.userStorage = marketRepository;
    }

    /**
     * The TeamStorage parameter, named userProfile, is stored in teamsStorage.
     */
    public static void setUserProfile(PlaceOrderViewModel placeOrderViewModel, TeamStorage userProfile) {
        placeOrderViewModel.teamsStorage = userProfile;
    }

    public static void setTeamsSharesFlow(PlaceOrderViewModel placeOrderViewModel, TeamTradingSteps teamsSharesFlow) {
        placeOrderViewModel.teamsSharesFlow = teamsSharesFlow;
    }

    /**
     * SharesFlowFactory is stored in userSharesFlow. Below it, WalletLiveData goes into
     * userWalletFlow and ConfigLiveObjects into configFlow.
     */
    public static void setUserSharesFlow(PlaceOrderViewModel placeOrderViewModel, SharesFlowFactory userSharesFlow) {
        placeOrderViewModel.userSharesFlow = userSharesFlow;
    }

    public static void setUserWalletFlow(PlaceOrderViewModel placeOrderViewModel, WalletLiveData userWalletFlow) {
        placeOrderViewModel.userWalletFlow = userWalletFlow;
    }

    public static void setConfigFlow(PlaceOrderViewModel placeOrderViewModel, ConfigLiveObjects configFlow) {
        placeOrderViewModel.configFlow = configFlow;
    }

    public static void setOrderAction(PlaceOrderViewModel placeOrderViewModel, Order.Action orderAction) {
        placeOrderViewModel.orderAction = orderAction;
    }

    /**
     * The String passed here is stored as teamId, not in a title field. The factory feeds it from
     * its title provider.
     */
    public static void setTitle(PlaceOrderViewModel placeOrderViewModel, String teamId) {
        placeOrderViewModel.teamId = teamId;
    }

    /**
     * The NewOrderAnalytics is kept as placeOrderTrackerInterceptor.
     */
    public static void setPlaceOrderTrackerInterceptor(PlaceOrderViewModel placeOrderViewModel, NewOrderAnalytics orderData) {
        placeOrderViewModel.placeOrderTrackerInterceptor = orderData;
    }
}
