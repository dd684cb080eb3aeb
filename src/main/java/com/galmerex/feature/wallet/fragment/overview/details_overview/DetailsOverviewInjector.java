/*
 * Sets one dependency per call directly on a DetailsOverviewRepository: the WalletLiveData goes
 * into userWalletFlow and the UserStorage into userStorage. DetailsOverviewFactory calls both
 * after construction.
 */
package com.galmerex.feature.wallet.fragment.overview.details_overview;

import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.repository.basic.di.WalletLiveData;

public final class DetailsOverviewInjector {
      public static void injectPresenter(DetailsOverviewRepository instance, WalletLiveData presenter) {
            instance.userWalletFlow = presenter;
      }

      public static void injectRouter(DetailsOverviewRepository instance, UserStorage router) {
            instance.userStorage = router;
      }
}
