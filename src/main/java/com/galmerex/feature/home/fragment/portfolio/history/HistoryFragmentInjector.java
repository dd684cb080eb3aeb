/*
 * Static setters that put a UserOrdersFlow and a UserStorage into a HistoryRepository's fields;
 * HistoryFragment_Factory calls both right after building the repository.
 */
package com.galmerex.feature.home.fragment.portfolio.history;

import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.remote.firebase.database.user.orders.UserOrdersFlow;

public final class HistoryFragmentInjector {

    public static void injectAdapter(HistoryRepository instance, UserOrdersFlow userOrdersFlow) {
        instance.userOrdersFlow = userOrdersFlow;
    }

    public static void injectRepository(HistoryRepository instance, UserStorage userStorage) {
        instance.userStorage = userStorage;
    }
}
