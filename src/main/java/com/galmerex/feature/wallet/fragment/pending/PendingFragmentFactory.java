/*
 * Creates PendingRepository objects for Dagger: each get constructs a new instance with no
 * arguments, then gives it a FlagStore and a NetworkStateReceiver through StateInjector. These two
 * base-state values are the only dependencies set; no presenter or router is injected here.
 */
package com.galmerex.feature.wallet.fragment.pending;

import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.data.di.FlagStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingFragmentFactory implements Factory {
      private final Provider<FlagStore> dataProvider;

      private final Provider<NetworkStateReceiver> architectureProvider;

      public PendingFragmentFactory(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider) {
            this.dataProvider = dataProvider;
            this.architectureProvider = architectureProvider;
      }

      public PendingRepository createInstance() {
            return PendingFragmentFactory.newInstance(dataProvider, architectureProvider);
      }

      /**
       * Reads each provider once per call, flag store first and then the network receiver, and
       * returns the instance with both fields set.
       */
      public static PendingRepository newInstance(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider) {
            PendingRepository instance = new PendingRepository();
            StateInjector.setFlagStore(instance, dataProvider.get());
            StateInjector.setNetworkHelper(instance, architectureProvider.get());
            return instance;
      }

      public static PendingFragmentFactory create(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider) {
            return new PendingFragmentFactory(dataProvider, architectureProvider);
      }

      /**
       * Returns Object per the raw Factory interface; the runtime type is PendingRepository.
       */
      @Override
      public Object get() {
            return createInstance();
      }
}
