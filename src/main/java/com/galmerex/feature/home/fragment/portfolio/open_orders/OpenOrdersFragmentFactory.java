/*
 * Builds OpenOrdersRepository objects for Dagger by pulling one value from each of four
 * javax.inject Providers and writing them into a fresh instance. get, createInstance and
 * newInstance form one chain, so every get call constructs a new repository rather than reusing
 * one. newInstance first passes the FlagStore and NetworkStateReceiver to StateInjector, then
 * passes the UserOrdersFlow and UserStorage to OpenOrdersMembersInjector. create is a static
 * alternative to the constructor and keeps the providers for later get calls.
 */
package com.galmerex.feature.home.fragment.portfolio.open_orders;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.remote.firebase.database.user.orders.UserOrdersFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenOrdersFragmentFactory implements Factory {
  /**
   * Supplies the FlagStore handed to StateInjector.setFlagStore on each build.
   */
  private final Provider<FlagStore> dataRepositoryProvider;

  /**
   * Supplies the NetworkStateReceiver handed to StateInjector.setNetworkHelper on each build.
   */
  private final Provider<NetworkStateReceiver> viewModelFactoryProvider;

  private final Provider<UserOrdersFlow> orderSourceProvider;

  private final Provider<UserStorage> userSessionProvider;

  public OpenOrdersFragmentFactory(Provider<FlagStore> dataRepositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider,
      Provider<UserOrdersFlow> orderSourceProvider,
      Provider<UserStorage> userSessionProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.orderSourceProvider = orderSourceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Returns Object because the Factory interface is used without a type argument; the object
   * returned at run time is an OpenOrdersRepository.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  public OpenOrdersRepository createInstance() {
    return newInstance(dataRepositoryProvider, viewModelFactoryProvider, orderSourceProvider, userSessionProvider);
  }

  public static OpenOrdersRepository newInstance(Provider<FlagStore> dataRepositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider,
      Provider<UserOrdersFlow> orderSourceProvider, Provider<UserStorage> userSessionProvider) {
    // Each provider's get is called exactly once per build, and if one throws, no instance is
    // returned.
    OpenOrdersRepository instance = new OpenOrdersRepository();
    StateInjector.setFlagStore(instance, dataRepositoryProvider.get());
    StateInjector.setNetworkHelper(instance, viewModelFactoryProvider.get());
    OpenOrdersMembersInjector.injectOrderSource(instance, orderSourceProvider.get());
    OpenOrdersMembersInjector.injectUserSession(instance, userSessionProvider.get());
    return instance;
  }

  public static OpenOrdersFragmentFactory create(Provider<FlagStore> dataRepositoryProvider,
      Provider<NetworkStateReceiver> viewModelFactoryProvider,
      Provider<UserOrdersFlow> orderSourceProvider, Provider<UserStorage> userSessionProvider) {
    return new OpenOrdersFragmentFactory(dataRepositoryProvider, viewModelFactoryProvider, orderSourceProvider, userSessionProvider);
  }
}
