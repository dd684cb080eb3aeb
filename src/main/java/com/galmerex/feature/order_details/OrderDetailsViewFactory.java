/*
 * Creates a new OrderDetailsViewModelFactory on each get() call and sets its repository to one
 * OrderDetailsModel taken from the provider.
 */
package com.galmerex.feature.order_details;

import com.galmerex.feature.order_details.fragment.OrderDetailsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewFactory implements Factory<OrderDetailsViewModelFactory> {
    private final Provider<OrderDetailsModel> fragmentProvider;

    public OrderDetailsViewFactory(Provider<OrderDetailsModel> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public OrderDetailsViewModelFactory get() {
        return newView();
    }

    public OrderDetailsViewModelFactory newView() {
        return createView(fragmentProvider);
    }

    public static OrderDetailsViewModelFactory createView(Provider<OrderDetailsModel> fragmentProvider) {
        OrderDetailsViewModelFactory instance = new OrderDetailsViewModelFactory();
        // Set after the constructor has run, so the constructor never sees the model.
        OrderDetailsInjector.injectFragment(instance, fragmentProvider.get());
        return instance;
    }

    /**
     * Static creator that does the same as the constructor.
     */
    public static OrderDetailsViewFactory create(Provider<OrderDetailsModel> fragmentProvider) {
        return new OrderDetailsViewFactory(fragmentProvider);
    }
}
