/*
 * Supplies the Interceptor binding from NetworkModule.provideVersionInterceptor, with the module
 * as its only input. Interceptor is the type the client builder factory asks its second provider
 * for. Each get() calls the module again.
 */
package com.galmerex.data.network;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideVersionInterceptorFactory implements dagger.internal.Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideVersionInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static Interceptor provideInstance(NetworkModule module) {
    return proxyProvideOkHttpClient(module);
  }

  public static NetworkModule_ProvideVersionInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideVersionInterceptorFactory(module);
  }

  public static Interceptor proxyProvideOkHttpClient(NetworkModule instance) {
    // A null interceptor from the module fails here with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(instance.provideVersionInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
