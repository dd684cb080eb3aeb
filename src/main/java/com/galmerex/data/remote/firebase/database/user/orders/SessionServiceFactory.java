/*
 * Assembles a SessionService for Dagger from three providers: a SessionDatabaseRef, ShareQueries
 * and TeamStorage. get() passes the stored providers to the static provideInstance, which
 * constructs the service empty and fills its databaseRef, shareQueries and teamStorage fields one
 * at a time through SessionServiceInjector. The ShareQueries provider can be a
 * SyncDatabaseRefFactory, because a Dagger Factory is itself a Provider.
 */
package com.galmerex.data.remote.firebase.database.user.orders;

import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.teamtrading.ShareQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionServiceFactory implements Factory<SessionService> {
  private final Provider<SessionDatabaseRef> databaseRefProvider;
  private final Provider<ShareQueries> shareQueriesProvider;
  private final Provider<TeamStorage> teamStorageProvider;

  public SessionServiceFactory(
      Provider<SessionDatabaseRef> databaseRefProvider,
      Provider<ShareQueries> shareQueriesProvider,
      Provider<TeamStorage> teamStorageProvider
  ) {
    this.databaseRefProvider = databaseRefProvider;
    this.shareQueriesProvider = shareQueriesProvider;
    this.teamStorageProvider = teamStorageProvider;
  }

  @Override
  public SessionService get() {
    return provideInstance(databaseRefProvider, shareQueriesProvider, teamStorageProvider);
  }

  /**
   * Each provider is queried once per call, in the order database ref, share queries, team
   * storage. If one throws, the partly filled instance is dropped rather than returned.
   */
  public static SessionService provideInstance(
      Provider<SessionDatabaseRef> databaseRefProvider,
      Provider<ShareQueries> shareQueriesProvider,
      Provider<TeamStorage> teamStorageProvider
  ) {
    SessionService instance = new SessionService();
    SessionServiceInjector.injectService(instance, databaseRefProvider.get());
    SessionServiceInjector.injectShareQueries(instance, shareQueriesProvider.get());
    SessionServiceInjector.injectUser(instance, teamStorageProvider.get());
    return instance;
  }

  public static SessionServiceFactory create(
      Provider<SessionDatabaseRef> databaseRefProvider,
      Provider<ShareQueries> shareQueriesProvider,
      Provider<TeamStorage> teamStorageProvider
  ) {
    return new SessionServiceFactory(databaseRefProvider, shareQueriesProvider, teamStorageProvider);
  }
}
