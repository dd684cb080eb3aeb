/*
 * Static setters that put a SharesFlowFactory into a SharesRepository's userSharesFlow field and a
 * UserStorage into its userStorage field; MySharesFragment_Factory calls both after construction.
 */
package com.galmerex.feature.home.fragment.portfolio.my_shares;

import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.ownedshares.SharesFlowFactory;

public final class MySharesFragmentInjector {

    public static void injectAdapter(SharesRepository instance, SharesFlowFactory sharesFlowFactoryProvider) {
        instance.userSharesFlow = sharesFlowFactoryProvider;
    }

    public static void injectRepository(SharesRepository instance, UserStorage userStorage) {
        instance.userStorage = userStorage;
    }
}
