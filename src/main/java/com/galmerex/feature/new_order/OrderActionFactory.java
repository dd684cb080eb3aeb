/*
 * Provides the Order.Action for Dagger by reading it from a NewOrderActivity through
 * NewOrderArgs.getOrderAction. The activity is taken from the provider on each get().
 */
package com.galmerex.feature.new_order;

import com.galmerex.data.model.trading.Order;
import com.galmerex.feature.new_order.activity.view.NewOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderActionFactory implements Factory<Order.Action> {
    private final Provider<NewOrderActivity> activity;

    public OrderActionFactory(Provider<NewOrderActivity> activity) {
        this.activity = activity;
    }

    @Override
    public Order.Action get() {
        return createOrderAction();
    }

    public Order.Action createOrderAction() {
        return newInstance(activity);
    }

    public static OrderActionFactory create(Provider<NewOrderActivity> activity) {
        return new OrderActionFactory(activity);
    }

    public static Order.Action newInstance(Provider<NewOrderActivity> activity) {
        return provideOrderAction(activity.get());
    }

    public static Order.Action provideOrderAction(NewOrderActivity activity) {
        // If getOrderAction returns null, checkNotNull throws a NullPointerException carrying this
        // message, so injection stops rather than handing out a null action.
        return Preconditions.checkNotNull(NewOrderArgs.getOrderAction(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
