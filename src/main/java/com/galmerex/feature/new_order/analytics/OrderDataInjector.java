/*
 * Writes an AppsFlyerTracker into the appsFlyer field of a NewOrderAnalytics.
 */
package com.galmerex.feature.new_order.analytics;

import com.galmerex.data.analytics.AppsFlyerTracker;

public final class OrderDataInjector {
    public static void setDataSource(NewOrderAnalytics newOrderAnalytics, AppsFlyerTracker dataSource) {
        newOrderAnalytics.appsFlyer = dataSource;
    }
}
