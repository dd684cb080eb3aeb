/*
 * Static setters that store UserSharesSteps and TeamSharesSteps into a SharesFlowFactory's fields,
 * without null checks; DataSourceFactory calls both.
 */
package com.galmerex.data.ownedshares;

import com.galmerex.data.teamtrading.TeamSharesSteps;

public final class DataSourceInjector {
  public static void injectConfig(SharesFlowFactory instance, UserSharesSteps config) {
    instance.userSharesSteps = config;
  }

  public static void injectTeamSharesSteps(SharesFlowFactory instance, TeamSharesSteps config) {
    instance.teamSharesSteps = config;
  }
}
