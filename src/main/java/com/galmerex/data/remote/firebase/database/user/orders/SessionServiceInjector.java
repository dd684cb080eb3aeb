/*
 * Sets the three dependency fields of a SessionService by direct assignment. Each method writes a
 * single field and does not depend on the others, so the call order is free.
 */
package com.galmerex.data.remote.firebase.database.user.orders;

import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.teamtrading.ShareQueries;

public final class SessionServiceInjector {

  public static void injectService(SessionService service, SessionDatabaseRef databaseRef) {
    service.databaseRef = databaseRef;
  }

  public static void injectShareQueries(SessionService service,
      ShareQueries shareQueries) {
    service.shareQueries = shareQueries;
  }

  public static void injectUser(SessionService service, TeamStorage user) {
    service.teamStorage = user;
  }

}
