/*
 * Dagger factory that makes a new MatchEventsQueries on each get() and fills its firebaseDatabase
 * field from the FirebaseDatabase provider; this is the first link of this package's chain.
 * Because newInstance is static and takes the provider, it can build an instance without a factory
 * object.
 */
package com.galmerex.data.source.remote.firebase.matches.events;

import com.galmerex.data.injection.secondary.MatchEventsQueries;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<MatchEventsQueries> {
  private final Provider<FirebaseDatabase> provider;

  public DatabaseFactory(Provider<FirebaseDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public MatchEventsQueries get() {
    return createInstance();
  }

  public MatchEventsQueries createInstance() {
    return newInstance(provider);
  }

  public static MatchEventsQueries newInstance(Provider<FirebaseDatabase> provider) {
    MatchEventsQueries instance = new MatchEventsQueries();
    // The provider is called inside newInstance, so each instance may receive whatever the
    // provider returns at that moment.
    DatabaseMembersInjector.injectFirebase(instance, provider.get());
    return instance;
  }

  public static DatabaseFactory create(Provider<FirebaseDatabase> provider) {
    return new DatabaseFactory(provider);
  }
}
