/*
 * Produces ShareDetailsViewModelFactory objects. get, newFragment and the static createFragment
 * share one path that constructs the factory and then sets its repository through
 * ShareDetailsFragmentInjector; create only wraps a provider.
 */
package com.galmerex.feature.share_details;

import com.galmerex.feature.share_details.fragment.ShareDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDetailsFragmentProviderFactory
        implements Factory<ShareDetailsViewModelFactory> {
    private final Provider<ShareDetailsRepository> fragmentProvider;

    // region OVERRIDE INTERFACE
    @Override
    public ShareDetailsViewModelFactory get() {
        return newFragment();
    }
    // endregion

    public ShareDetailsFragmentProviderFactory(Provider<ShareDetailsRepository> fragmentProvider) {
        // Keeps the provider without calling it, so the ShareDetailsRepository is requested on
        // each build and not here.
        this.fragmentProvider = fragmentProvider;
    }

    // region PUBLIC METHODS
    public ShareDetailsViewModelFactory newFragment() {
        return createFragment(fragmentProvider);
    }
    // endregion

    // region STATIC METHODS
    public static ShareDetailsViewModelFactory createFragment(
            Provider<ShareDetailsRepository> fragmentProvider) {
        ShareDetailsViewModelFactory viewModelFactory = new ShareDetailsViewModelFactory();
        // One repository is pulled per build, so repeated get calls give separate view model
        // factories that share a repository only if the provider is scoped.
        ShareDetailsFragmentInjector.injectFragment(viewModelFactory, fragmentProvider.get());
        return viewModelFactory;
    }

    public static ShareDetailsFragmentProviderFactory create(
            Provider<ShareDetailsRepository> fragmentProvider) {
        return new ShareDetailsFragmentProviderFactory(fragmentProvider);
    }
    // endregion
}
