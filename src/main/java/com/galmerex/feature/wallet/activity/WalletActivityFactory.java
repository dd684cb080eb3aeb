/*
 * Builds WalletRepository objects by field injection: a no-argument instance is created, then four
 * dependencies taken from Dagger providers are written into it. The FlagStore and
 * NetworkStateReceiver go through StateInjector, and the WalletLiveData and UserStorage go through
 * WalletActivityInjector. Each get call reads all four providers again and returns a separate
 * repository.
 */
package com.galmerex.feature.wallet.activity;

import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.repository.basic.di.WalletLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletActivityFactory implements Factory {
      private final Provider<FlagStore> dataProvider;

      private final Provider<NetworkStateReceiver> architectureProvider;

      private final Provider<WalletLiveData> presenterProvider;

      private final Provider<UserStorage> routerProvider;

      public WalletActivityFactory(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider, Provider<WalletLiveData> presenterProvider, Provider<UserStorage> routerProvider) {
            this.dataProvider = dataProvider;
            this.architectureProvider = architectureProvider;
            this.presenterProvider = presenterProvider;
            this.routerProvider = routerProvider;
      }

      public WalletRepository createInstance() {
            return WalletActivityFactory.newInstance(dataProvider, architectureProvider, presenterProvider, routerProvider);
      }

      /**
       * Static, so the same wiring can run without a factory object; each provider's get is called
       * once per instance, in the order the setters run.
       */
      public static WalletRepository newInstance(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider, Provider<WalletLiveData> presenterProvider, Provider<UserStorage> routerProvider) {
            WalletRepository instance = new WalletRepository();
            StateInjector.setFlagStore(instance, dataProvider.get());
            StateInjector.setNetworkHelper(instance, architectureProvider.get());
            // The presenter provider feeds the userWalletFlow field and the router provider feeds
            // the userStorage field, as WalletActivityInjector shows.
            WalletActivityInjector.injectPresenter(instance, presenterProvider.get());
            WalletActivityInjector.injectRouter(instance, routerProvider.get());
            return instance;
      }

      public static WalletActivityFactory create(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider, Provider<WalletLiveData> presenterProvider, Provider<UserStorage> routerProvider) {
            return new WalletActivityFactory(dataProvider, architectureProvider, presenterProvider, routerProvider);
      }

      /**
       * Raw Factory contract: returns Object, so callers cast the result to WalletRepository.
       */
      @Override
      public Object get() {
            return createInstance();
      }
}
