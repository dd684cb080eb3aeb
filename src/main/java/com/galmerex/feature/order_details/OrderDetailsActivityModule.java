/*
 * Declares the Dagger Android injector subcomponent type, with its abstract builder, that
 * members-injects an OrderDetailsFragment.
 */
package com.galmerex.feature.order_details;

import com.galmerex.feature.order_details.fragment.cancel.OrderDetailsFragment;

import dagger.android.AndroidInjector;

// Holds the injector subcomponent for OrderDetailsFragment.
public abstract class OrderDetailsActivityModule {

    public interface OrderDetailsSubcomponent extends AndroidInjector<OrderDetailsFragment> {

        /**
         * Inherits everything from AndroidInjector.Builder and declares nothing else.
         */
        abstract class Builder extends AndroidInjector.Builder<OrderDetailsFragment> {
        }
    }
}
