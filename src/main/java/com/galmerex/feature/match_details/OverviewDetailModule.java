/*
 * Declares the Dagger Android subcomponent that injects a MatchOverviewFragment, with an abstract
 * builder that produces it for a given fragment instance.
 */
package com.galmerex.feature.match_details;

import com.galmerex.feature.match_details.fragment.overview.screen.MatchOverviewFragment;

import dagger.android.AndroidInjector;

public abstract class OverviewDetailModule {
    public interface OverviewDetailSubcomponent extends AndroidInjector<MatchOverviewFragment> {
        abstract class OverviewDetailSubcomponentBuilder
                extends AndroidInjector.Builder<MatchOverviewFragment> {
        }
    }
}
