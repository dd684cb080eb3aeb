/*
 * Produces the FirebaseDatabase binding by first getting a DateTimeAdapterRegistrar from its
 * provider and then calling NetworkModule.provideFirebaseDatabase with it. On every get() the
 * registrar is therefore requested before the database is created.
 */
package com.galmerex.data.network;

import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Provider;

public final class NetworkModule_ProvideFirebaseDatabaseFactory implements dagger.internal.Factory<FirebaseDatabase> {
  private final NetworkModule module;

  private final Provider<DateTimeAdapterRegistrar> firebaseAppProvider;

  public NetworkModule_ProvideFirebaseDatabaseFactory(NetworkModule module, Provider<DateTimeAdapterRegistrar> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseDatabase get() {
    return provideInstance(module, firebaseAppProvider);
  }

  public static FirebaseDatabase provideInstance(NetworkModule module,
      Provider<DateTimeAdapterRegistrar> firebaseAppProvider) {
    // If the registrar provider throws, the module method is never reached.
    return proxyProvideFirebaseDatabase(module, firebaseAppProvider.get());
  }

  public static NetworkModule_ProvideFirebaseDatabaseFactory create(NetworkModule module, Provider<DateTimeAdapterRegistrar> firebaseAppProvider) {
    return new NetworkModule_ProvideFirebaseDatabaseFactory(module, firebaseAppProvider);
  }

  public static FirebaseDatabase proxyProvideFirebaseDatabase(NetworkModule instance,
      DateTimeAdapterRegistrar dateTimeAdapterRegistrar) {
    // A null database from the module is rejected with a NullPointerException carrying this
    // message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideFirebaseDatabase(dateTimeAdapterRegistrar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
