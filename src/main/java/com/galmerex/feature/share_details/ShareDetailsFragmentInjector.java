/*
 * Sets the repository field of a ShareDetailsViewModelFactory to the given ShareDetailsRepository,
 * the single dependency ShareDetailsFragmentProviderFactory injects.
 */
package com.galmerex.feature.share_details;

import com.galmerex.feature.share_details.fragment.ShareDetailsRepository;

public final class ShareDetailsFragmentInjector {
    // region STATIC METHODS
    public static void injectFragment(ShareDetailsViewModelFactory instance,
            ShareDetailsRepository fragmentProvider) {
        instance.repository = fragmentProvider;
    }
    // endregion
}
