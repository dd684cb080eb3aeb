/*
 * Builds a MatchDetailsViewModelFactory with its three repositories filled in. Each get() or
 * getInstance() creates a fresh instance through its no-argument constructor, then asks every held
 * provider for one repository and writes it in through MatchDetailsInjections. Nothing is cached
 * here, so whether repositories are shared between instances depends on how the providers
 * themselves are scoped.
 */
package com.galmerex.feature.match_details;

import com.galmerex.feature.match_details.fragment.match_stats.MatchStatsRepository;
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewRepository;
import com.galmerex.feature.match_details.fragment.stock.MatchStockRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchDetailsFactory implements Factory {
  private final Provider<MatchOverviewRepository> overviewFragmentProvider;

  private final Provider<MatchStockRepository> stockFragmentProvider;

  private final Provider<MatchStatsRepository> matchStatsFragmentProvider;

  public MatchDetailsFactory(Provider<MatchOverviewRepository> overviewFragmentProvider,
      Provider<MatchStockRepository> stockFragmentProvider,
      Provider<MatchStatsRepository> matchStatsFragmentProvider) {
    this.overviewFragmentProvider = overviewFragmentProvider;
    this.stockFragmentProvider = stockFragmentProvider;
    this.matchStatsFragmentProvider = matchStatsFragmentProvider;
  }

  @Override
  public Object get() {
    return getInstance();
  }

  public MatchDetailsViewModelFactory getInstance() {
    // Goes through the static createInstance so that instance calls and direct static calls build
    // objects the same way.
    return createInstance(overviewFragmentProvider, stockFragmentProvider, matchStatsFragmentProvider);
  }

  public static MatchDetailsFactory create(Provider<MatchOverviewRepository> overviewFragmentProvider,
      Provider<MatchStockRepository> stockFragmentProvider,
      Provider<MatchStatsRepository> matchStatsFragmentProvider) {
    return new MatchDetailsFactory(overviewFragmentProvider, stockFragmentProvider, matchStatsFragmentProvider);
  }

  public static MatchDetailsViewModelFactory createInstance(
      Provider<MatchOverviewRepository> overviewFragmentProvider,
      Provider<MatchStockRepository> stockFragmentProvider,
      Provider<MatchStatsRepository> matchStatsFragmentProvider) {
    // Until all three inject calls below have run, the repository fields of this object are unset.
    MatchDetailsViewModelFactory instance = new MatchDetailsViewModelFactory();
    // Each provider's get() is called once per build; if any of them throws, the exception
    // propagates and the partly filled instance is discarded.
    MatchDetailsInjections.injectOverviewRepository(instance, overviewFragmentProvider.get());
    MatchDetailsInjections.injectStockRepository(instance, stockFragmentProvider.get());
    MatchDetailsInjections.injectStatsRepository(instance, matchStatsFragmentProvider.get());
    return instance;
  }
}
