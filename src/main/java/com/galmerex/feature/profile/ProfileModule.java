package com.galmerex.feature.profile;

import com.galmerex.feature.profile.fragment.view.ProfileFragment;

import dagger.android.AndroidInjector;

public abstract class ProfileModule {
    // region CONTRACTS
    // Injector for ProfileFragment, created through its builder.
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

        /**
         * create(fragment) seeds the fragment and then builds the injector, so that fragment
         * instance is bound inside this subcomponent.
         */
        abstract class ProfileFragmentSubcomponentBuilder extends AndroidInjector.Builder<ProfileFragment> {
        }
    }
    // endregion
}
