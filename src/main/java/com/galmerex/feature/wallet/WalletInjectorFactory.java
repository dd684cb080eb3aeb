/*
 * Builds WalletViewModelFactory objects that hold six repositories: the wallet repository plus the
 * details overview, pending, completed, SB points and bonuses repositories. get and newInstance
 * pass the stored providers to the static createInstance. That method constructs the factory and
 * sets each repository through a WalletMembersInjector overload picked by argument type. create
 * wraps providers without calling them.
 */
package com.galmerex.feature.wallet;

import com.galmerex.feature.wallet.activity.WalletRepository;
import com.galmerex.feature.wallet.fragment.bonuses.BonusesRepository;
import com.galmerex.feature.wallet.fragment.completed.CompletedRepository;
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewRepository;
import com.galmerex.feature.wallet.fragment.pending.PendingRepository;
import com.galmerex.feature.wallet.fragment.sb_points.SBPointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletInjectorFactory implements Factory<WalletViewModelFactory> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<DetailsOverviewRepository> overviewWalletRepositoryProvider;

  private final Provider<PendingRepository> pendingRepositoryProvider;

  private final Provider<CompletedRepository> completedRepositoryProvider;

  private final Provider<SBPointsRepository> sbPointsRepositoryProvider;

  private final Provider<BonusesRepository> bonusesRepositoryProvider;

  /**
   * Stores the providers only; none is called until a WalletViewModelFactory is requested.
   */
  public WalletInjectorFactory(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<DetailsOverviewRepository> overviewWalletRepositoryProvider,
      Provider<PendingRepository> pendingRepositoryProvider,
      Provider<CompletedRepository> completedRepositoryProvider,
      Provider<SBPointsRepository> sbPointsRepositoryProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.overviewWalletRepositoryProvider = overviewWalletRepositoryProvider;
    this.pendingRepositoryProvider = pendingRepositoryProvider;
    this.completedRepositoryProvider = completedRepositoryProvider;
    this.sbPointsRepositoryProvider = sbPointsRepositoryProvider;
    this.bonusesRepositoryProvider = bonusesRepositoryProvider;
  }

  @Override
  public WalletViewModelFactory get() {
    return newInstance();
  }

  /**
   * Each call builds a new WalletViewModelFactory and calls get once on all six providers, so it
   * receives whatever they return then, fresh or shared according to their scope.
   */
  public WalletViewModelFactory newInstance() {
    return createInstance(
        walletRepositoryProvider,
        overviewWalletRepositoryProvider,
        pendingRepositoryProvider,
        completedRepositoryProvider,
        sbPointsRepositoryProvider,
        bonusesRepositoryProvider);
  }

  public static WalletViewModelFactory createInstance(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<DetailsOverviewRepository> overviewWalletRepositoryProvider,
      Provider<PendingRepository> pendingRepositoryProvider,
      Provider<CompletedRepository> completedRepositoryProvider,
      Provider<SBPointsRepository> sbPointsRepositoryProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider) {
    // The factory is constructed empty and filled afterwards, so its no-argument constructor
    // cannot use the repositories.
    WalletViewModelFactory instance = new WalletViewModelFactory();
    // Providers are read in parameter order, wallet first and bonuses last; an exception from any
    // get stops the build and leaves the partly filled factory unreachable.
    WalletMembersInjector.inject(instance, walletRepositoryProvider.get());
    // The six overloads differ only in their second parameter type, so changing a provider's type
    // parameter changes which field its value fills.
    WalletMembersInjector.inject(instance, overviewWalletRepositoryProvider.get());
    WalletMembersInjector.inject(instance, pendingRepositoryProvider.get());
    WalletMembersInjector.inject(instance, completedRepositoryProvider.get());
    WalletMembersInjector.inject(instance, sbPointsRepositoryProvider.get());
    WalletMembersInjector.inject(instance, bonusesRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order;
   * swapping two arguments fails to compile because their Provider types differ.
   */
  public static WalletInjectorFactory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<DetailsOverviewRepository> overviewWalletRepositoryProvider,
      Provider<PendingRepository> pendingRepositoryProvider,
      Provider<CompletedRepository> completedRepositoryProvider,
      Provider<SBPointsRepository> sbPointsRepositoryProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider) {
    return new WalletInjectorFactory(
        walletRepositoryProvider,
        overviewWalletRepositoryProvider,
        pendingRepositoryProvider,
        completedRepositoryProvider,
        sbPointsRepositoryProvider,
        bonusesRepositoryProvider);
  }
}
