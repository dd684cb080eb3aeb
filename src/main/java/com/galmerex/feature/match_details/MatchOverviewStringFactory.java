/*
 * Supplies a String for injection: each get() takes the current MatchOverview from the provider
 * and returns MatchDetailsProvider.matchId for it after a non-null check.
 */
package com.galmerex.feature.match_details;

import com.galmerex.data.model.football.match_details.MatchOverview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchOverviewStringFactory implements Factory {
  private final Provider<MatchOverview> matchOverviewProvider;

  public MatchOverviewStringFactory(Provider<MatchOverview> matchOverviewProvider) {
    this.matchOverviewProvider = matchOverviewProvider;
  }

  @Override
  public Object get() {
    return getInstance();
  }

  public String getInstance() {
    return provideInstance(matchOverviewProvider);
  }

  public static String provideInstance(Provider<MatchOverview> matchOverviewProvider) {
    // Nothing is cached; every call re-reads the overview provider and recomputes the value.
    return provideMatchLabel(matchOverviewProvider.get());
  }

  public static MatchOverviewStringFactory create(Provider<MatchOverview> matchOverviewProvider) {
    return new MatchOverviewStringFactory(matchOverviewProvider);
  }

  public static String provideMatchLabel(MatchOverview matchOverview) {
    // A null id throws NullPointerException with this message; an empty string is passed through
    // unchanged.
    return Preconditions.checkNotNull(MatchDetailsProvider.matchId(matchOverview), "Cannot return null from a non-@Nullable @Provides method");
  }
}
