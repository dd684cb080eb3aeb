/*
 * Produces an OkHttpClient by taking a builder and an Interceptor from providers and passing both
 * to NetworkModule.provideAuthorizedClient. HttpClientBuilderFactory, by contrast, calls
 * provideUnauthorizedClient with only a builder.
 */
package com.galmerex.data.network;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<OkHttpClient.Builder> builderProvider;
    /**
     * Supplies the Interceptor given to the module as authInterceptor.
     */
    private final Provider<Interceptor> interceptorProvider;

    public OkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptorProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are read on every call, the builder first and then the interceptor. No
        // client is kept between calls.
        return provideClient(module, builderProvider.get(), interceptorProvider.get());
    }

    public static OkHttpClient provideInstance(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptorProvider) {
        return provideClient(module, builderProvider.get(), interceptorProvider.get());
    }

    public static OkHttpClientFactory create(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptorProvider) {
        return new OkHttpClientFactory(module, builderProvider, interceptorProvider);
    }

    public static OkHttpClient provideClient(NetworkModule module, OkHttpClient.Builder builder, Interceptor authInterceptor) {
        // A null client from provideAuthorizedClient throws a NullPointerException with this
        // message instead of being returned.
        return Preconditions.checkNotNull(module.provideAuthorizedClient(builder, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
