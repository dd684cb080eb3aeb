/*
 * Static field setters that OverviewFragmentFactory uses for MatchOverviewRepository; they write
 * package-visible fields directly, so those fields must stay reachable from this package.
 */
package com.galmerex.feature.match_details.fragment.overview;

import com.galmerex.data.model.football.Team;
import com.galmerex.data.injection.secondary.MatchEventsLiveObjects;
import com.galmerex.data.football.firebase.match.MatchLiveDataProvider;

public final class OverviewFragmentInjections {
  public static void injectMatchInfoFlow(MatchOverviewRepository instance,
      MatchLiveDataProvider matchInfoFlow) {
    instance.matchInfoFlow = matchInfoFlow;
  }

  public static void injectMatchEventsFlow(MatchOverviewRepository instance,
      MatchEventsLiveObjects matchEventsFlow) {
    instance.matchEventsFlow = matchEventsFlow;
  }

  /**
   * These setters do no null checks and overwrite any earlier value; home and away share the Team
   * type, so each team must go to its own method.
   */
  public static void injectHomeTeam(MatchOverviewRepository instance, Team homeTeam) {
    instance.homeTeam = homeTeam;
  }

  public static void injectAwayTeam(MatchOverviewRepository instance, Team awayTeam) {
    instance.awayTeam = awayTeam;
  }

  public static void injectMatchId(MatchOverviewRepository instance, String matchId) {
    instance.matchId = matchId;
  }
}
