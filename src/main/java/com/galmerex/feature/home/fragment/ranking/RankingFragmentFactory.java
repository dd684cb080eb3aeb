/*
 * Builds RankingRepository objects for Dagger from four javax.inject Providers. Each get call runs
 * createInstance and then newInstance, which constructs a new repository, passes the FlagStore and
 * NetworkStateReceiver to StateInjector, and then hands the RankingSource and UserStorage to
 * RankingMembersInjector. create wraps the constructor so the providers are stored and read later,
 * once per build.
 */
package com.galmerex.feature.home.fragment.ranking;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.remote.firebase.database.user.ranking.RankingSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingFragmentFactory implements Factory {
  /**
   * Supplies the FlagStore given to StateInjector.setFlagStore.
   */
  private final Provider<FlagStore> dataRepositoryProvider;

  /**
   * Supplies the NetworkStateReceiver given to StateInjector.setNetworkHelper.
   */
  private final Provider<NetworkStateReceiver> viewModelFactoryProvider;

  private final Provider<RankingSource> rankingSourceProvider;

  private final Provider<UserStorage> userSessionProvider;

  public RankingFragmentFactory(Provider<FlagStore> dataRepositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider,
      Provider<RankingSource> rankingSourceProvider, Provider<UserStorage> userSessionProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rankingSourceProvider = rankingSourceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * The declared return type is Object because Factory is used without a type argument; the object
   * is a RankingRepository.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  public RankingRepository createInstance() {
    return newInstance(dataRepositoryProvider, viewModelFactoryProvider, rankingSourceProvider, userSessionProvider);
  }

  /**
   * Static, so the same wiring can be applied with providers passed in directly, without a factory
   * instance.
   */
  public static RankingRepository newInstance(Provider<FlagStore> dataRepositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider,
      Provider<RankingSource> rankingSourceProvider, Provider<UserStorage> userSessionProvider) {
    RankingRepository instance = new RankingRepository();
    // The shared StateInjector setters run before the ranking-specific fields are set, and each
    // provider's get is called exactly once per build.
    StateInjector.setFlagStore(instance, dataRepositoryProvider.get());
    StateInjector.setNetworkHelper(instance, viewModelFactoryProvider.get());
    RankingMembersInjector.injectRankingSource(instance, rankingSourceProvider.get());
    RankingMembersInjector.injectUserSession(instance, userSessionProvider.get());
    return instance;
  }

  public static RankingFragmentFactory create(Provider<FlagStore> dataRepositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider,
      Provider<RankingSource> rankingSourceProvider, Provider<UserStorage> userSessionProvider) {
    return new RankingFragmentFactory(dataRepositoryProvider, viewModelFactoryProvider, rankingSourceProvider, userSessionProvider);
  }
}
