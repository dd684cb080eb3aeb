/*
 * Stores a SessionService in a UserOrdersFlow's sessionService field by direct assignment.
 */
package com.galmerex.data.remote.firebase.database.user.orders;

public final class SessionHolderInjector {
  public static void injectHolder(UserOrdersFlow flow, SessionService service) {
    flow.sessionService = service;
  }

}
