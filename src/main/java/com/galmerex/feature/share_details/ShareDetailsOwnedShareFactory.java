/*
 * Supplies the OwnedShare for the share details screen by reading it from the ShareDetailsActivity
 * through ShareDetailsArgs.fromActivity. get, newOwnedShare and createOwnedShare all end in
 * provideOwnedShare, and the activity provider is asked once per call.
 */
package com.galmerex.feature.share_details;

import com.galmerex.data.model.trading.OwnedShare;
import com.galmerex.feature.share_details.activity.view.ShareDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareDetailsOwnedShareFactory implements Factory<OwnedShare> {
    private final Provider<ShareDetailsActivity> activityProvider;

    // region OVERRIDE INTERFACE
    @Override
    public OwnedShare get() {
        return newOwnedShare();
    }
    // endregion

    public ShareDetailsOwnedShareFactory(Provider<ShareDetailsActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    // region PUBLIC METHODS
    public OwnedShare newOwnedShare() {
        return createOwnedShare(activityProvider);
    }
    // endregion

    // region STATIC METHODS
    public static OwnedShare createOwnedShare(Provider<ShareDetailsActivity> activityProvider) {
        return provideOwnedShare(activityProvider.get());
    }

    public static ShareDetailsOwnedShareFactory create(
            Provider<ShareDetailsActivity> activityProvider) {
        return new ShareDetailsOwnedShareFactory(activityProvider);
    }

    /**
     * A null from ShareDetailsArgs.fromActivity is never passed on: Preconditions.checkNotNull
     * throws a NullPointerException with the message below, so a caller gets either a non-null
     * OwnedShare or that exception.
     */
    public static OwnedShare provideOwnedShare(ShareDetailsActivity activity) {
        return Preconditions
                .checkNotNull(ShareDetailsArgs.fromActivity(activity),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
    // endregion
}
