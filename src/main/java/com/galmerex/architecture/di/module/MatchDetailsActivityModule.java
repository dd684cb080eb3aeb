/*
 * Dagger Android subcomponent that injects a MatchDetailsActivity; the nested
 * AndroidInjector.Builder receives the activity instance and builds the injector for it.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class MatchDetailsActivityModule {

    public interface MatchDetailsActivitySubcomponent extends AndroidInjector<MatchDetailsActivity> {

        abstract class MatchDetailsActivitySubcomponentBuilder extends AndroidInjector.Builder<MatchDetailsActivity> {
        }
    }
}
