/*
 * Declares an injector subcomponent for MySharesFragment, whose nested builder is an
 * AndroidInjector builder typed to that fragment class.
 */
package com.galmerex.feature.home.fragment.portfolio;

import com.galmerex.feature.home.fragment.portfolio.my_shares.view.MySharesFragment;

import dagger.android.AndroidInjector;

public abstract class MySharesFragmentModule {

    public interface MySharesFragmentSubcomponent extends AndroidInjector<MySharesFragment> {

        abstract class Builder extends AndroidInjector.Builder<MySharesFragment> {
        }
    }
}
