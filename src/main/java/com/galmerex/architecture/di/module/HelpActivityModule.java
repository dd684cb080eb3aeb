/*
 * Dagger Android subcomponent that injects a HelpActivity; its nested AndroidInjector.Builder
 * takes the activity and builds the injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.help.activity.view.HelpActivity;

import dagger.android.AndroidInjector;

public abstract class HelpActivityModule {

    public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {

        abstract class HelpActivitySubcomponentBuilder extends AndroidInjector.Builder<HelpActivity> {
        }
    }
}
