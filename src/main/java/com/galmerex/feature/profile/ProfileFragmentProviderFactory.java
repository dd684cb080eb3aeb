/*
 * Builds ProfileViewModelFactory objects for Dagger. get, newFragment and the static
 * createFragment all follow one path: construct a new factory, then fill its repository through
 * ProfileFragmentInjector. create only wraps a provider.
 */
package com.galmerex.feature.profile;

import com.galmerex.feature.profile.fragment.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFragmentProviderFactory implements Factory<ProfileViewModelFactory> {
    private final Provider<ProfileRepository> fragmentProvider;

    // region OVERRIDE INTERFACE
    @Override
    public ProfileViewModelFactory get() {
        return newFragment();
    }
    // endregion

    public ProfileFragmentProviderFactory(Provider<ProfileRepository> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    // region PUBLIC METHODS
    public ProfileViewModelFactory newFragment() {
        return createFragment(fragmentProvider);
    }
    // endregion

    // region STATIC METHODS
    public static ProfileViewModelFactory createFragment(Provider<ProfileRepository> fragmentProvider) {
        ProfileViewModelFactory viewModelFactory = new ProfileViewModelFactory();
        // fragmentProvider.get() runs on every build, so whether two ProfileViewModelFactory
        // objects share a repository depends on how that provider is scoped.
        ProfileFragmentInjector.injectFragment(viewModelFactory, fragmentProvider.get());
        return viewModelFactory;
    }

    public static ProfileFragmentProviderFactory create(Provider<ProfileRepository> fragmentProvider) {
        return new ProfileFragmentProviderFactory(fragmentProvider);
    }
    // endregion
}
