/*
 * Builds a new NotificationsViewModelFactory on each get() call, takes one NotificationsRepository
 * from the provider and sets it through NotificationsControllerInjector before returning it.
 */
package com.galmerex.feature.notifications;

import com.galmerex.feature.notifications.fragment.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsControllerFactory implements Factory<NotificationsViewModelFactory> {
    /**
     * Asked for a repository once per created instance, inside createController.
     */
    private final Provider<NotificationsRepository> fragmentProvider;

    public NotificationsControllerFactory(Provider<NotificationsRepository> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public NotificationsViewModelFactory get() {
        return newController();
    }

    public NotificationsViewModelFactory newController() {
        return createController(fragmentProvider);
    }

    public static NotificationsViewModelFactory createController(Provider<NotificationsRepository> fragmentProvider) {
        NotificationsViewModelFactory instance = new NotificationsViewModelFactory();
        // The repository is set after the constructor has run, so the constructor never sees it.
        NotificationsControllerInjector.injectFragment(instance, fragmentProvider.get());
        return instance;
    }

    /**
     * Static creator that does the same as calling the constructor.
     */
    public static NotificationsControllerFactory create(Provider<NotificationsRepository> fragmentProvider) {
        return new NotificationsControllerFactory(fragmentProvider);
    }
}
