/*
 * Creates BonusesRepository objects for Dagger: each get builds a new instance with the
 * no-argument constructor, then hands it a FlagStore and a NetworkStateReceiver through
 * StateInjector. Only these two base-state values are set here; no presenter or router is
 * injected.
 */
package com.galmerex.feature.wallet.fragment.bonuses;

import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.data.di.FlagStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusesFragmentFactory implements Factory {
      private final Provider<FlagStore> dataProvider;

      private final Provider<NetworkStateReceiver> architectureProvider;

      public BonusesFragmentFactory(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider) {
            this.dataProvider = dataProvider;
            this.architectureProvider = architectureProvider;
      }

      public BonusesRepository createInstance() {
            return BonusesFragmentFactory.newInstance(dataProvider, architectureProvider);
      }

      /**
       * Reads each provider once, the flag store first and then the network receiver, and returns
       * the instance only after both are set.
       */
      public static BonusesRepository newInstance(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider) {
            BonusesRepository instance = new BonusesRepository();
            StateInjector.setFlagStore(instance, dataProvider.get());
            StateInjector.setNetworkHelper(instance, architectureProvider.get());

            return instance;
      }

      public static BonusesFragmentFactory create(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider) {
            return new BonusesFragmentFactory(dataProvider, architectureProvider);
      }

      /**
       * Returns Object per the raw Factory interface; the runtime type is BonusesRepository.
       */
      @Override
      public Object get() {
            return createInstance();
      }
}
