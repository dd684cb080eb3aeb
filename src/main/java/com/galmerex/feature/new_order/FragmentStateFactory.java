/*
 * Builds a NewOrderViewModelFactory for Dagger by creating it with its no-argument constructor and
 * then storing one PlaceOrderViewModel through FragmentStateInjector. That view model is pulled
 * from the held provider.
 */
package com.galmerex.feature.new_order;

import com.galmerex.feature.new_order.fragment.PlaceOrderViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentStateFactory implements Factory<NewOrderViewModelFactory> {
    private final Provider<PlaceOrderViewModel> fragment;

    public FragmentStateFactory(Provider<PlaceOrderViewModel> fragment) {
        this.fragment = fragment;
    }

    @Override
    public NewOrderViewModelFactory get() {
        // Each call builds a new NewOrderViewModelFactory and asks the provider for a
        // PlaceOrderViewModel again. create() and the constructor never call the provider.
        return createFragmentState();
    }

    public NewOrderViewModelFactory createFragmentState() {
        return newInstance(fragment);
    }

    public static FragmentStateFactory create(Provider<PlaceOrderViewModel> fragment) {
        return new FragmentStateFactory(fragment);
    }

    public static NewOrderViewModelFactory newInstance(Provider<PlaceOrderViewModel> fragment) {
        NewOrderViewModelFactory newOrderViewModelFactory = new NewOrderViewModelFactory();
        FragmentStateInjector.setFragment(newOrderViewModelFactory, fragment.get());
        return newOrderViewModelFactory;
    }
}
