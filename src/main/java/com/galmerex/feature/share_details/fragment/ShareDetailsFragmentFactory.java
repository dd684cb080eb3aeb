/*
 * Assembles a ShareDetailsRepository from seven providers. get and newFragment forward the stored
 * providers to the static createFragment. That method constructs the repository, passes the
 * FlagStore and NetworkStateReceiver through StateInjector, and sets the remaining five through
 * ShareDetailsFragmentMembersInjector overloads chosen by argument type.
 */
package com.galmerex.feature.share_details.fragment;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.model.trading.OwnedShare;
import com.galmerex.data.ownedshares.SharesFlowFactory;
import com.galmerex.data.teamtrading.TeamTradingSteps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDetailsFragmentFactory implements Factory<ShareDetailsRepository> {
  private final Provider<FlagStore> flagStoreProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<TeamStorage> teamsStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<TeamTradingSteps> teamTradingStepsProvider;

  private final Provider<SharesFlowFactory> sharesFlowFactoryProvider;

  /**
   * Read last during a build; its value is stored on the repository once, so the share a
   * repository holds is fixed when it is built and is not refreshed later.
   */
  private final Provider<OwnedShare> ownedShareProvider;

  /**
   * Holds the seven providers without calling any, so constructing the factory does no work in
   * them.
   */
  public ShareDetailsFragmentFactory(
      Provider<FlagStore> flagStoreProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<TeamStorage> teamsStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TeamTradingSteps> teamTradingStepsProvider,
      Provider<SharesFlowFactory> sharesFlowFactoryProvider,
      Provider<OwnedShare> ownedShareProvider) {
    this.flagStoreProvider = flagStoreProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.teamsStorageProvider = teamsStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.teamTradingStepsProvider = teamTradingStepsProvider;
    this.sharesFlowFactoryProvider = sharesFlowFactoryProvider;
    this.ownedShareProvider = ownedShareProvider;
  }

  @Override
  public ShareDetailsRepository get() {
    return newFragment();
  }

  /**
   * Every call makes a new repository and calls get once on each of the seven providers.
   */
  public ShareDetailsRepository newFragment() {
    return createFragment(
        flagStoreProvider,
        networkStateReceiverProvider,
        teamsStorageProvider,
        userStorageProvider,
        teamTradingStepsProvider,
        sharesFlowFactoryProvider,
        ownedShareProvider);
  }

  public static ShareDetailsRepository createFragment(
      Provider<FlagStore> flagStoreProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<TeamStorage> teamsStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TeamTradingSteps> teamTradingStepsProvider,
      Provider<SharesFlowFactory> sharesFlowFactoryProvider,
      Provider<OwnedShare> ownedShareProvider) {
    // The repository is filled only after its no-argument constructor returns, so nothing in that
    // constructor can use these dependencies.
    ShareDetailsRepository instance = new ShareDetailsRepository();
    // If any provider throws, the exception propagates and the partly filled repository is
    // discarded.
    StateInjector.setFlagStore(instance, flagStoreProvider.get());
    StateInjector.setNetworkHelper(instance, networkStateReceiverProvider.get());
    // Overload resolution on the static argument type decides which field each value fills;
    // TeamStorage, UserStorage, TeamTradingSteps, SharesFlowFactory and OwnedShare each have their
    // own inject.
    ShareDetailsFragmentMembersInjector.inject(instance, teamsStorageProvider.get());
    ShareDetailsFragmentMembersInjector.inject(instance, userStorageProvider.get());
    ShareDetailsFragmentMembersInjector.inject(instance, teamTradingStepsProvider.get());
    ShareDetailsFragmentMembersInjector.inject(instance, sharesFlowFactoryProvider.get());
    ShareDetailsFragmentMembersInjector.inject(instance, ownedShareProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, storing the same seven providers.
   */
  public static ShareDetailsFragmentFactory create(
      Provider<FlagStore> flagStoreProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<TeamStorage> teamsStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TeamTradingSteps> teamTradingStepsProvider,
      Provider<SharesFlowFactory> sharesFlowFactoryProvider,
      Provider<OwnedShare> ownedShareProvider) {
    return new ShareDetailsFragmentFactory(
        flagStoreProvider,
        networkStateReceiverProvider,
        teamsStorageProvider,
        userStorageProvider,
        teamTradingStepsProvider,
        sharesFlowFactoryProvider,
        ownedShareProvider);
  }
}
