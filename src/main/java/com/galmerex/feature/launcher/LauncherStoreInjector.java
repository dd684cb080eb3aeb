/*
 * Static setters that LauncherStoreFactory calls after constructing a LauncherAuthManager, each
 * writing one dependency straight into a field of the instance.
 */
package com.galmerex.feature.launcher;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.data.di.injection.AuthTokenStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.network.api.UserApiService;

public final class LauncherStoreInjector {
  public static void setNetworkService(LauncherAuthManager instance,
      UserApiService networkService) {
    instance.apiService =networkService;
  }

  public static void setPreferences(LauncherAuthManager instance,
      AuthTokenStorage preferences) {
    // The AuthTokenStorage lands in sessionStorage even though the method is named setPreferences.
    instance.sessionStorage =preferences;
  }

  public static void setAuthTokenStore(LauncherAuthManager instance, UserStorage authTokenStore) {
    // A UserStorage goes into userStorage, whatever the method name suggests.
    instance.userStorage =authTokenStore;
  }

  public static void setFirebaseAuth(LauncherAuthManager instance, FirebaseAuth firebaseAuth) {
    instance.firebaseAuth =firebaseAuth;
  }
}
