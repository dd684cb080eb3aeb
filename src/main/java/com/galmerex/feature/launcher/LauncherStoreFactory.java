/*
 * Builds LauncherAuthManager objects for dependency injection from nine Providers, one per
 * dependency, each read once per build. injectStore constructs the manager with no arguments and
 * writes the values in three groups. StateInjector sets the FlagStore and NetworkStateReceiver;
 * SessionInjector sets the CompositeDisposable, MaintenanceController and AppsFlyerTracker;
 * LauncherStoreInjector sets the UserApiService, AuthTokenStorage, UserStorage and FirebaseAuth.
 * get() keeps no built object, so each call yields a new manager.
 */
package com.galmerex.feature.launcher;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.architecture.base.SessionInjector;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.AuthTokenStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.maintenance.MaintenanceController;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LauncherStoreFactory implements Factory<LauncherAuthManager> {
  private final Provider<FlagStore> repositoryProvider;

  private final Provider<NetworkStateReceiver> architectureProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Holds the MaintenanceController provider; injectStore hands its value to
   * SessionInjector.setEventBus, so the field name does not describe what it carries.
   */
  private final Provider<MaintenanceController> userSessionProvider;

  /**
   * Provides the AppsFlyerTracker, which ends up in SessionInjector.setPreferences.
   */
  private final Provider<AppsFlyerTracker> preferencesProvider;

  private final Provider<UserApiService> networkProvider;

  /**
   * Provides the AuthTokenStorage, which LauncherStoreInjector.setPreferences stores in the
   * manager's sessionStorage field.
   */
  private final Provider<AuthTokenStorage> appPreferencesProvider;

  /**
   * Provides the UserStorage, which setAuthTokenStore stores in the manager's userStorage field.
   */
  private final Provider<UserStorage> authTokenProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public LauncherStoreFactory(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> architectureProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MaintenanceController> userSessionProvider,
      Provider<AppsFlyerTracker> preferencesProvider, Provider<UserApiService> networkProvider,
      Provider<AuthTokenStorage> appPreferencesProvider,
      Provider<UserStorage> authTokenProvider, Provider<FirebaseAuth> firebaseAuthProvider) {
    this.repositoryProvider = repositoryProvider;
    this.architectureProvider = architectureProvider;
    this.disposablesProvider = disposablesProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.authTokenProvider = authTokenProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public LauncherAuthManager get() {
    // Delegates so that direct callers of injectStore and this Factory build managers the same
    // way.
    return injectStore(repositoryProvider, architectureProvider, disposablesProvider,
        userSessionProvider, preferencesProvider, networkProvider, appPreferencesProvider,
        authTokenProvider, firebaseAuthProvider);
  }

  public static LauncherAuthManager injectStore(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> architectureProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MaintenanceController> userSessionProvider,
      Provider<AppsFlyerTracker> preferencesProvider, Provider<UserApiService> networkProvider,
      Provider<AuthTokenStorage> appPreferencesProvider,
      Provider<UserStorage> authTokenProvider, Provider<FirebaseAuth> firebaseAuthProvider) {
    // The manager is built before any field is set, so none of the nine dependencies is available
    // during its constructor.
    LauncherAuthManager result = new LauncherAuthManager();
    // If any Provider.get() throws, the exception leaves injectStore and the partly filled manager
    // is dropped.
    StateInjector.setFlagStore(result, repositoryProvider.get());
    StateInjector.setNetworkHelper(result, architectureProvider.get());
    // The setter names here (disposables, event bus, preferences) differ from the provider field
    // names; follow the types, not the names.
    SessionInjector.setDisposables(result, disposablesProvider.get());
    SessionInjector.setEventBus(result, userSessionProvider.get());
    SessionInjector.setPreferences(result, preferencesProvider.get());
    // The four launcher-specific fields are set last; LauncherStoreInjector maps them to
    // apiService, sessionStorage, userStorage and firebaseAuth.
    LauncherStoreInjector.setNetworkService(result, networkProvider.get());
    LauncherStoreInjector.setPreferences(result, appPreferencesProvider.get());
    LauncherStoreInjector.setAuthTokenStore(result, authTokenProvider.get());
    LauncherStoreInjector.setFirebaseAuth(result, firebaseAuthProvider.get());
    return result;
  }

  /**
   * Static shortcut for the constructor, taking the same nine providers in the same order.
   */
  public static LauncherStoreFactory create(Provider<FlagStore> repositoryProvider,
      Provider<NetworkStateReceiver> architectureProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MaintenanceController> userSessionProvider,
      Provider<AppsFlyerTracker> preferencesProvider, Provider<UserApiService> networkProvider,
      Provider<AuthTokenStorage> appPreferencesProvider,
      Provider<UserStorage> authTokenProvider, Provider<FirebaseAuth> firebaseAuthProvider) {
    return new LauncherStoreFactory(repositoryProvider, architectureProvider, disposablesProvider,
        userSessionProvider, preferencesProvider, networkProvider, appPreferencesProvider,
        authTokenProvider, firebaseAuthProvider);
  }
}
