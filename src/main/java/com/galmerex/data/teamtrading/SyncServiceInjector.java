/*
 * Writes a TeamSharesSteps' teamSharesQueries and shareFetcher fields by direct assignment. Both
 * are called by SyncServiceFactory, one field per method.
 */
package com.galmerex.data.teamtrading;

import com.galmerex.data.di.injection.TeamStorage;

public final class SyncServiceInjector {

  /** Injector for {@link TeamSharesSteps}*/
  public static void injectService(TeamSharesSteps service, ShareQueries queries) {
    service.teamSharesQueries = queries;
  }

  /** Injector for {@link TeamSharesSteps}*/
  public static void injectUser(TeamSharesSteps service, TeamStorage storage) {
    service.shareFetcher = storage;
  }
  
}
