/*
 * Provides the Order carried by an OrderDetailsActivity, read through OrderDetailsArgs.getOrder.
 * It asks the activity provider once per get() call.
 */
package com.galmerex.feature.order_details;

import com.galmerex.data.model.trading.Order;
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderProviderFactory implements Factory<Order> {
    private final Provider<OrderDetailsActivity> activityProvider;

    public OrderProviderFactory(Provider<OrderDetailsActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Order get() {
        return provideOrder();
    }

    public Order provideOrder() {
        return provideOrderFrom(activityProvider);
    }

    public static Order provideOrderFrom(Provider<OrderDetailsActivity> activityProvider) {
        // Each call fetches the activity again; nothing is cached.
        return provideOrderFromActivity(activityProvider.get());
    }

    public static OrderProviderFactory create(Provider<OrderDetailsActivity> activityProvider) {
        return new OrderProviderFactory(activityProvider);
    }

    public static Order provideOrderFromActivity(OrderDetailsActivity activity) {
        // If OrderDetailsArgs returns a null Order, Preconditions.checkNotNull throws
        // NullPointerException with this message instead of returning it.
        return Preconditions.checkNotNull(OrderDetailsArgs.getOrder(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
