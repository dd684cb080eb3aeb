/*
 * Static setter that writes a ConnectivityManager into a NetworkStateReceiver's
 * connectivityManager field, replacing any earlier value.
 */
package com.galmerex.architecture.network;

import android.net.ConnectivityManager;

public final class NetworkHelperInjector {
    public static void setConnectivityManager(NetworkStateReceiver instance, ConnectivityManager connectivityManager) {
        instance.connectivityManager = connectivityManager;
    }
}
