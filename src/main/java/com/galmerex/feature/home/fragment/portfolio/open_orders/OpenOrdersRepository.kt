/*
 * Builds the signed-in user's open-order list from the injected orders flow and caches it for the
 * screen's view model.
 */
package com.galmerex.feature.home.fragment.portfolio.open_orders

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.list.firebase.singleQuery.KeysQueryPagingList
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.remote.firebase.database.user.orders.UserOrdersFlow
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.model.portfolio.OpenOrderItemLiveWrapper
import javax.inject.Inject

class OpenOrdersRepository @Inject constructor(): BaseViewModel2() {

    @Inject lateinit var userOrdersFlow: UserOrdersFlow
    @Inject lateinit var userStorage: UserStorage
    /**
     * This is read once, on first use; `!!` throws if loadUser returns null.
     */
    private val userId: String by lazy { userStorage.loadUser()!!.id }

    /**
     * This is built on first read, so field injection must already have filled both fields; later
     * reads return the same list.
     */
    val openOrders: BindableList<OpenOrderItemLiveWrapper> by lazy {
        userOrdersFlow.ordersQuery(userId).start(userId) as KeysQueryPagingList<OpenOrderItemLiveWrapper>
    }

}
