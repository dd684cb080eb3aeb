/*
 * Produces StoreDatabaseRef objects for Dagger. get() hands the stored FirebaseDatabase provider
 * to the static provideInstance, which builds the ref with its no-argument constructor and then
 * fills its database field through StoreDatabaseRefInjector.
 */
package com.galmerex.data.remote.firebase.database.user.store;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDatabaseRefFactory implements Factory<StoreDatabaseRef> {
  private final Provider<FirebaseDatabase> provider;

  public StoreDatabaseRefFactory(Provider<FirebaseDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public StoreDatabaseRef get() {
    return provideInstance(provider);
  }

  public static StoreDatabaseRef provideInstance(Provider<FirebaseDatabase> provider) {
    StoreDatabaseRef instance = new StoreDatabaseRef();
    // Until this call the database field is unset, so the ref is returned only after it.
    StoreDatabaseRefInjector.injectDatabase(instance, provider.get());
    return instance;
  }

  public static StoreDatabaseRefFactory create(Provider<FirebaseDatabase> provider) {
    return new StoreDatabaseRefFactory(provider);
  }
}
