/*
 * Supplies AppsFlyerLib by calling NetworkModule.provideAppsFlyer, which needs no other
 * dependency. get() and provideInstance take the same path.
 */
package com.galmerex.data.network;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<AppsFlyerLib> {
    private final NetworkModule module;

    public AnalyticsFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public AppsFlyerLib get() {
        // The module is asked again on every call, because the factory keeps no instance.
        return provideAnalytics(module);
    }

    public static AppsFlyerLib provideInstance(NetworkModule module) {
        return provideAnalytics(module);
    }

    public static AnalyticsFactory create(NetworkModule module) {
        return new AnalyticsFactory(module);
    }

    public static AppsFlyerLib provideAnalytics(NetworkModule module) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAppsFlyer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
