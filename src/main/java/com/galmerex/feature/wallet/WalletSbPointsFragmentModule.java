package com.galmerex.feature.wallet;

import com.galmerex.feature.wallet.fragment.sb_points.view.SBPointsFragment;

import dagger.android.AndroidInjector;

public abstract class WalletSbPointsFragmentModule {
    // region CONTRACTS
    // Injector for SBPointsFragment, created through its builder.
    public interface WalletSbPointsFragmentSubcomponent extends AndroidInjector<SBPointsFragment> {
        /**
         * create(fragment) seeds the fragment and then builds the injector, so that fragment
         * instance is bound inside this subcomponent.
         */
        abstract class WalletSbPointsFragmentSubcomponentBuilder extends AndroidInjector.Builder<SBPointsFragment> {
        }
    }
    // endregion
}
