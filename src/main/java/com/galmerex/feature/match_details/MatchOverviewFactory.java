/*
 * Supplies the MatchOverview by taking a MatchDetailsActivity from its provider and handing it to
 * MatchDetailsProvider.extractOverview. Other factories in this package take a
 * Provider<MatchOverview> as their input, and a factory like this one can serve as that source.
 */
package com.galmerex.feature.match_details;

import com.galmerex.data.model.football.match_details.MatchOverview;
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchOverviewFactory implements Factory {
  private final Provider<MatchDetailsActivity> matchDetailsActivityProvider;

  public MatchOverviewFactory(Provider<MatchDetailsActivity> matchDetailsActivityProvider) {
    this.matchDetailsActivityProvider = matchDetailsActivityProvider;
  }

  @Override
  public Object get() {
    return getInstance();
  }

  public MatchOverview getInstance() {
    return provideInstance(matchDetailsActivityProvider);
  }

  public static MatchOverview provideInstance(Provider<MatchDetailsActivity> matchDetailsActivityProvider) {
    // The activity is fetched anew from the provider on each call, so the overview reflects
    // whatever activity the provider returns at that moment.
    return provideMatchOverview(matchDetailsActivityProvider.get());
  }

  public static MatchOverviewFactory create(Provider<MatchDetailsActivity> matchDetailsActivityProvider) {
    return new MatchOverviewFactory(matchDetailsActivityProvider);
  }

  public static MatchOverview provideMatchOverview(MatchDetailsActivity matchDetailsActivity) {
    // A null overview fails here with NullPointerException, before any factory that depends on it
    // can receive it.
    return Preconditions.checkNotNull(MatchDetailsProvider.extractOverview(matchDetailsActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
