/*
 * Declares the Dagger Android subcomponent that injects a MatchCourseDialog, with an abstract
 * builder that produces it for a given dialog instance.
 */
package com.galmerex.feature.match_details;

import com.galmerex.feature.match_details.fragment.overview.dialog.MatchCourseDialog;

import dagger.android.AndroidInjector;

public abstract class OverviewFragmentModule {
    public interface OverviewFragmentSubcomponent extends AndroidInjector<MatchCourseDialog> {
        abstract class OverviewFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<MatchCourseDialog> {
        }
    }
}
