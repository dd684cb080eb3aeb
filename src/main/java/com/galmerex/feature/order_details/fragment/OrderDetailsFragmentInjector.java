/*
 * Writes seven dependencies straight into fields of an OrderDetailsModel, one setter per field,
 * with no null checks. Those fields must be non-private, since the assignments are made from this
 * class.
 */
package com.galmerex.feature.order_details.fragment;

import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.model.trading.Order;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.teamtrading.TeamTradingSteps;
import com.galmerex.data.remote.firebase.database.user.orders.UserOrdersFlow;
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity;

public final class OrderDetailsFragmentInjector {

    public static void setNetworkService(OrderDetailsModel instance, UserApiService networkService) {
        instance.apiService = networkService;
    }

    public static void setSettings(OrderDetailsModel instance, UserStorage settings) {
        instance.userStorage = settings;
    }

    public static void setSession(OrderDetailsModel instance, TeamStorage sessionStore) {
        instance.teamsStorage = sessionStore;
    }

    public static void setQuoteCache(OrderDetailsModel instance, TeamTradingSteps quoteCache) {
        // The TeamTradingSteps goes into the field named teamsSharesFlow.
        instance.teamsSharesFlow = quoteCache;
    }

    public static void setTradeStore(OrderDetailsModel instance, UserOrdersFlow tradeStore) {
        instance.userOrdersFlow = tradeStore;
    }

    public static void setOrder(OrderDetailsModel instance, Order order) {
        // The Order is stored as orderObj exactly as passed, with no check here.
        instance.orderObj = order;
    }

    public static void setActivityBuilder(OrderDetailsModel instance, OrderDetailsActivity.OrderType activityBuilder) {
        // The OrderType is stored as orderTypeObj.
        instance.orderTypeObj = activityBuilder;
    }
}
