/*
 * Declares an AndroidInjector subcomponent for DetailsOverviewWalletFragment, with an abstract
 * builder taken from AndroidInjector.Builder; neither type adds members.
 */
package com.galmerex.feature.wallet.fragment.overview;

import com.galmerex.feature.wallet.fragment.overview.details_overview.view.DetailsOverviewWalletFragment;

public abstract class DetailsOverviewModule {

      public interface Subcomponent extends dagger.android.AndroidInjector<DetailsOverviewWalletFragment> {

            abstract class SubcomponentBuilder extends dagger.android.AndroidInjector.Builder<DetailsOverviewWalletFragment> {

            }
      }
}
