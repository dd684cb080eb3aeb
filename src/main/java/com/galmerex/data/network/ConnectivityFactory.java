/*
 * Supplies the Android ConnectivityManager by taking a Context from its provider and passing it to
 * NetworkModule.provideConnectivityManager. get() and provideInstance share the path, and create
 * only wraps the module and provider.
 */
package com.galmerex.data.network;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityFactory implements Factory<ConnectivityManager> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public ConnectivityFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectivityManager get() {
        // Each call fetches a Context and calls the module again, because nothing is stored.
        return provideConnectivityManager(module, contextProvider.get());
    }

    public static ConnectivityManager provideInstance(NetworkModule module, Provider<Context> contextProvider) {
        return provideConnectivityManager(module, contextProvider.get());
    }

    public static ConnectivityFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new ConnectivityFactory(module, contextProvider);
    }

    public static ConnectivityManager provideConnectivityManager(NetworkModule module, Context context) {
        // If the module returns null, for example when it cannot obtain the manager from the
        // Context, checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
