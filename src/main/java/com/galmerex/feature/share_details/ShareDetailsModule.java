/*
 * Declares the subcomponent contract that dagger.android uses to inject a ShareDetailsFragment.
 */
package com.galmerex.feature.share_details;

import com.galmerex.feature.share_details.fragment.parts.ShareDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class ShareDetailsModule {
    // region CONTRACTS
    // Injector for ShareDetailsFragment, created through its builder.
    public interface ShareDetailsFragmentSubcomponent extends AndroidInjector<ShareDetailsFragment> {

        /**
         * The inherited create method seeds the fragment instance and then calls build to obtain
         * the injector.
         */
        abstract class ShareDetailsFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<ShareDetailsFragment> {
        }
    }
    // endregion
}
