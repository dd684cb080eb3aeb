/*
 * Declares an injector subcomponent for OpenOrdersFragment, whose nested builder is an
 * AndroidInjector builder typed to that fragment class, as in the other modules.
 */
package com.galmerex.feature.home.fragment.portfolio;

import com.galmerex.feature.home.fragment.portfolio.open_orders.view.OpenOrdersFragment;

import dagger.android.AndroidInjector;

public abstract class OpenOrdersFragmentModule {

    public interface OpenOrdersFragmentSubcomponent extends AndroidInjector<OpenOrdersFragment> {

        abstract class Builder extends AndroidInjector.Builder<OpenOrdersFragment> {
        }
    }
}
