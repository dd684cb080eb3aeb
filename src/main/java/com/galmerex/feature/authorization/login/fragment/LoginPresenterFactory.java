/*
 * Builds LoginRepository objects for Dagger through the dagger.internal.Factory contract. The nine
 * providers are only stored until a build. Each build calls the no-argument constructor and then
 * fills fields in three groups. The flag store and network receiver go in through StateInjector.
 * The disposables, maintenance controller and AppsFlyer tracker go in through SessionInjector. The
 * API service, user storage, token storage and FirebaseAuth go in through LoginPresenterInjector.
 * get, the instance createPresenter and the static createPresenter all end in the same static
 * method, and each returns a new object.
 */
package com.galmerex.feature.authorization.login.fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.base.SessionInjector;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.maintenance.MaintenanceController;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.AuthTokenStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.network.api.AuthApiService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginRepository> {
  /**
   * Only providers are kept here; no value is resolved until get or createPresenter runs, so each
   * build draws its values from the bindings at that moment.
   */
  private final Provider<FlagStore> dataSource;

  private final Provider<NetworkStateReceiver> networkReceiver;

  private final Provider<CompositeDisposable> disposables;

  private final Provider<MaintenanceController> maintenanceController;

  private final Provider<AppsFlyerTracker> appsFlyerTracker;

  private final Provider<AuthApiService> apiService;

  private final Provider<UserStorage> userStorage;

  private final Provider<AuthTokenStorage> sessionStorage;

  private final Provider<FirebaseAuth> firebaseAuth;

  /**
   * The nine providers are stored in the same positional order that create and the static
   * createPresenter use, so a reordered parameter list would hand a provider to the wrong field.
   */
  public LoginPresenterFactory(
      Provider<FlagStore> dataSourceProvider,
      Provider<NetworkStateReceiver> networkReceiverProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MaintenanceController> maintenanceControllerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<AuthApiService> apiServiceProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<AuthTokenStorage> sessionStorageProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.dataSource = dataSourceProvider;
    this.networkReceiver = networkReceiverProvider;
    this.disposables = disposablesProvider;
    this.maintenanceController = maintenanceControllerProvider;
    this.appsFlyerTracker = appsFlyerTrackerProvider;
    this.apiService = apiServiceProvider;
    this.userStorage = userStorageProvider;
    this.sessionStorage = sessionStorageProvider;
    this.firebaseAuth = firebaseAuthProvider;
  }

  /**
   * Nothing is cached, so every call returns a fresh LoginRepository with freshly fetched
   * dependencies.
   */
  @Override
  public LoginRepository get() {
    return createPresenter(dataSource, networkReceiver, disposables, maintenanceController, appsFlyerTracker, apiService, userStorage, sessionStorage, firebaseAuth);
  }

  /**
   * Gives the same result as get for callers holding the factory rather than the Factory
   * interface.
   */
  public LoginRepository createPresenter() {
    return createPresenter(dataSource, networkReceiver, disposables, maintenanceController, appsFlyerTracker, apiService, userStorage, sessionStorage, firebaseAuth);
  }

  public static LoginRepository createPresenter(
      Provider<FlagStore> dataSourceProvider,
      Provider<NetworkStateReceiver> networkReceiverProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MaintenanceController> maintenanceControllerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<AuthApiService> apiServiceProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<AuthTokenStorage> sessionStorageProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    // The object is made with its no-argument constructor, so every dependency arrives afterwards
    // through setters, and LoginRepository's own constructor cannot use any of them.
    LoginRepository instance = new LoginRepository();
    // The base-class fields are set first, through StateInjector and SessionInjector, then the
    // four login fields; each provider's get is called once per build.
    StateInjector.setFlagStore(instance, dataSourceProvider.get());
    StateInjector.setNetworkHelper(instance, networkReceiverProvider.get());
    SessionInjector.setDisposables(instance, disposablesProvider.get());
    SessionInjector.setEventBus(instance, maintenanceControllerProvider.get());
    SessionInjector.setPreferences(instance, appsFlyerTrackerProvider.get());
    LoginPresenterInjector.injectApiService(instance, apiServiceProvider.get());
    LoginPresenterInjector.injectUserStorage(instance, userStorageProvider.get());
    LoginPresenterInjector.injectSessionStorage(instance, sessionStorageProvider.get());
    LoginPresenterInjector.injectFirebaseAuth(instance, firebaseAuthProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is fetched until the returned factory builds an
   * instance.
   */
  public static LoginPresenterFactory create(
      Provider<FlagStore> dataSourceProvider,
      Provider<NetworkStateReceiver> networkReceiverProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MaintenanceController> maintenanceControllerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<AuthApiService> apiServiceProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<AuthTokenStorage> sessionStorageProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new LoginPresenterFactory(dataSourceProvider, networkReceiverProvider, disposablesProvider, maintenanceControllerProvider, appsFlyerTrackerProvider, apiServiceProvider, userStorageProvider, sessionStorageProvider, firebaseAuthProvider);
  }
}
