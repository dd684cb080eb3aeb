/*
 * Assembles a ProfileRepository from nine providers. get and newFragment pass the stored providers
 * to the static createFragment, which constructs an empty repository and asks each provider for
 * one value. FlagStore and NetworkStateReceiver go through StateInjector; CompositeDisposable,
 * MaintenanceController and AppsFlyerTracker go through SessionInjector; the last four go through
 * the ProfileFragmentMembersInjector overloads. create builds a factory holding the providers
 * without calling any of them.
 */
package com.galmerex.feature.profile.fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.maintenance.MaintenanceController;
import com.galmerex.architecture.base.SessionInjector;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.AuthTokenStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.network.api.UserApiService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfileFragmentFactory implements Factory<ProfileRepository> {
  /**
   * Supplies the FlagStore passed to StateInjector.setFlagStore. Each provider field here is wired
   * by its type parameter, so NetworkStateReceiver, MaintenanceController and AppsFlyerTracker
   * come from the fields typed for them.
   */
  private final Provider<FlagStore> dataRepositoryProvider;

  private final Provider<NetworkStateReceiver> presenterFactoryProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MaintenanceController> analyticsTrackerProvider;

  private final Provider<AppsFlyerTracker> settingsStoreProvider;

  private final Provider<UserApiService> networkServiceProvider;

  private final Provider<AuthTokenStorage> accountStoreProvider;

  private final Provider<UserStorage> userStoreProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  /**
   * Only stores the nine providers, so constructing the factory never runs any provider's work;
   * that waits until get or newFragment.
   */
  public ProfileFragmentFactory(
      Provider<FlagStore> dataRepositoryProvider,
      Provider<NetworkStateReceiver> presenterFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MaintenanceController> analyticsTrackerProvider,
      Provider<AppsFlyerTracker> settingsStoreProvider,
      Provider<UserApiService> networkServiceProvider,
      Provider<AuthTokenStorage> accountStoreProvider,
      Provider<UserStorage> userStoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public ProfileRepository get() {
    return newFragment();
  }

  /**
   * Each call yields a new ProfileRepository and calls get once on all nine providers, so the
   * instance receives whatever they return at that moment, fresh or shared according to their
   * scope.
   */
  public ProfileRepository newFragment() {
    return createFragment(
        dataRepositoryProvider,
        presenterFactoryProvider,
        disposablesProvider,
        analyticsTrackerProvider,
        settingsStoreProvider,
        networkServiceProvider,
        accountStoreProvider,
        userStoreProvider,
        firebaseAuthProvider);
  }

  public static ProfileRepository createFragment(
      Provider<FlagStore> dataRepositoryProvider,
      Provider<NetworkStateReceiver> presenterFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MaintenanceController> analyticsTrackerProvider,
      Provider<AppsFlyerTracker> settingsStoreProvider,
      Provider<UserApiService> networkServiceProvider,
      Provider<AuthTokenStorage> accountStoreProvider,
      Provider<UserStorage> userStoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    // The repository is created with its no-argument constructor and filled only afterwards, so
    // that constructor cannot rely on any of the values set below.
    ProfileRepository instance = new ProfileRepository();
    // Providers are read in parameter order; if one get throws, the partly filled instance is
    // dropped and the exception reaches the caller.
    StateInjector.setFlagStore(instance, dataRepositoryProvider.get());
    StateInjector.setNetworkHelper(instance, presenterFactoryProvider.get());
    SessionInjector.setDisposables(instance, disposablesProvider.get());
    SessionInjector.setEventBus(instance, analyticsTrackerProvider.get());
    SessionInjector.setPreferences(instance, settingsStoreProvider.get());
    // The four inject calls share one name, and Java picks each overload by the argument's static
    // type, so the value types decide the targets: UserApiService, AuthTokenStorage, UserStorage,
    // then FirebaseAuth.
    ProfileFragmentMembersInjector.inject(instance, networkServiceProvider.get());
    ProfileFragmentMembersInjector.inject(instance, accountStoreProvider.get());
    ProfileFragmentMembersInjector.inject(instance, userStoreProvider.get());
    ProfileFragmentMembersInjector.inject(instance, firebaseAuthProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the nine providers in a new factory, equivalent to calling the
   * constructor.
   */
  public static ProfileFragmentFactory create(
      Provider<FlagStore> dataRepositoryProvider,
      Provider<NetworkStateReceiver> presenterFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MaintenanceController> analyticsTrackerProvider,
      Provider<AppsFlyerTracker> settingsStoreProvider,
      Provider<UserApiService> networkServiceProvider,
      Provider<AuthTokenStorage> accountStoreProvider,
      Provider<UserStorage> userStoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new ProfileFragmentFactory(
        dataRepositoryProvider,
        presenterFactoryProvider,
        disposablesProvider,
        analyticsTrackerProvider,
        settingsStoreProvider,
        networkServiceProvider,
        accountStoreProvider,
        userStoreProvider,
        firebaseAuthProvider);
  }
}
