/*
 * Static setters that write repositories straight into MatchDetailsViewModelFactory fields, so
 * those fields must stay visible within this package.
 */
package com.galmerex.feature.match_details;

import com.galmerex.feature.match_details.fragment.match_stats.MatchStatsRepository;
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewRepository;
import com.galmerex.feature.match_details.fragment.stock.MatchStockRepository;

public final class MatchDetailsInjections {
  /**
   * No null check is done: whatever is passed, null included, becomes the field value and replaces
   * any earlier one.
   */
  public static void injectOverviewRepository(MatchDetailsViewModelFactory instance,
      MatchOverviewRepository overviewRepository) {
    instance.matchOverviewRepository = overviewRepository;
  }

  public static void injectStockRepository(MatchDetailsViewModelFactory instance,
      MatchStockRepository stockRepository) {
    instance.matchStockRepository = stockRepository;
  }

  public static void injectStatsRepository(MatchDetailsViewModelFactory instance,
      MatchStatsRepository statsRepository) {
    instance.matchStatsRepository = statsRepository;
  }
}
