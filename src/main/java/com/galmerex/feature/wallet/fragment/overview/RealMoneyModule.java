/*
 * Declares an AndroidInjector subcomponent for RealMoneyOverviewWalletFragment, with an abstract
 * builder taken from AndroidInjector.Builder; neither type adds members.
 */
package com.galmerex.feature.wallet.fragment.overview;

import com.galmerex.feature.wallet.fragment.overview.real_money.view.RealMoneyOverviewWalletFragment;

public abstract class RealMoneyModule {

      public interface Subcomponent extends dagger.android.AndroidInjector<RealMoneyOverviewWalletFragment> {

            abstract class SubcomponentBuilder extends dagger.android.AndroidInjector.Builder<RealMoneyOverviewWalletFragment> {

            }
      }
}
