/*
 * Produces TeamOverviewQueries objects for Dagger. get() hands the FirebaseDatabase provider to
 * the static provideInstance, which builds the queries empty and sets their firebaseDatabase field
 * through DatabaseRefInjector.
 */
package com.galmerex.data.teamoverview;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseRefFactory implements Factory<TeamOverviewQueries> {
  private final Provider<FirebaseDatabase> provider;

  public DatabaseRefFactory(Provider<FirebaseDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public TeamOverviewQueries get() {
    return provideInstance(provider);
  }

  public static TeamOverviewQueries provideInstance(Provider<FirebaseDatabase> provider) {
    TeamOverviewQueries instance = new TeamOverviewQueries();
    // Until this call firebaseDatabase is unset, so the queries are returned only after it.
    DatabaseRefInjector.injectDatabase(instance, provider.get());
    return instance;
  }

  public static DatabaseRefFactory create(Provider<FirebaseDatabase> provider) {
    return new DatabaseRefFactory(provider);
  }
}
