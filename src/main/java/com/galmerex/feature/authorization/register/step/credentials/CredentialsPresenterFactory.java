/*
 * Builds RegisterCredentialsUseCase objects for Dagger. The no-argument constructor runs first.
 * The flag store and network receiver then go in through StateInjector, and the disposables,
 * maintenance controller and AppsFlyer tracker through SessionInjector. The API service goes in
 * last through CredentialsInteractorInjector. Providers are held until a build, which calls each
 * provider's get once and returns a new object. It follows the same steps as
 * LoginPresenterFactory, minus the user storage, token storage and FirebaseAuth fields.
 */
package com.galmerex.feature.authorization.register.step.credentials;

import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.base.SessionInjector;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.maintenance.MaintenanceController;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.network.api.AuthApiService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CredentialsPresenterFactory implements Factory<RegisterCredentialsUseCase> {
  /**
   * Holds the FlagStore provider, which ends up in StateInjector.setFlagStore.
   */
  private final Provider<FlagStore> interactor;

  private final Provider<NetworkStateReceiver> networkReceiver;

  private final Provider<CompositeDisposable> disposables;

  private final Provider<MaintenanceController> maintenanceController;

  private final Provider<AppsFlyerTracker> appsFlyerTracker;

  private final Provider<AuthApiService> apiService;

  /**
   * Parameter order must match create and the static createPresenter, which pass providers
   * positionally.
   */
  public CredentialsPresenterFactory(Provider<FlagStore> interactorProvider,
      Provider<NetworkStateReceiver> networkReceiverProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MaintenanceController> maintenanceControllerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<AuthApiService> apiServiceProvider) {
    this.interactor = interactorProvider;
    this.networkReceiver = networkReceiverProvider;
    this.disposables = disposablesProvider;
    this.maintenanceController = maintenanceControllerProvider;
    this.appsFlyerTracker = appsFlyerTrackerProvider;
    this.apiService = apiServiceProvider;
  }

  /**
   * Returns a new use case with newly fetched dependencies on every call; nothing is shared
   * between calls here.
   */
  @Override
  public RegisterCredentialsUseCase get() {
    return createPresenter(interactor, networkReceiver, disposables, maintenanceController, appsFlyerTracker, apiService);
  }

  public RegisterCredentialsUseCase createPresenter() {
    return createPresenter(interactor, networkReceiver, disposables, maintenanceController, appsFlyerTracker, apiService);
  }

  public static RegisterCredentialsUseCase createPresenter(Provider<FlagStore> interactorProvider,
      Provider<NetworkStateReceiver> networkReceiverProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MaintenanceController> maintenanceControllerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<AuthApiService> apiServiceProvider) {
    // Built with the no-argument constructor, so its constructor runs before any dependency is
    // set.
    RegisterCredentialsUseCase instance = new RegisterCredentialsUseCase();
    StateInjector.setFlagStore(instance, interactorProvider.get());
    StateInjector.setNetworkHelper(instance, networkReceiverProvider.get());
    SessionInjector.setDisposables(instance, disposablesProvider.get());
    SessionInjector.setEventBus(instance, maintenanceControllerProvider.get());
    SessionInjector.setPreferences(instance, appsFlyerTrackerProvider.get());
    CredentialsInteractorInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no dependency is resolved until get or createPresenter.
   */
  public static CredentialsPresenterFactory create(Provider<FlagStore> interactorProvider,
      Provider<NetworkStateReceiver> networkReceiverProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MaintenanceController> maintenanceControllerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<AuthApiService> apiServiceProvider) {
    return new CredentialsPresenterFactory(interactorProvider, networkReceiverProvider, disposablesProvider, maintenanceControllerProvider, appsFlyerTrackerProvider, apiServiceProvider);
  }
}
