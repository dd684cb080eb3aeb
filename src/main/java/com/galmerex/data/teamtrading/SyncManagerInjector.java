/*
 * Sets a TeamTradingSteps' teamSharesSteps and teamOverviewSteps fields by direct assignment. Each
 * method writes a single field, so the two can be called in either order.
 */
package com.galmerex.data.teamtrading;

import com.galmerex.data.teamoverview.TeamOverviewSteps;

public final class SyncManagerInjector {

  public static void injectManager(TeamTradingSteps manager,
      TeamSharesSteps sharesSteps) {
    manager.teamSharesSteps = sharesSteps;
  }

  public static void injectSession(TeamTradingSteps manager, TeamOverviewSteps teamOverviewSteps) {
    manager.teamOverviewSteps = teamOverviewSteps;
  }
}
