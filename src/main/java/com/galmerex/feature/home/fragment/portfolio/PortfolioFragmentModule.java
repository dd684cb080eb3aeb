/*
 * Declares an injector subcomponent for PortfolioFragment, whose nested builder is an
 * AndroidInjector builder typed to that fragment class.
 */
package com.galmerex.feature.home.fragment.portfolio;

import com.galmerex.feature.home.fragment.portfolio.portfolio.view.PortfolioFragment;

import dagger.android.AndroidInjector;

public abstract class PortfolioFragmentModule {

    public interface PortfolioFragmentSubcomponent extends AndroidInjector<PortfolioFragment> {

        abstract class Builder extends AndroidInjector.Builder<PortfolioFragment> {
        }
    }
}
