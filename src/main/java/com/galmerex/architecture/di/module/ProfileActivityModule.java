/*
 * Declares the Dagger Android subcomponent injecting a ProfileActivity, whose nested
 * AndroidInjector.Builder takes the activity instance and builds the injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.profile.activity.view.ProfileActivity;

import dagger.android.AndroidInjector;

public abstract class ProfileActivityModule {

    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

        abstract class ProfileActivitySubcomponentBuilder extends AndroidInjector.Builder<ProfileActivity> {
        }
    }
}
