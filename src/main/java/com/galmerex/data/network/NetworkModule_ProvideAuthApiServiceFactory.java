/*
 * Supplies an AuthApiService to Dagger by taking an OkHttpClient from its provider and passing it
 * to NetworkModule.provideAuthApiService. Each get() queries the provider again and calls the
 * module again, so nothing is cached here.
 */
package com.galmerex.data.network;

import javax.inject.Provider;

import com.galmerex.data.network.api.AuthApiService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthApiServiceFactory implements dagger.internal.Factory<AuthApiService> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> retrofitProvider;

  public NetworkModule_ProvideAuthApiServiceFactory(NetworkModule module, Provider<OkHttpClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AuthApiService provideInstance(NetworkModule module,
      Provider<OkHttpClient> retrofitProvider) {
    // The client is resolved only at this point, so the provider is asked once per instance
    // produced.
    return proxyProvideAuthApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthApiServiceFactory create(NetworkModule module, Provider<OkHttpClient> retrofitProvider) {
    return new NetworkModule_ProvideAuthApiServiceFactory(module, retrofitProvider);
  }

  public static AuthApiService proxyProvideAuthApiService(NetworkModule instance,
      OkHttpClient retrofit) {
    // Dagger's checkNotNull turns a null return from the module method into a NullPointerException
    // with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideAuthApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
