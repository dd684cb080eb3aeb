/*
 * Builds a TermsAndConditionsRepository for dependency injection. create wraps two providers, and
 * each get call constructs a new repository and then hands it a flag store and a network state
 * receiver through StateInjector setters. Both providers are read again on every call, so each
 * repository gets whatever instance its provider returns at that moment.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions;

import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.data.di.FlagStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsInteractor_Factory implements Factory<TermsAndConditionsRepository> {
  private final Provider<FlagStore> flagStoreProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  public TermsAndConditionsInteractor_Factory(Provider<FlagStore> flagStoreProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider) {
    this.flagStoreProvider = flagStoreProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
  }

  @Override
  public TermsAndConditionsRepository get() {
    return newRepository(flagStoreProvider, networkStateReceiverProvider);
  }

  public static TermsAndConditionsRepository newRepository(Provider<FlagStore> flagStoreProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider) {
    TermsAndConditionsRepository instance = new TermsAndConditionsRepository();
    // These values are set only after the no-argument constructor has returned, so that
    // constructor cannot use the flag store or the network helper.
    StateInjector.setFlagStore(instance, flagStoreProvider.get());
    StateInjector.setNetworkHelper(instance, networkStateReceiverProvider.get());
    return instance;
  }

  public static TermsAndConditionsInteractor_Factory create(
      Provider<FlagStore> flagStoreProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider) {
    return new TermsAndConditionsInteractor_Factory(flagStoreProvider, networkStateReceiverProvider);
  }
}
