/*
 * Declares an injector subcomponent for MatchesFragment, with an AndroidInjector builder typed to
 * that fragment class.
 */
package com.galmerex.feature.home.fragment.matches;

import com.galmerex.feature.home.fragment.matches.view.MatchesFragment;

import dagger.android.AndroidInjector;

public abstract class MatchesFragmentModule {

    public interface MatchesFragmentSubcomponent extends AndroidInjector<MatchesFragment> {

        abstract class Builder extends AndroidInjector.Builder<MatchesFragment> {
        }
    }
}
