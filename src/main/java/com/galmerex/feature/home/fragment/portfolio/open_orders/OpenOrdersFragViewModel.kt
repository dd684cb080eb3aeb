/*
 * Holds the open-orders screen's state as three inner objects, each filling several base-class
 * roles through getters, so different interfaces resolve to the same instance. OrdersListAccessor
 * exposes the repository's order list to the decorator. OrderSelector takes a tapped order and
 * posts it to OrderFlow's live event, which the router observes to open the order's details.
 */
package com.galmerex.feature.home.fragment.portfolio.open_orders

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.portfolio.OpenOrderItemLiveWrapper
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenViewModel

class OpenOrdersFragViewModel(override val repository: OpenOrdersRepository) : ListViewModel(repository) {

    /**
     * This one instance backs navigation, listFlow and events.
     */
    val ordersListFlow = OrdersListFlow()
    override val navigation: BaseViewModel.Navigation get() = ordersListFlow
    val listFlow: ListViewModel.ListFlow get() = ordersListFlow
    override val events: PostingScreenViewModel.PostingScreenEvents get() = ordersListFlow

    /**
     * The fragment hands this to the item adapter, so item taps reach selectOrder.
     */
    val orderAccessor = OrderSelector()

    /**
     * This one instance backs notifications and accessor, and the decorator reads its items.
     */
    val ordersListAccessor = OrdersListAccessor()
    override val notifications: BaseViewModel.Notifications get() = ordersListAccessor
    override val accessor: PostingScreenViewModel.PostingScreenAccessor get() = ordersListAccessor

    /**
     * This one instance backs eventDispatcher, listEvents and actions, and the router observes its
     * orderLiveData.
     */
    val orderFlow = OrderFlow()
    override val eventDispatcher: BaseViewModel.EventDispatcher get() = orderFlow
    val listEvents: ListViewModel.ListEvents get() = orderFlow
    override val actions: PostingScreenViewModel.PostingScreenActions get() = orderFlow


    inner class OrdersListFlow: ListFlow()
    inner class OrdersListAccessor: ListAccessor() {
        /**
         * This is the same list instance the repository caches lazily, so every read shares one
         * query.
         */
        override val items: BindableList<OpenOrderItemLiveWrapper> = repository.openOrders
    }
    inner class OrderSelector: ItemEvents() {
        fun selectOrder(order: Order) {
            // Posting here, rather than opening the screen, leaves navigation to
            // OpenOrdersFragRouter's observer.
            orderFlow.orderLiveData.postValue(order)
        }
    }
    inner class OrderFlow: ListEvents() {
        val orderLiveData = MutableSingleLiveEvent<Order>()
    }
}
