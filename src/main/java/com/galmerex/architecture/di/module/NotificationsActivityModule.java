/*
 * Declares the Dagger Android subcomponent that injects a NotificationsActivity; its nested
 * AndroidInjector.Builder takes the activity instance and builds that injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.notifications.activity.view.NotificationsActivity;

import dagger.android.AndroidInjector;

public abstract class NotificationsActivityModule {

    public interface NotificationsActivitySubcomponent
            extends AndroidInjector<NotificationsActivity> {

        abstract class NotificationsActivitySubcomponentBuilder
                extends AndroidInjector.Builder<NotificationsActivity> {
        }
    }
}
