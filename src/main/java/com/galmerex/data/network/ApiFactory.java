/*
 * Produces UserApiService by taking an OkHttpClient from a provider and passing it to
 * NetworkModule.provideApiService. get() and provideInstance share the route, and create only
 * wraps the module and provider.
 */
package com.galmerex.data.network;

import javax.inject.Provider;

import com.galmerex.data.network.api.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class ApiFactory implements Factory<UserApiService> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> clientProvider;

    public ApiFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public UserApiService get() {
        // The client is fetched on every call. Which OkHttpClient arrives depends on how that
        // provider is bound.
        return provideService(module, clientProvider.get());
    }

    public static UserApiService provideInstance(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        return provideService(module, clientProvider.get());
    }

    public static ApiFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        return new ApiFactory(module, clientProvider);
    }

    public static UserApiService provideService(NetworkModule module, OkHttpClient client) {
        // A null service from the module fails here with a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
