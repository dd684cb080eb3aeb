package com.galmerex.architecture.kotlin.view.base;

import com.galmerex.architecture.kotlin.BaseViewModelFactory;
import com.galmerex.architecture.network.NetworkStateReceiver;

/**
 * Sets the injected members of {@link BaseActivity}: its view-model factory and its network state receiver.
 */
public final class KotlinViewModelSetters {
    /**
     * Each setter only assigns. A null argument is stored as is, and nothing runs after the
     * injection.
     */
    public static void setViewModelFactory(BaseActivity<?> instance, BaseViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void setNetworkStateReceiver(BaseActivity<?> instance, NetworkStateReceiver networkReceiver) {
        instance.networkReceiver = networkReceiver;
    }
}
