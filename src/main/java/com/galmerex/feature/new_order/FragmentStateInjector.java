/*
 * Stores a PlaceOrderViewModel in the repository field of a NewOrderViewModelFactory.
 */
package com.galmerex.feature.new_order;

import com.galmerex.feature.new_order.fragment.PlaceOrderViewModel;

public final class FragmentStateInjector {
    public static void setFragment(NewOrderViewModelFactory newOrderViewModelFactory, PlaceOrderViewModel fragment) {
        newOrderViewModelFactory.repository = fragment;
    }
}
