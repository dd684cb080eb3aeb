/*
 * Dagger Android subcomponent that injects an OrderDetailsActivity; the nested
 * AndroidInjector.Builder receives the activity instance and builds the injector for it.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class OrderDetailsActivityModule {

    public interface OrderDetailsActivitySubcomponent extends AndroidInjector<OrderDetailsActivity> {

        abstract class OrderDetailsActivitySubcomponentBuilder extends AndroidInjector.Builder<OrderDetailsActivity> {
        }
    }
}
