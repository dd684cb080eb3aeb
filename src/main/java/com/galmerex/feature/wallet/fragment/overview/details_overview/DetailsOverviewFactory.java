/*
 * Builds DetailsOverviewRepository objects by field injection: a no-argument instance is created,
 * then four values from Dagger providers are written into it. The FlagStore and
 * NetworkStateReceiver are set through StateInjector, the WalletLiveData and UserStorage through
 * DetailsOverviewInjector. Because the factory holds providers rather than values, each get call
 * reads all four again and returns a new repository.
 */
package com.galmerex.feature.wallet.fragment.overview.details_overview;

import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.repository.basic.di.WalletLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsOverviewFactory implements Factory {
      private final Provider<FlagStore> dataProvider;

      private final Provider<NetworkStateReceiver> architectureProvider;

      private final Provider<WalletLiveData> presenterProvider;

      private final Provider<UserStorage> routerProvider;

      public DetailsOverviewFactory(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider, Provider<WalletLiveData> presenterProvider, Provider<UserStorage> routerProvider) {
            this.dataProvider = dataProvider;
            this.architectureProvider = architectureProvider;
            this.presenterProvider = presenterProvider;
            this.routerProvider = routerProvider;
      }

      public DetailsOverviewRepository createInstance() {
            return DetailsOverviewFactory.newInstance(dataProvider, architectureProvider, presenterProvider, routerProvider);
      }

      /**
       * Static, so the wiring can run without a factory object; each provider's get is called once
       * per instance, in the same order as the setters.
       */
      public static DetailsOverviewRepository newInstance(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider, Provider<WalletLiveData> presenterProvider, Provider<UserStorage> routerProvider) {
            DetailsOverviewRepository instance = new DetailsOverviewRepository();
            StateInjector.setFlagStore(instance, dataProvider.get());
            StateInjector.setNetworkHelper(instance, architectureProvider.get());
            // The presenter provider fills userWalletFlow and the router provider fills
            // userStorage, as DetailsOverviewInjector shows.
            DetailsOverviewInjector.injectPresenter(instance, presenterProvider.get());
            DetailsOverviewInjector.injectRouter(instance, routerProvider.get());
            return instance;
      }

      public static DetailsOverviewFactory create(Provider<FlagStore> dataProvider, Provider<NetworkStateReceiver> architectureProvider, Provider<WalletLiveData> presenterProvider, Provider<UserStorage> routerProvider) {
            return new DetailsOverviewFactory(dataProvider, architectureProvider, presenterProvider, routerProvider);
      }

      /**
       * Raw Factory contract: returns Object, so callers cast the result to
       * DetailsOverviewRepository.
       */
      @Override
      public Object get() {
            return createInstance();
      }
}
