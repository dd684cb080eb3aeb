/*
 * Assigns the order flow and the user storage straight into fields of OpenOrdersRepository, so
 * those fields must be visible within this package; no null checks are made.
 */
package com.galmerex.feature.home.fragment.portfolio.open_orders;

import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.remote.firebase.database.user.orders.UserOrdersFlow;

public final class OpenOrdersMembersInjector {
  public static void injectOrderSource(OpenOrdersRepository instance,
      UserOrdersFlow orderSource) {
    instance.userOrdersFlow = orderSource;
  }

  public static void injectUserSession(OpenOrdersRepository instance, UserStorage userSession) {
    instance.userStorage = userSession;
  }
}
