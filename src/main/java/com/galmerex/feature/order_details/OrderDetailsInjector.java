/*
 * Stores an OrderDetailsModel in the repository field of an OrderDetailsViewModelFactory, which
 * must be non-private for this assignment.
 */
package com.galmerex.feature.order_details;

import com.galmerex.feature.order_details.fragment.OrderDetailsModel;

public final class OrderDetailsInjector {

    public static void injectFragment(OrderDetailsViewModelFactory instance, OrderDetailsModel fragment) {
        instance.repository = fragment;
    }
}
