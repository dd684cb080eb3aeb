/*
 * Sets only the userStorage field of an SBPointsRepository; SbPointsFragmentFactory calls it last.
 */
package com.galmerex.feature.wallet.fragment.sb_points;

import com.galmerex.data.di.injection.UserStorage;

public final class SbPointsInjector {
      public static void injectRouter(SBPointsRepository instance, UserStorage router) {
            instance.userStorage = router;
      }
}
