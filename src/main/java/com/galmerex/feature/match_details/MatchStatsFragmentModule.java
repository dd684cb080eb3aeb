/*
 * Declares the Dagger Android subcomponent that injects a MatchStatsFragment, along with an
 * abstract builder that creates that subcomponent for a given fragment.
 */
package com.galmerex.feature.match_details;

import com.galmerex.feature.match_details.fragment.match_stats.view.MatchStatsFragment;

import dagger.android.AndroidInjector;

public abstract class MatchStatsFragmentModule {
    public interface MatchStatsFragmentSubcomponent extends AndroidInjector<MatchStatsFragment> {
        abstract class MatchStatsFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<MatchStatsFragment> {
        }
    }
}
