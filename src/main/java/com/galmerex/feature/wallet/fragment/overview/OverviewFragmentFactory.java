/*
 * Builds a wallet overview Fragment for an AccountType read from the injected provider. get() goes
 * through createFragment and provideFragment, which read the provider on every call and pass the
 * value to WalletOverviewFactory.create.
 */
package com.galmerex.feature.wallet.fragment.overview;

import android.support.v4.app.Fragment;

import com.galmerex.data.di.injection.AccountType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverviewFragmentFactory implements Factory {
      private final Provider<AccountType> dataProvider;

      public OverviewFragmentFactory(Provider<AccountType> dataProvider) {
            this.dataProvider = dataProvider;
      }

      public Fragment createFragment() {
            return OverviewFragmentFactory.provideFragment(dataProvider);
      }

      public static Fragment provideFragment(Provider<AccountType> dataProvider) {
            // The provider is queried on each call, not cached in this factory.
            return proxyProvideFragment(dataProvider.get());
      }

      public static Fragment proxyProvideFragment(AccountType accountType) {
            // A null result from create throws NullPointerException with this message.
            return Preconditions.checkNotNull(WalletOverviewFactory.create(accountType), "Cannot return null from a non-@Nullable @Provides method");
      }

      @Override
      public Object get() {
            return createFragment();
      }
}
