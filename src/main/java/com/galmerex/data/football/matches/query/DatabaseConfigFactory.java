/*
 * Dagger factory that builds a new TeamMatchQueries on each get() and then fills its
 * firebaseDatabase field from the provider through DatabaseConfigMembersInjector. get() and
 * createInstance() only delegate to the static newInstance, which asks the provider once per
 * instance it builds.
 */
package com.galmerex.data.football.matches.query;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseConfigFactory implements Factory<TeamMatchQueries> {
  private final Provider<FirebaseDatabase> provider;

  public DatabaseConfigFactory(Provider<FirebaseDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public TeamMatchQueries get() {
    return createInstance();
  }

  public TeamMatchQueries createInstance() {
    return newInstance(provider);
  }

  public static TeamMatchQueries newInstance(Provider<FirebaseDatabase> provider) {
    TeamMatchQueries instance = new TeamMatchQueries();
    // The field is set only after the constructor has run, so the TeamMatchQueries constructor
    // cannot rely on it.
    DatabaseConfigMembersInjector.injectFirebase(instance, provider.get());
    return instance;
  }

  public static DatabaseConfigFactory create(Provider<FirebaseDatabase> provider) {
    return new DatabaseConfigFactory(provider);
  }
}
