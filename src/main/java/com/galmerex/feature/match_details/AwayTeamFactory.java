/*
 * Supplies a Team for injection: each get() takes the current MatchOverview from the held provider
 * and passes it to a static MatchDetailsProvider lookup, refusing a null result. The static create
 * and provideInstance methods let component code either build this factory or skip it and resolve
 * a Team directly.
 */
package com.galmerex.feature.match_details;

import com.galmerex.data.model.football.Team;
import com.galmerex.data.model.football.match_details.MatchOverview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwayTeamFactory implements Factory {
  private final Provider<MatchOverview> matchOverviewProvider;

  public AwayTeamFactory(Provider<MatchOverview> matchOverviewProvider) {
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
    return provideAwayTeam(matchOverviewProvider.get());
  }

  public static AwayTeamFactory create(Provider<MatchOverview> matchOverviewProvider) {
    return new AwayTeamFactory(matchOverviewProvider);
  }

  public static Team provideAwayTeam(MatchOverview matchOverview) {
    // A null lookup result throws NullPointerException with this message right here, so code
    // receiving this Team never sees null.
    return Preconditions.checkNotNull(MatchDetailsProvider.homeTeam(matchOverview), "Cannot return null from a non-@Nullable @Provides method");
  }
}
