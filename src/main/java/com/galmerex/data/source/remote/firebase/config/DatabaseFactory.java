/*
 * Dagger factory at the base of this package's chain. Each get() makes a new ConfigQueries and
 * sets its firebaseDatabase field from the FirebaseDatabase provider, which is queried once per
 * instance.
 */
package com.galmerex.data.source.remote.firebase.config;

import com.galmerex.data.config.ConfigQueries;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<ConfigQueries> {
  private final Provider<FirebaseDatabase> provider;

  public DatabaseFactory(Provider<FirebaseDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public ConfigQueries get() {
    return createInstance();
  }

  public ConfigQueries createInstance() {
    return newInstance(provider);
  }

  public static ConfigQueries newInstance(Provider<FirebaseDatabase> provider) {
    ConfigQueries instance = new ConfigQueries();
    // Resolves to this package's DatabaseMembersInjector, not the same-named class in the query
    // package that fills MatchLiveDataFactory.
    DatabaseMembersInjector.injectFirebase(instance, provider.get());
    return instance;
  }

  public static DatabaseFactory create(Provider<FirebaseDatabase> provider) {
    return new DatabaseFactory(provider);
  }
}
