/*
 * Makes the flow steps that turn database queries into live order data. Each step pairs a live
 * holder with a lambda that maps the step's input to a query. That input is a user id for the
 * order lists, an order id or a user id and order id pair for a single order, and an Order for
 * that order's team share. The team link step instead posts the team loaded by the order's team id
 * into the wrapper.
 */
package com.galmerex.data.remote.firebase.database.user.orders

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.builder.flow.AbstractQueryFlow
import com.brimedor.firebaseLiveData.builder.flow.WrapperFlow
import com.brimedor.firebaseLiveData.builder.flow.list.ChildListQueryStep
import com.brimedor.firebaseLiveData.data.list.firebase.singleQuery.KeysQueryPagingList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotParser
import com.galmerex.data.di.injection.TeamStorage
import com.galmerex.data.model.portfolio.HistoryItemLiveWrapper
import com.galmerex.data.model.portfolio.OpenOrderItemLiveWrapper
import com.galmerex.data.model.portfolio.PortfolioItemLiveWrapper
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.Share
import com.galmerex.data.teamtrading.ShareQueries
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionService @Inject constructor() {

    @Inject
    lateinit var databaseRef: SessionDatabaseRef

    @Inject
    lateinit var shareQueries: ShareQueries

    @Inject
    lateinit var teamStorage: TeamStorage

    fun createOpenOrdersListFlow(
        createdList: KeysQueryPagingList<OpenOrderItemLiveWrapper>,
        orderFlowItem: LiveObjectBuilder<OpenOrderItemLiveWrapper, String>
    ) = ChildListQueryStep<OpenOrderItemLiveWrapper, String>(createdList, orderFlowItem) {
        // it is the list's input, a user id, so each list is rooted at that user's open orders.
        databaseRef.openOrdersQuery(it)
    }

    fun createOrdersHistoryListFlow(
        createdList: KeysQueryPagingList<HistoryItemLiveWrapper>,
        orderFlowItem: LiveObjectBuilder<HistoryItemLiveWrapper, String>
    ) = ChildListQueryStep<HistoryItemLiveWrapper, String>(createdList, orderFlowItem) {
        databaseRef.ordersHistoryQuery(it)
    }

    /**
     * userId is captured when the step is made, so the step's own input is just the order id.
     */
    fun createUserOrderFlow(order: QueryLiveData<Order>, userId: String) =
        AbstractQueryFlow<String, Order>(order, KClassSnapshotParser(Order::class)) {
            databaseRef.orderQuery(userId, it)
        }

    fun createOrderFlow(order: QueryLiveData<Order>) =
        AbstractQueryFlow<Pair<String, String>, Order>(order, KClassSnapshotParser(Order::class)) { (userId, orderId) ->
            databaseRef.orderQuery(userId, orderId)
        }

    fun createTeamLinkFlow(itemLiveWrapper: PortfolioItemLiveWrapper) =
        WrapperFlow(itemLiveWrapper) { wrapper: PortfolioItemLiveWrapper, order: Order ->
            wrapper.team.postValue(teamStorage.loadTeam(order.teamId))
        }

    fun createCurrentShareFlow(currentShare: QueryLiveData<Share>) =
        AbstractQueryFlow<Order, Share>(currentShare, KClassSnapshotParser(Share::class)) {
            shareQueries.getTeamSharesQuery(it.teamId)
        }
}
