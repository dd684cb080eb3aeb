/*
 * Declares the dagger.android subcomponent that injects a CompletedFragment.
 */
package com.galmerex.feature.wallet;

import com.galmerex.feature.wallet.fragment.completed.view.CompletedFragment;

import dagger.android.AndroidInjector;

public abstract class WalletCompletedFragmentModule {
    // region CONTRACTS
    // Injector for CompletedFragment, created through its builder.
    public interface WalletCompletedFragmentSubcomponent extends AndroidInjector<CompletedFragment> {
        /**
         * Its inherited create method seeds the CompletedFragment before calling build, which lets
         * the subcomponent bind that fragment instance.
         */
        abstract class WalletCompletedFragmentSubcomponentBuilder extends AndroidInjector.Builder<CompletedFragment> {
        }
    }
    // endregion
}
