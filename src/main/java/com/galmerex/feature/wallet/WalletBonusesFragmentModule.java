package com.galmerex.feature.wallet;

import com.galmerex.feature.wallet.fragment.bonuses.view.BonusesFragment;

import dagger.android.AndroidInjector;

public abstract class WalletBonusesFragmentModule {
    // region CONTRACTS
    // Injector for BonusesFragment, created through its builder.
    public interface WalletBonusesFragmentSubcomponent extends AndroidInjector<BonusesFragment> {
        /**
         * create(fragment) seeds the fragment and then builds the injector, so that fragment
         * instance is bound inside this subcomponent.
         */
        abstract class WalletBonusesFragmentSubcomponentBuilder extends AndroidInjector.Builder<BonusesFragment> {
        }
    }
    // endregion
}
