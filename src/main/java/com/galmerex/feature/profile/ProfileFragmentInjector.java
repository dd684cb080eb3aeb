/*
 * Stores the given ProfileRepository in the repository field of a ProfileViewModelFactory, which
 * is the single injection step ProfileFragmentProviderFactory performs.
 */
package com.galmerex.feature.profile;

import com.galmerex.feature.profile.fragment.ProfileRepository;

public final class ProfileFragmentInjector {
    // region STATIC METHODS
    public static void injectFragment(ProfileViewModelFactory instance, ProfileRepository fragmentProvider) {
        instance.repository = fragmentProvider;
    }
    // endregion
}
