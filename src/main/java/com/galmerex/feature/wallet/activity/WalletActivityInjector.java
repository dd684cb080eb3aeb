/*
 * Sets one dependency per call directly on a WalletRepository's fields: the WalletLiveData into
 * userWalletFlow and the UserStorage into userStorage. WalletActivityFactory calls both after
 * construction.
 */
package com.galmerex.feature.wallet.activity;

import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.repository.basic.di.WalletLiveData;

public final class WalletActivityInjector {
      public static void injectPresenter(WalletRepository instance, WalletLiveData presenter) {
            instance.userWalletFlow = presenter;
      }

      public static void injectRouter(WalletRepository instance, UserStorage router) {
            instance.userStorage = router;
      }
}
