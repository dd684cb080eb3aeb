/*
 * Produces ProfileDatabaseRef objects for Dagger. get() hands the stored FirebaseDatabase provider
 * to the static provideInstance, which builds the ref with its no-argument constructor and then
 * fills its database field through ProfileDatabaseRefInjector.
 */
package com.galmerex.data.remote.firebase.database.user.ranking;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDatabaseRefFactory implements Factory<ProfileDatabaseRef> {
  private final Provider<FirebaseDatabase> provider;

  public ProfileDatabaseRefFactory(Provider<FirebaseDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public ProfileDatabaseRef get() {
    return provideInstance(provider);
  }

  public static ProfileDatabaseRef provideInstance(Provider<FirebaseDatabase> provider) {
    ProfileDatabaseRef instance = new ProfileDatabaseRef();
    // Until this call the ref's database field is unset, so the instance is returned only after
    // it.
    ProfileDatabaseRefInjector.injectDatabase(instance, provider.get());
    return instance;
  }

  public static ProfileDatabaseRefFactory create(Provider<FirebaseDatabase> provider) {
    return new ProfileDatabaseRefFactory(provider);
  }
}
