/*
 * Assembles live builders for a user's orders. Each builder gets a factory for the live holder and
 * a lambda that wires the flow into that holder. The open and past order lists are paged ten keys
 * at a time and build each item with a per-item builder. An open order item loads its order, then
 * chains the team link and current share steps, whose inputs come from that order; a past item
 * chains only the team link.
 */
package com.galmerex.data.remote.firebase.database.user.orders

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.data.list.firebase.singleQuery.KeysQueryPagingList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.data.model.portfolio.HistoryItemLiveWrapper
import com.galmerex.data.model.portfolio.OpenOrderItemLiveWrapper
import com.galmerex.data.model.trading.Order
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserOrdersFlow @Inject constructor() {

    @Inject
    lateinit var sessionService: SessionService

    fun ordersQuery(userId: String): LiveObjectBuilder<KeysQueryPagingList<OpenOrderItemLiveWrapper>, String> =
        // 10 items per page
        LiveObjectBuilder({ KeysQueryPagingList<OpenOrderItemLiveWrapper>(10) }) {
            sessionService.createOpenOrdersListFlow(it, buildOpenOrderItemFlow(userId))
        }

    fun getOrdersFor(userId: String): LiveObjectBuilder<KeysQueryPagingList<HistoryItemLiveWrapper>, String> =
        // 10 items per page
        LiveObjectBuilder({ KeysQueryPagingList<HistoryItemLiveWrapper>(10) }) {
            sessionService.createOrdersHistoryListFlow(it, buildHistoryItemFlow(userId))
        }

    /**
     * Unlike the user-bound builders, this one takes the user id and the order id together as a
     * Pair input.
     */
    fun createOrderFlow(): LiveObjectBuilder<QueryLiveData<Order>, Pair<String, String>> =
        LiveObjectBuilder({ QueryLiveData<Order>() }) {
            sessionService.createOrderFlow(it)
        }

    private fun buildOpenOrderItemFlow(userId: String): LiveObjectBuilder<OpenOrderItemLiveWrapper, String> =
        LiveObjectBuilder({ OpenOrderItemLiveWrapper() }) { wrapper ->
            sessionService.createUserOrderFlow(wrapper.order, userId).addSteps(
                sessionService.createTeamLinkFlow(wrapper),
                sessionService.createCurrentShareFlow(wrapper.currentShare)
            )
        }

    private fun buildHistoryItemFlow(userId: String): LiveObjectBuilder<HistoryItemLiveWrapper, String> =
        LiveObjectBuilder({ HistoryItemLiveWrapper() }) { wrapper ->
            sessionService.createUserOrderFlow(wrapper.order, userId).addStep(
                sessionService.createTeamLinkFlow(wrapper)
            )
        }
}
