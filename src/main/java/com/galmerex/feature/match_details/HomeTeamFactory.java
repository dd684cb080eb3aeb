/*
 * Supplies a Team for injection by pulling a MatchOverview from its provider on every get() and
 * passing it to a static MatchDetailsProvider lookup. Nothing is cached, so each call re-reads the
 * overview and repeats the lookup.
 */
package com.galmerex.feature.match_details;

import com.galmerex.data.model.football.Team;
import com.galmerex.data.model.football.match_details.MatchOverview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTeamFactory implements Factory {
  private final Provider<MatchOverview> matchOverviewProvider;

  public HomeTeamFactory(Provider<MatchOverview> matchOverviewProvider) {
    this.matchOverviewProvider = matchOverviewProvider;
  }

  @Override
  public Object get() {
    return getInstance();
  }

  public Team getInstance() {
    return provideInstance(matchOverviewProvider);
  }

  public static Team provideInstance(Provider<MatchOverview> matchOverviewProvider) {
    return provideHomeTeam(matchOverviewProvider.get());
  }

  public static HomeTeamFactory create(Provider<MatchOverview> matchOverviewProvider) {
    return new HomeTeamFactory(matchOverviewProvider);
  }

  public static Team provideHomeTeam(MatchOverview matchOverview) {
    // If the lookup yields null, Preconditions throws NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(MatchDetailsProvider.awayTeam(matchOverview), "Cannot return null from a non-@Nullable @Provides method");
  }
}
