/*
 * Dagger factory that builds a new UserSharesSteps per call. It gives the object the
 * UserSharesQueries and the TeamStorage from its providers through GroupInjector.
 */
package com.galmerex.data.ownedshares;

import com.galmerex.data.di.injection.TeamStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupFactory implements Factory {
  /**
   * Supplies the UserSharesQueries stored in userSharesQueries.
   */
  private final Provider<UserSharesQueries> databaseProvider;

  /**
   * Supplies the TeamStorage stored in teamsStorage.
   */
  private final Provider<TeamStorage> sessionProvider;

  @Override
  public Object get() {
    return createGroup();
  }

  public GroupFactory(Provider<UserSharesQueries> databaseProvider, Provider<TeamStorage> sessionProvider) {
    this.databaseProvider = databaseProvider;
    this.sessionProvider = sessionProvider;
  }

  public UserSharesSteps createGroup() {
    return createGroupFromProviders(databaseProvider, sessionProvider);
  }

  public static UserSharesSteps createGroupFromProviders(Provider<UserSharesQueries> databaseProvider,
      Provider<TeamStorage> sessionProvider) {
    UserSharesSteps instance = new UserSharesSteps();
    // Providers are read in database, then session order, once each per call.
    GroupInjector.injectDatabase(instance, databaseProvider.get());
    GroupInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static GroupFactory create(Provider<UserSharesQueries> databaseProvider,
      Provider<TeamStorage> sessionProvider) {
    return new GroupFactory(databaseProvider, sessionProvider);
  }
}
