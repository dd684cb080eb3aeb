/*
 * Six static inject overloads that each store one repository in the matching
 * WalletViewModelFactory field; WalletInjectorFactory calls every one of them once per factory it
 * builds.
 */
package com.galmerex.feature.wallet;

import com.galmerex.feature.wallet.activity.WalletRepository;
import com.galmerex.feature.wallet.fragment.bonuses.BonusesRepository;
import com.galmerex.feature.wallet.fragment.completed.CompletedRepository;
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewRepository;
import com.galmerex.feature.wallet.fragment.pending.PendingRepository;
import com.galmerex.feature.wallet.fragment.sb_points.SBPointsRepository;

public final class WalletMembersInjector {
  /**
   * Java selects among these overloads by the static type of the second argument, so passing a
   * value typed as Object matches none of them and does not compile.
   */
  public static void inject(WalletViewModelFactory instance, WalletRepository walletRepository) {
    instance.walletRepository = walletRepository;
  }

  /**
   * The DetailsOverviewRepository is stored under overviewWalletRepository, matching the provider
   * field name used in WalletInjectorFactory.
   */
  public static void inject(
      WalletViewModelFactory instance, DetailsOverviewRepository overviewWalletRepository) {
    instance.overviewWalletRepository = overviewWalletRepository;
  }

  public static void inject(WalletViewModelFactory instance, PendingRepository pendingRepository) {
    instance.pendingRepository = pendingRepository;
  }

  public static void inject(WalletViewModelFactory instance, CompletedRepository completedRepository) {
    instance.completedRepository = completedRepository;
  }

  public static void inject(WalletViewModelFactory instance, SBPointsRepository sbPointsRepository) {
    instance.sbPointsRepository = sbPointsRepository;
  }

  public static void inject(WalletViewModelFactory instance, BonusesRepository bonusesRepository) {
    instance.bonusesRepository = bonusesRepository;
  }
}
