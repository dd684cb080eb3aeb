/*
 * Dagger Android subcomponent that injects a HomeActivity; its nested AndroidInjector.Builder
 * takes the activity and builds the injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.home.activity.view.HomeActivity;

import dagger.android.AndroidInjector;

public abstract class HomeActivityModule {

    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        abstract class HomeActivitySubcomponentBuilder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
