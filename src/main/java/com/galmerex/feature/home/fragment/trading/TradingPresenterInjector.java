/*
 * Stores a TeamTradingSteps into a TradingRepository's teamSharesFlow field;
 * TradingPresenterFactory calls it after construction.
 */
package com.galmerex.feature.home.fragment.trading;

import com.galmerex.data.teamtrading.TeamTradingSteps;

public final class TradingPresenterInjector {
  public static void setAdapter(TradingRepository instance, TeamTradingSteps adapter) {
    instance.teamSharesFlow =adapter;
  }
}
