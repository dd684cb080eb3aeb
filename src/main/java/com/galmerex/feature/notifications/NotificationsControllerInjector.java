/*
 * Sets the repository field of a NotificationsViewModelFactory, which must be non-private for this
 * assignment to compile.
 */
package com.galmerex.feature.notifications;

import com.galmerex.feature.notifications.fragment.NotificationsRepository;

public final class NotificationsControllerInjector {

    public static void injectFragment(NotificationsViewModelFactory instance, NotificationsRepository fragment) {
        instance.repository = fragment;
    }
}
