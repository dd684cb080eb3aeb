/*
 * Four overloads, one per dependency type, each assigning a single ProfileRepository field; the
 * argument's type decides which field, whatever the parameter is called.
 */
package com.galmerex.feature.profile.fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.data.di.injection.AuthTokenStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.network.api.UserApiService;

public final class ProfileFragmentMembersInjector {
  public static void inject(ProfileRepository instance, UserApiService apiService) {
    instance.apiService = apiService;
  }

  public static void inject(ProfileRepository instance, AuthTokenStorage userStore) {
    // The AuthTokenStorage value is kept in sessionStorage, while the UserStorage overload below
    // writes userStorage.
    instance.sessionStorage = userStore;
  }

  public static void inject(ProfileRepository instance, UserStorage sessionStorage) {
    instance.userStorage = sessionStorage;
  }

  public static void inject(ProfileRepository instance, FirebaseAuth firebaseAuth) {
    instance.firebaseAuth = firebaseAuth;
  }
}
