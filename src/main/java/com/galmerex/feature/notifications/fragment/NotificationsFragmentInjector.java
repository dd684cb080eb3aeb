/*
 * Writes three dependencies straight into fields of a NotificationsRepository, one setter per
 * field. There are no checks, so a null argument is stored as null.
 */
package com.galmerex.feature.notifications.fragment;

import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.remote.firebase.database.user.store.ApiStore;

public final class NotificationsFragmentInjector {

    public static void setNetworkService(NotificationsRepository instance, UserApiService networkService) {
        instance.apiService = networkService;
    }

    public static void setStore(NotificationsRepository instance, ApiStore store) {
        // The ApiStore goes into the field named notificationsFlow.
        instance.notificationsFlow = store;
    }

    public static void setSettings(NotificationsRepository instance, UserStorage settings) {
        instance.userStorage = settings;
    }

}
