/*
 * Builds SBPointsRepository objects by field injection from three Dagger providers. After the
 * no-argument constructor runs, the FlagStore and NetworkStateReceiver are set through
 * StateInjector and a UserStorage through SbPointsInjector; no WalletLiveData is involved. Each
 * get reads the providers again and returns a separate repository.
 */
package com.galmerex.feature.wallet.fragment.sb_points;

import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbPointsFragmentFactory implements Factory {
      private final Provider<FlagStore> dataProvider;

      private final Provider<NetworkStateReceiver> architectureProvider;

      private final Provider<UserStorage> routerProvider;

      public SbPointsFragmentFactory(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider, Provider<UserStorage> routerProvider) {
            this.dataProvider = dataProvider;
            this.architectureProvider = architectureProvider;
            this.routerProvider = routerProvider;
      }

      public SBPointsRepository createInstance() {
            return SbPointsFragmentFactory.newInstance(dataProvider, architectureProvider, routerProvider);
      }

      /**
       * Static, so the same wiring works without a factory object; each provider's get is called
       * once, in the order the setters run.
       */
      public static SBPointsRepository newInstance(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider, Provider<UserStorage> routerProvider) {
            SBPointsRepository instance = new SBPointsRepository();
            StateInjector.setFlagStore(instance, dataProvider.get());
            StateInjector.setNetworkHelper(instance, architectureProvider.get());
            // The router provider feeds the userStorage field, which is set after the two
            // base-state values.
            SbPointsInjector.injectRouter(instance, routerProvider.get());
            return instance;
      }

      public static SbPointsFragmentFactory create(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider, Provider<UserStorage> routerProvider) {
            return new SbPointsFragmentFactory(dataProvider, architectureProvider, routerProvider);
      }

      /**
       * Raw Factory contract: the Object returned is a new SBPointsRepository.
       */
      @Override
      public Object get() {
            return createInstance();
      }
}
