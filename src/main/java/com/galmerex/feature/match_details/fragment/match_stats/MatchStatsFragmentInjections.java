/*
 * Static field setters that MatchStatsFragmentFactory uses for MatchStatsRepository; they assign
 * package-visible fields directly, so those fields must stay accessible within this package.
 */
package com.galmerex.feature.match_details.fragment.match_stats;

import com.galmerex.data.model.football.Team;
import com.galmerex.data.football.firebase.match.MatchLiveDataProvider;
import com.galmerex.data.matchstatistics.MatchStatisticsSource;

public final class MatchStatsFragmentInjections {
  public static void injectMatchStatisticsFlow(MatchStatsRepository instance,
      MatchStatisticsSource matchStatisticsFlow) {
    instance.matchStatisticsFlow = matchStatisticsFlow;
  }

  public static void injectMatchInfoFlow(MatchStatsRepository instance,
      MatchLiveDataProvider matchInfoFlow) {
    instance.matchInfoFlow = matchInfoFlow;
  }

  /**
   * The home and away setters take the same Team type, so callers must pass each team to the
   * matching method; no null or duplicate check is made.
   */
  public static void injectHomeTeam(MatchStatsRepository instance, Team homeTeam) {
    instance.homeTeam = homeTeam;
  }

  public static void injectAwayTeam(MatchStatsRepository instance, Team awayTeam) {
    instance.awayTeam = awayTeam;
  }

  public static void injectMatchId(MatchStatsRepository instance, String matchId) {
    instance.matchId = matchId;
  }
}
