/*
 * Static setters that fill SingleFragmentActivity's package-private factory and network receiver
 * fields from outside the instance; sharing the package is what lets them write those fields
 * without accessors.
 */
package com.galmerex.architecture.view.base;

import com.galmerex.architecture.ViewModelFactory;
import com.galmerex.architecture.network.NetworkStateReceiver;

/**
 * Sets the injected members of {@link SingleFragmentActivity}.
 */
public final class ActivityInjector {
    public static void setViewModelFactory(SingleFragmentActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setNetworkStateReceiver(SingleFragmentActivity instance, NetworkStateReceiver networkStateReceiver) {
        instance.networkStateReceiver = networkStateReceiver;
    }
}
