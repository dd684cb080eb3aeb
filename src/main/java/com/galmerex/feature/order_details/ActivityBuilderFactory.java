/*
 * Provides the OrderDetailsActivity.OrderType that OrderDetailsArgs reads from an
 * OrderDetailsActivity, asking the activity provider once per get() call and rejecting null.
 */
package com.galmerex.feature.order_details;

import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBuilderFactory implements Factory<OrderDetailsActivity.OrderType> {
    private final Provider<OrderDetailsActivity> activityProvider;

    public ActivityBuilderFactory(Provider<OrderDetailsActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public OrderDetailsActivity.OrderType get() {
        return provideBuilder();
    }

    public OrderDetailsActivity.OrderType provideBuilder() {
        return provideBuilderFrom(activityProvider);
    }

    public static OrderDetailsActivity.OrderType provideBuilderFrom(Provider<OrderDetailsActivity> activityProvider) {
        // Resolves the activity first and then delegates, so the null check lives in one place.
        return provideBuilderFromActivity(activityProvider.get());
    }

    public static ActivityBuilderFactory create(Provider<OrderDetailsActivity> activityProvider) {
        return new ActivityBuilderFactory(activityProvider);
    }

    public static OrderDetailsActivity.OrderType provideBuilderFromActivity(OrderDetailsActivity activity) {
        // Preconditions.checkNotNull throws NullPointerException with this message when
        // getOrderType returns null. Otherwise the value passes through unchanged.
        return Preconditions.checkNotNull(OrderDetailsArgs.getOrderType(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
