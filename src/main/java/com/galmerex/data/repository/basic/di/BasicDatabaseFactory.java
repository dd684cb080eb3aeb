/*
 * Dagger factory that builds a new WalletQueries on each call and assigns it the FirebaseDatabase
 * from its provider via BasicDatabaseInjector.
 */
package com.galmerex.data.repository.basic.di;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicDatabaseFactory implements Factory {
  private final Provider<FirebaseDatabase> firebaseProvider;

  @Override
  public Object get() {
    return createDatabase();
  }

  public BasicDatabaseFactory(Provider<FirebaseDatabase> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public WalletQueries createDatabase() {
    return createDatabaseFromProvider(firebaseProvider);
  }

  /**
   * Needs no factory instance; reads the provider once and caches nothing.
   */
  public static WalletQueries createDatabaseFromProvider(Provider<FirebaseDatabase> firebaseProvider) {
    WalletQueries instance = new WalletQueries();
    BasicDatabaseInjector.injectFirebase(instance, firebaseProvider.get());
    return instance;
  }

  public static BasicDatabaseFactory create(Provider<FirebaseDatabase> firebaseProvider) {
    return new BasicDatabaseFactory(firebaseProvider);
  }
}
