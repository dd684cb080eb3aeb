/*
 * Builds an OkHttpClient.Builder for Dagger from an HttpLoggingInterceptor and an Interceptor,
 * each taken from its own provider, by handing both to NetworkModule.provideClientBuilder. The
 * static provideInstance and proxy methods let the same path run without a factory object, and
 * get() only forwards to them. Nothing is cached, so every get() returns whatever a fresh module
 * call builds.
 */
package com.galmerex.data.network;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthorizedClientFactory implements dagger.internal.Factory<OkHttpClient.Builder> {
  private final NetworkModule module;
  private final Provider<okhttp3.logging.HttpLoggingInterceptor> converterFactoryProvider;
  private final Provider<Interceptor> clientProvider;

  public NetworkModule_ProvideAuthorizedClientFactory(NetworkModule module, Provider<okhttp3.logging.HttpLoggingInterceptor> converterFactoryProvider, Provider<Interceptor> clientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module, converterFactoryProvider, clientProvider);
  }

  public static OkHttpClient.Builder provideInstance(NetworkModule module,
      Provider<okhttp3.logging.HttpLoggingInterceptor> converterFactoryProvider, Provider<Interceptor> clientProvider) {
    // Arguments follow the module method's order: the HttpLoggingInterceptor from
    // converterFactoryProvider first, then the Interceptor from clientProvider.
    return proxyProvideRetrofitBuilder(module, converterFactoryProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideAuthorizedClientFactory create(NetworkModule module,
      Provider<okhttp3.logging.HttpLoggingInterceptor> converterFactoryProvider, Provider<Interceptor> clientProvider) {
    return new NetworkModule_ProvideAuthorizedClientFactory(module, converterFactoryProvider, clientProvider);
  }

  public static OkHttpClient.Builder proxyProvideRetrofitBuilder(NetworkModule instance,
      okhttp3.logging.HttpLoggingInterceptor converterFactory, Interceptor client) {
    // Calls provideClientBuilder on the module, and a null result fails with a
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(instance.provideClientBuilder(converterFactory, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
