/*
 * Static setters that write the four login dependencies straight into LoginRepository's fields,
 * which must therefore be reachable from this package; LoginPresenterFactory calls them after the
 * base-class setters.
 */
package com.galmerex.feature.authorization.login.fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.data.di.injection.AuthTokenStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.network.api.AuthApiService;

public final class LoginPresenterInjector {
  public static void injectApiService(LoginRepository instance, AuthApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserStorage(LoginRepository instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectSessionStorage(LoginRepository instance, AuthTokenStorage sessionStorage) {
    instance.sessionStorage = sessionStorage;
  }

  public static void injectFirebaseAuth(LoginRepository instance, FirebaseAuth firebaseAuth) {
    instance.firebaseAuth = firebaseAuth;
  }
}
