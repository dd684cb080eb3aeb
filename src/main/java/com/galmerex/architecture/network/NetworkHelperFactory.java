/*
 * Dagger factory that builds a NetworkStateReceiver with its no-argument constructor and then sets
 * its ConnectivityManager through NetworkHelperInjector, taking the manager from the injected
 * provider.
 */
package com.galmerex.architecture.network;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHelperFactory implements Factory<NetworkStateReceiver> {
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    public NetworkHelperFactory(Provider<ConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public NetworkStateReceiver get() {
        return provideNetworkHelper(connectivityManagerProvider);
    }

    public static NetworkStateReceiver provideNetworkHelper(Provider<ConnectivityManager> connectivityManagerProvider) {
        // Each call creates a fresh receiver, and the manager is set only after construction, so
        // the receiver has none until the next line runs.
        NetworkStateReceiver instance = new NetworkStateReceiver();
        NetworkHelperInjector.setConnectivityManager(instance, connectivityManagerProvider.get());
        return instance;
    }

    public static NetworkHelperFactory create(Provider<ConnectivityManager> connectivityManagerProvider) {
        return new NetworkHelperFactory(connectivityManagerProvider);
    }

}
