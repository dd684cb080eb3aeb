/*
 * Assigns HomeSessionManager's own fields, one static setter each, with no checks;
 * HomeActivityFactory calls them after the StateInjector and SessionInjector setters. Field names
 * differ from the method names: injectLocalStore fills notificationsFlow and injectPreferences
 * fills sessionStorage.
 */
package com.galmerex.feature.home.activity;

import com.google.firebase.auth.FirebaseAuth;

public final class HomeActivityMembersInjector {

    public static void injectNetworkSource(HomeSessionManager instance, com.galmerex.data.network.api.UserApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectLocalStore(HomeSessionManager instance, com.galmerex.data.remote.firebase.database.user.store.ApiStore notificationsFlow) {
        instance.notificationsFlow = notificationsFlow;
    }

    public static void injectPreferences(HomeSessionManager instance,
            com.galmerex.data.di.injection.AuthTokenStorage sessionStorage) {
        instance.sessionStorage = sessionStorage;
    }

    public static void injectRepository(HomeSessionManager instance,
            com.galmerex.data.di.injection.UserStorage userStorage) {
        instance.userStorage = userStorage;
    }

    /**
     * Stores whatever FirebaseAuth the provider gave, without checking it.
     */
    public static void injectAuth(HomeSessionManager instance, FirebaseAuth firebaseAuth) {
        instance.firebaseAuth = firebaseAuth;
    }

    /**
     * initialPage receives the BottomBarTab the home screen opens on.
     */
    public static void injectNavigator(HomeSessionManager instance,
            com.galmerex.ui.view.bottombar.BottomBarTab initialPage) {
        instance.initialPage = initialPage;
    }
}
