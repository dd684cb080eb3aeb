/*
 * Supplies the DateTimeAdapterRegistrar binding by calling NetworkModule.provideFirebaseSetup,
 * with the module as its only input. That is the type the Firebase database factory asks its
 * provider for. A null result is rejected.
 */
package com.galmerex.data.network;

public final class NetworkModule_ProvideFirebaseSetupFactory implements dagger.internal.Factory<DateTimeAdapterRegistrar> {
  private final NetworkModule module;

  public NetworkModule_ProvideFirebaseSetupFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public DateTimeAdapterRegistrar get() {
    return provideInstance(module);
  }

  public static DateTimeAdapterRegistrar provideInstance(NetworkModule module) {
    return proxyProvideSerializer(module);
  }

  public static NetworkModule_ProvideFirebaseSetupFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFirebaseSetupFactory(module);
  }

  public static DateTimeAdapterRegistrar proxyProvideSerializer(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideFirebaseSetup(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
