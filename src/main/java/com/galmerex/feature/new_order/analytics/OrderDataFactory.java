/*
 * Builds a NewOrderAnalytics for Dagger. A fresh instance from the no-argument constructor
 * receives one AppsFlyerTracker through OrderDataInjector, pulled from the held provider.
 */
package com.galmerex.feature.new_order.analytics;

import com.galmerex.data.analytics.AppsFlyerTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDataFactory implements Factory<NewOrderAnalytics> {
    private final Provider<AppsFlyerTracker> dataSource;

    public OrderDataFactory(Provider<AppsFlyerTracker> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public NewOrderAnalytics get() {
        // Nothing is cached, so every call returns a new NewOrderAnalytics and asks the provider
        // again.
        return createOrderData();
    }

    public NewOrderAnalytics createOrderData() {
        return newInstance(dataSource);
    }

    public static OrderDataFactory create(Provider<AppsFlyerTracker> dataSource) {
        return new OrderDataFactory(dataSource);
    }

    public static NewOrderAnalytics newInstance(Provider<AppsFlyerTracker> dataSource) {
        NewOrderAnalytics newOrderAnalytics = new NewOrderAnalytics();
        // The tracker is set after construction, so the NewOrderAnalytics constructor runs without
        // it.
        OrderDataInjector.setDataSource(newOrderAnalytics, dataSource.get());
        return newOrderAnalytics;
    }
}
