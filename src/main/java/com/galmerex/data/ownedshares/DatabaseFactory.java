/*
 * Dagger factory that makes a new UserSharesQueries on each call and hands it the FirebaseDatabase
 * from its provider through DatabaseInjector.
 */
package com.galmerex.data.ownedshares;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory {
  private final Provider<FirebaseDatabase> firebaseProvider;

  @Override
  public Object get() {
    return createDatabase();
  }

  public DatabaseFactory(Provider<FirebaseDatabase> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public UserSharesQueries createDatabase() {
    return createDatabaseFromProvider(firebaseProvider);
  }

  /**
   * Usable without a factory instance; reads the provider once per call and caches nothing.
   */
  public static UserSharesQueries createDatabaseFromProvider(
      Provider<FirebaseDatabase> firebaseProvider) {
    UserSharesQueries instance = new UserSharesQueries();
    DatabaseInjector.injectFirebase(instance, firebaseProvider.get());
    return instance;
  }

  public static DatabaseFactory create(Provider<FirebaseDatabase> firebaseProvider) {
    return new DatabaseFactory(firebaseProvider);
  }
}
