package com.galmerex.data.network;

import javax.inject.Provider;

import okhttp3.u;
import okhttp3.x;

public final class NetworkModule_ProvideAuthorizedClientFactory implements dagger.a.c<x.a_2> {
  private final NetworkModule module;
  private final Provider<okhttp3.a.a_2> converterFactoryProvider;
  private final Provider<u> clientProvider;

  public NetworkModule_ProvideAuthorizedClientFactory(NetworkModule module, Provider<okhttp3.a.a_2> converterFactoryProvider, Provider<u> clientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public x.a_2 get() {
    return provideInstance(module, converterFactoryProvider, clientProvider);
  }

  public static x.a_2 provideInstance(NetworkModule module,
      Provider<okhttp3.a.a_2> converterFactoryProvider, Provider<u> clientProvider) {
    return proxyProvideRetrofitBuilder(module, converterFactoryProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideAuthorizedClientFactory create(NetworkModule module,
      Provider<okhttp3.a.a_2> converterFactoryProvider, Provider<u> clientProvider) {
    return new NetworkModule_ProvideAuthorizedClientFactory(module, converterFactoryProvider, clientProvider);
  }

  public static x.a_2 proxyProvideRetrofitBuilder(NetworkModule instance,
      okhttp3.a.a_2 converterFactory, u client) {
    return dagger.a.g.a(instance.provideAuthorizedClient(converterFactory, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
