/*
 * Provides a String for Dagger by reading the team id of a NewOrderActivity through
 * NewOrderArgs.getTeamId. The activity is fetched from its provider on every get().
 */
package com.galmerex.feature.new_order;

import com.galmerex.feature.new_order.activity.view.NewOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewOrderStringFactory implements Factory<String> {
    private final Provider<NewOrderActivity> activity;

    public NewOrderStringFactory(Provider<NewOrderActivity> activity) {
        this.activity = activity;
    }

    @Override
    public String get() {
        return createOrderTitle();
    }

    public String createOrderTitle() {
        return newInstance(activity);
    }

    public static NewOrderStringFactory create(Provider<NewOrderActivity> activity) {
        return new NewOrderStringFactory(activity);
    }

    public static String newInstance(Provider<NewOrderActivity> activity) {
        return provideOrderTitle(activity.get());
    }

    public static String provideOrderTitle(NewOrderActivity activity) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
        // getTeamId returns null. A missing team id therefore fails at injection time instead of
        // producing a null string.
        return Preconditions.checkNotNull(NewOrderArgs.getTeamId(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
