/*
 * Exposes one order's details to an order-details screen and lets the user cancel it. OrderDetails
 * derives each display field from the repository's order LiveData through Transformations.map, so
 * every field updates whenever the order changes. Price alone also depends on the current share.
 * ActionHandler turns a cancel click into cancelSignal, and cancelOrder calls the repository, then
 * posts an error snackbar on HTTP 400 or fires successSignal on success. The wasActive flag is
 * shared state: isCancelable keeps a finished order cancelable-visible only if an ACTIVE status
 * was mapped earlier.
 */
package com.galmerex.feature.order_details.fragment

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import com.brimedor.livedata.mediator.combine.TwoSourceLiveData
import com.brimedor.livedata2.ValueLiveData
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.Share
import com.galmerex.data.snackbar.SnackbarMessage
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenViewModel
import com.galmerex.uk.R
import okhttp3.ResponseBody as ad

class OrderDetailsFragViewModel(
        override val repository: OrderDetailsModel
) : PostingScreenViewModel(repository) {

    override val events = ActionHandler()
    override val accessor = OrderDetails()
    override val actions = EventSignals()
    // Set once the order has been seen active; a finished order is only cancelable-visible then
    private var wasActive = false

    inner class ActionHandler : PostingScreenViewModel.PostingScreenEvents() {

        /**
         * Does not cancel anything itself; it only emits cancelSignal for the screen's observer,
         * and cancelOrder must be called separately to reach the repository.
         */
        fun onCancelClicked() {
            actions.cancelSignal.call()
        }

        fun cancelOrder() {
            repository.cancelOrder(object : ResponseCallback<ad>() {
                override fun setUp() {
                    // A 400 response posts a permanent error snackbar through the accessor, and
                    // successSignal is not fired.
                    addErrorCodeHandler(400, {
                        accessor.permanentMessageSource.postValue(
                                SnackbarMessage.WithResId(R.string.error_cancel_order_failed, SnackbarMessage.Type.ERROR)
                        )
                    })
                }

                override fun onSuccess(response: ad) {
                    // The base callback handling runs first, and only then is the screen told the
                    // cancel succeeded.
                    super.onSuccess(response)
                    actions.successSignal.call()
                }
            })
        }
    }

    inner class OrderDetails : PostingScreenViewModel.PostingScreenAccessor() {

        private var orderData = repository.order
        val activityCallbacks = repository.orderTypeObj
        val teamName: LiveData<String?> = ValueLiveData(repository.team?.name)

        val createdAt = Transformations.map(orderData) { it.createdAt }
        val executedAt = Transformations.map(orderData) { it.executedAt }

        val typeNameRes = Transformations.map(orderData) { it.type.nameRes }
        val actionNameRes = Transformations.map(orderData) { it.action.nameRes }
        val statusNameRes = Transformations.map(orderData) { it.status?.nameRes }

        val orderId = Transformations.map(orderData) { it.id }
        val amount = Transformations.map(orderData) { it.amount }
        val processedAmount = Transformations.map(orderData) { it.processedAmount }
        /**
         * Stays null until both the order and the current share have values. A BUY order shows the
         * share's buyPrice, and any other action shows its sellPrice.
         */
        val price: LiveData<Float?> = TwoSourceLiveData(
                orderData,
                repository.currentShare)
        { order: Order?, share: Share? ->
            if (order != null && share != null)
                if (order.action == Order.Action.BUY)
                    share.buyPrice
                else
                    share.sellPrice
            else null
        }
        val limit = Transformations.map(orderData) { it.limit }
        val processedMoney = Transformations.map(orderData) { it.processedMoney }

        /**
         * The safe call makes a null order read as not a limit order.
         */
        val isLimitOrder = Transformations.map(orderData) { it?.type == Order.Type.LIMIT }
        /**
         * isClosed and isActionable are exact complements over the same three terminal statuses,
         * and a null order or status counts as open.
         */
        val isClosed = Transformations.map(orderData) {
            when (it?.status) {
                Order.Status.ABORTED,
                Order.Status.CANCELLED,
                Order.Status.COMPLETED -> true
                else -> false
            }
        }
        /**
         * A null order, a null status or any non-terminal status falls back to the cancel label.
         */
        val buttonTextRes = Transformations.map(orderData) {
            when (it?.status) {
                Order.Status.ABORTED -> R.string.button_order_aborted
                Order.Status.CANCELLED -> R.string.button_order_cancelled
                Order.Status.COMPLETED -> R.string.button_order_executed
                else -> R.string.button_cancel_order
            }
        }
        val isActionable = Transformations.map(orderData) {
            when (it?.status) {
                Order.Status.ABORTED,
                Order.Status.CANCELLED,
                Order.Status.COMPLETED -> false
                else -> true
            }
        }
        /**
         * Mapping ACTIVE sets wasActive as a side effect. For example, ACTIVE followed by
         * COMPLETED gives true then true, while an order first seen as COMPLETED gives false. The
         * mapping only runs while the LiveData is observed.
         */
        val isCancelable = Transformations.map(orderData) {
            when (it?.status) {
                Order.Status.ACTIVE -> true.apply { wasActive = true }
                Order.Status.ABORTED,
                Order.Status.CANCELLED,
                Order.Status.COMPLETED -> wasActive
                else -> false
            }
        }

    }

    inner class EventSignals : PostingScreenViewModel.PostingScreenActions() {

        /**
         * Void events carry no payload, so they are fired with call() and no argument.
         */
        val cancelSignal = MutableSingleLiveEvent<Void>()

        val successSignal = MutableSingleLiveEvent<Void>()

    }

}
