/*
 * Creates CompletedRepository objects for Dagger: each get builds a fresh instance with the
 * no-argument constructor, then passes it a FlagStore and a NetworkStateReceiver through
 * StateInjector. No other fields are set, so the repository gets only these two base-state
 * dependencies.
 */
package com.galmerex.feature.wallet.fragment.completed;

import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.data.di.FlagStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletedFragmentFactory implements Factory {
      private final Provider<FlagStore> dataProvider;

      private final Provider<NetworkStateReceiver> architectureProvider;

      public CompletedFragmentFactory(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider) {
            this.dataProvider = dataProvider;
            this.architectureProvider = architectureProvider;
      }

      public CompletedRepository createInstance() {
            return CompletedFragmentFactory.newInstance(dataProvider, architectureProvider);
      }

      /**
       * Calls each provider once per repository, flag store before network receiver, and returns
       * the instance with both already set.
       */
      public static CompletedRepository newInstance(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider) {
            CompletedRepository instance = new CompletedRepository();
            StateInjector.setFlagStore(instance, dataProvider.get());
            StateInjector.setNetworkHelper(instance, architectureProvider.get());

            return instance;
      }

      public static CompletedFragmentFactory create(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider) {
            return new CompletedFragmentFactory(dataProvider, architectureProvider);
      }

      /**
       * Raw Factory contract: the Object returned is always a new CompletedRepository.
       */
      @Override
      public Object get() {
            return createInstance();
      }
}
