/*
 * Declares the Dagger Android injector subcomponent type, with its abstract builder, that
 * members-injects a NotificationsFragment.
 */
package com.galmerex.feature.notifications;

import com.galmerex.feature.notifications.fragment.view.NotificationsFragment;

import dagger.android.AndroidInjector;

// Holds the injector subcomponent for NotificationsFragment.
public abstract class NotificationsActivityModule {

    public interface NotificationsViewSubcomponent extends AndroidInjector<NotificationsFragment> {

        /**
         * Inherits everything from AndroidInjector.Builder and declares nothing else.
         */
        abstract class Builder extends AndroidInjector.Builder<NotificationsFragment> {
        }
    }
}
