/*
 * Supplies the BottomBarTab the home screen starts on. provideInstance takes the HomeActivity from
 * its provider and passes it to proxyProvideNavigator, which asks HomeInitialPage for the initial
 * page. create and the constructor just store the provider.
 */
package com.galmerex.feature.home;

import com.galmerex.ui.view.bottombar.BottomBarTab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeNavigatorFactory implements Factory {
    private final javax.inject.Provider<com.galmerex.feature.home.activity.view.HomeActivity> activityProvider;

    @Override
    public Object get() {
        return provide();
    }

    public  HomeNavigatorFactory(
            javax.inject.Provider<com.galmerex.feature.home.activity.view.HomeActivity> activityProvider) { this.activityProvider = activityProvider; }

    public BottomBarTab provide() {
        return provideInstance(activityProvider);
    }

    public static BottomBarTab provideInstance(
            javax.inject.Provider<com.galmerex.feature.home.activity.view.HomeActivity> activityProvider) {
        // The activity is fetched on every call, so each provided tab reflects the activity the
        // provider returns at that moment.
        return proxyProvideNavigator(activityProvider.get());
    }

    public static HomeNavigatorFactory create(
            javax.inject.Provider<com.galmerex.feature.home.activity.view.HomeActivity> activityProvider) {
        return new HomeNavigatorFactory(activityProvider);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with this message if getInitialPage
     * returns null, so a null tab never reaches the fields it is injected into.
     */
    public static BottomBarTab proxyProvideNavigator(com.galmerex.feature.home.activity.view.HomeActivity activity) { return Preconditions.checkNotNull(HomeInitialPage.getInitialPage(activity), "Cannot return null from a non-@Nullable @Provides method"); }
}
