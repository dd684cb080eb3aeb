/*
 * Produces SessionDatabaseRef objects for Dagger. get() hands the stored FirebaseDatabase provider
 * to the static provideInstance, which builds the ref with its no-argument constructor and then
 * fills its database field through SessionDatabaseRefInjector.
 */
package com.galmerex.data.remote.firebase.database.user.orders;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDatabaseRefFactory implements Factory<SessionDatabaseRef> {
  private final Provider<FirebaseDatabase> provider;

  public SessionDatabaseRefFactory(Provider<FirebaseDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public SessionDatabaseRef get() {
    return provideInstance(provider);
  }

  public static SessionDatabaseRef provideInstance(Provider<FirebaseDatabase> provider) {
    SessionDatabaseRef instance = new SessionDatabaseRef();
    // Until this call the ref's database field is unset, so the instance is returned only after
    // it.
    SessionDatabaseRefInjector.injectDatabase(instance, provider.get());
    return instance;
  }

  public static SessionDatabaseRefFactory create(Provider<FirebaseDatabase> provider) {
    return new SessionDatabaseRefFactory(provider);
  }
}
