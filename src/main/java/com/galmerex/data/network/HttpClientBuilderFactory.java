/*
 * Produces an OkHttpClient by taking a builder from its provider and passing it to
 * NetworkModule.provideUnauthorizedClient. No interceptor is supplied here, unlike the route in
 * OkHttpClientFactory.
 */
package com.galmerex.data.network;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class HttpClientBuilderFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<OkHttpClient.Builder> builderProvider;

    public HttpClientBuilderFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        // The builder is fetched from the provider on every call. The module receives that builder
        // and returns the finished client.
        return provideClient(module, builderProvider.get());
    }

    public static OkHttpClient provideInstance(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
        return provideClient(module, builderProvider.get());
    }

    public static HttpClientBuilderFactory create(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
        return new HttpClientBuilderFactory(module, builderProvider);
    }

    public static OkHttpClient provideClient(NetworkModule module, OkHttpClient.Builder builder) {
        // A null client from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideUnauthorizedClient(builder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
