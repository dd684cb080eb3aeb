/*
 * Static setters that put a FlagStore into a BaseViewModel2's appData field and a
 * NetworkStateReceiver into its networkReceiver field, each overwriting any earlier value.
 */
package com.galmerex.architecture.base;

import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;

public final class StateInjector {
    public static void setFlagStore(final BaseViewModel2 instance, final FlagStore flagStore) {
        instance.appData = flagStore;
    }

    public static void setNetworkHelper(final BaseViewModel2 instance, final NetworkStateReceiver networkReceiver) {
        instance.networkReceiver = networkReceiver;
    }
}
