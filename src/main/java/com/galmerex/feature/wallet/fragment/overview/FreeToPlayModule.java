/*
 * Declares an AndroidInjector subcomponent for FreeToPlayOverviewWalletFragment, with an abstract
 * builder taken from AndroidInjector.Builder; neither type adds members.
 */
package com.galmerex.feature.wallet.fragment.overview;

import com.galmerex.feature.wallet.fragment.overview.free_to_play.view.FreeToPlayOverviewWalletFragment;

public abstract class FreeToPlayModule {

      public interface Subcomponent extends dagger.android.AndroidInjector<FreeToPlayOverviewWalletFragment> {

            abstract class SubcomponentBuilder extends dagger.android.AndroidInjector.Builder<FreeToPlayOverviewWalletFragment> {

            }
      }
}
