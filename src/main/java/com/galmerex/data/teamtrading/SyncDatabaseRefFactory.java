/*
 * Produces ShareQueries objects for Dagger. get() hands the FirebaseDatabase provider to the
 * static provideInstance, which builds the queries empty and sets their firebaseDatabase field
 * through SyncDatabaseRefInjector.
 */
package com.galmerex.data.teamtrading;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncDatabaseRefFactory implements Factory<ShareQueries> {
  private final Provider<FirebaseDatabase> provider;

  public SyncDatabaseRefFactory(Provider<FirebaseDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public ShareQueries get() {
    return provideInstance(provider);
  }

  public static ShareQueries provideInstance(Provider<FirebaseDatabase> provider) {
    ShareQueries instance = new ShareQueries();
    // The database is fetched once per call and set before the queries are returned.
    SyncDatabaseRefInjector.injectDatabase(instance, provider.get());
    return instance;
  }

  public static SyncDatabaseRefFactory create(Provider<FirebaseDatabase> provider) {
    return new SyncDatabaseRefFactory(provider);
  }
}
