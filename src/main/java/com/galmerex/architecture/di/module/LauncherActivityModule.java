/*
 * Declares the Dagger Android subcomponent injecting a LauncherActivity, whose nested
 * AndroidInjector.Builder takes the activity instance and builds the injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.launcher.LauncherActivity;

import dagger.android.AndroidInjector;

public abstract class LauncherActivityModule {

    public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {

        abstract class LauncherActivitySubcomponentBuilder extends AndroidInjector.Builder<LauncherActivity> {
        }
    }
}
