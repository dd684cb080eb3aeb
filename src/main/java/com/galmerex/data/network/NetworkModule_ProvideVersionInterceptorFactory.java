package com.galmerex.data.network;

import okhttp3.u;

public final class NetworkModule_ProvideVersionInterceptorFactory implements dagger.a.c<u> {
  private final NetworkModule module;

  public NetworkModule_ProvideVersionInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public u get() {
    return provideInstance(module);
  }

  public static u provideInstance(NetworkModule module) {
    return proxyProvideOkHttpClient(module);
  }

  public static NetworkModule_ProvideVersionInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideVersionInterceptorFactory(module);
  }

  public static u proxyProvideOkHttpClient(NetworkModule instance) {
    return dagger.a.g.a(instance.provideVersionInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
