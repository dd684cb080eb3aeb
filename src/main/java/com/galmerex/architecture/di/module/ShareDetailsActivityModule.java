/*
 * Dagger Android subcomponent that injects a ShareDetailsActivity; the nested
 * AndroidInjector.Builder receives the activity instance and builds the injector for it.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.share_details.activity.view.ShareDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class ShareDetailsActivityModule {

    public interface ShareDetailsActivitySubcomponent extends AndroidInjector<ShareDetailsActivity> {

        abstract class ShareDetailsActivitySubcomponentBuilder
                extends AndroidInjector.Builder<ShareDetailsActivity> {
        }
    }
}
