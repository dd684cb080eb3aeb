/*
 * Declares an injector subcomponent for HistoryFragment, whose nested builder is an
 * AndroidInjector builder typed to that fragment class.
 */
package com.galmerex.feature.home.fragment.portfolio;

import com.galmerex.feature.home.fragment.portfolio.history.ui.HistoryFragment;

import dagger.android.AndroidInjector;

public abstract class HistoryFragmentModule {

    public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {

        abstract class Builder extends AndroidInjector.Builder<HistoryFragment> {
        }
    }
}
