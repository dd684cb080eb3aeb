package com.galmerex.data.network;

import javax.inject.Provider;

import com.galmerex.data.network.api.AuthApiService;

import okhttp3.x;

public final class NetworkModule_ProvideAuthApiServiceFactory implements dagger.a.c<AuthApiService> {
  private final NetworkModule module;
  private final Provider<x> retrofitProvider;

  public NetworkModule_ProvideAuthApiServiceFactory(NetworkModule module, Provider<x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AuthApiService provideInstance(NetworkModule module,
      Provider<x> retrofitProvider) {
    return proxyProvideAuthApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthApiServiceFactory create(NetworkModule module, Provider<x> retrofitProvider) {
    return new NetworkModule_ProvideAuthApiServiceFactory(module, retrofitProvider);
  }

  public static AuthApiService proxyProvideAuthApiService(NetworkModule instance,
      x retrofit) {
    return dagger.a.g.a(instance.provideAuthApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
