package com.galmerex.feature.wallet;

import com.galmerex.feature.wallet.fragment.pending.ui.PendingFragment;

import dagger.android.AndroidInjector;

public abstract class WalletPendingFragmentModule {
    // region CONTRACTS
    // Injector for PendingFragment, created through its builder.
    public interface WalletPendingFragmentSubcomponent extends AndroidInjector<PendingFragment> {
        /**
         * create(fragment) seeds the fragment and then builds the injector, so that fragment
         * instance is bound inside this subcomponent.
         */
        abstract class WalletPendingFragmentSubcomponentBuilder extends AndroidInjector.Builder<PendingFragment> {
        }
    }
    // endregion
}
