/*
 * Binds an order-details screen to its accessor's LiveData values. onLoad sets the cancel
 * section's visibility from the order type. observeViewModel then registers one observer per
 * field, and each observer writes to views found by id in containerView. The lazy lists group
 * views that are shown or hidden together. Every lookup uses `!!`, so a layout without any of
 * these ids throws when that view is first used.
 */
package com.galmerex.feature.order_details.fragment.cancel

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.galmerex.uk.R
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenFragment
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity
import com.galmerex.feature.order_details.fragment.OrderDetailsFragViewModel
import com.galmerex.ui.text.setCollectionVisibility
import com.galmerex.ui.text.setCollectionVisibilityOrDefault
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.util.formatDateTime

class OrderDetailsView(override val accessor: OrderDetailsFragViewModel.OrderDetails) : PostingScreenFragment<OrderDetailsFragViewModel.OrderDetails>(accessor) {

    /**
     * This is the same cancelOrderPB button whose text and enabled state the buttonTextRes and
     * isActionable observers set.
     */
    override val actionButton: ProgressButton by lazy { containerView.findViewById<ProgressButton>(R.id.cancelOrderPB)!! }

    /**
     * Groups the cancel container and its divider so they toggle together. Both onLoad and the
     * isCancelable observer write this group, so whichever runs last decides what is shown.
     */
    private val orderContainerViews: List<View> by lazy {
        return@lazy listOf<View>(
                containerView.findViewById<FrameLayout>(R.id.cancelOrderContainerLL)!!,
                containerView.findViewById<View>(R.id.cancelOrderDivider)!!
        )
    }

    /**
     * Groups the limit price and its label, which are toggled by isLimitOrder.
     */
    private val limitPriceViews: List<View> by lazy {
        return@lazy listOf<View>(
                containerView.findViewById<PriceView>(R.id.limitPricePV)!!,
                containerView.findViewById<TextView>(R.id.limitPriceLabelTV)!!
        )
    }

    /**
     * Groups the total price and its label, which are toggled by isClosed.
     */
    private val totalOrderPriceViews: List<View> by lazy {
        return@lazy listOf<View>(
                containerView.findViewById<PriceView>(R.id.totalOrderPricePV)!!,
                containerView.findViewById<TextView>(R.id.totalOrderPriceLabelTV)!!
        )
    }

    override fun onLoad() {
        super.onLoad()
        accessor.activityCallbacks.also {
            // `when` is used as a statement with no else branch, so a value that is neither ACTIVE
            // nor HISTORICAL (including null) leaves the visibility unchanged.
            when(it) {
                OrderDetailsActivity.OrderType.ACTIVE -> orderContainerViews.setCollectionVisibility(View.VISIBLE)
                OrderDetailsActivity.OrderType.HISTORICAL -> orderContainerViews.setCollectionVisibility(View.GONE)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        accessor.teamName.observe(lifecycleOwner, Observer { if (it != null) { containerView.findViewById<TextView>(R.id.teamNameTV)!!.text = it }})
        // The pattern gives the day, month and four-digit year, then 24-hour hours and minutes.
        accessor.createdAt.observe(lifecycleOwner, Observer { if (it != null) { containerView.findViewById<TextView>(R.id.orderCreatedTV)!!.text = formatDateTime(it, "dd/MM/yyyy, HH:mm") }})
        accessor.executedAt.observe(lifecycleOwner, Observer { if (it != null) { containerView.findViewById<TextView>(R.id.executionDateTV)!!.text = formatDateTime(it, "dd/MM/yyyy, HH:mm") }})
        // These observers receive string resource ids and pass them to setText(Int), so each value
        // must be a valid resource id.
        accessor.typeNameRes.observe(lifecycleOwner, Observer { if (it != null) { containerView.findViewById<TextView>(R.id.orderTypeTV)!!.setText(it) } })
        accessor.actionNameRes.observe(lifecycleOwner, Observer { if (it != null) { containerView.findViewById<TextView>(R.id.actionTV)!!.setText(it) } })
        accessor.statusNameRes.observe(lifecycleOwner, Observer { if (it != null) { containerView.findViewById<TextView>(R.id.statusTV)!!.setText(it) } })
        accessor.orderId.observe(lifecycleOwner, Observer { if (it != null) { containerView.findViewById<TextView>(R.id.orderIdTV)!!.text = it } })
        // A single amount value fills both the number-of-shares field and the amount field.
        accessor.amount.observe(lifecycleOwner, Observer { if (it != null) {
            containerView.findViewById<TextView>(R.id.numberOfSharesTV)!!.text = it.toString()
            containerView.findViewById<TextView>(R.id.amountTV)!!.text = it.toString()
        } })
        accessor.processedAmount.observe(lifecycleOwner, Observer { if (it != null) { containerView.findViewById<TextView>(R.id.amountProcessedTV)!!.text = it.toString() } })
        // Unlike the text observers, the price observers do no null check, so a null value is
        // passed on to setPrice.
        accessor.price.observe(lifecycleOwner, Observer { containerView.findViewById<PriceView>(R.id.currentPricePV)!!.setPrice(it) })
        accessor.limit.observe(lifecycleOwner, Observer { containerView.findViewById<PriceView>(R.id.limitPricePV)!!.setPrice(it) })
        accessor.processedMoney.observe(lifecycleOwner, Observer { containerView.findViewById<PriceView>(R.id.totalOrderPricePV)!!.setPrice(it) })
        accessor.buttonTextRes.observe(lifecycleOwner, Observer { if (it != null) { containerView.findViewById<ProgressButton>(R.id.cancelOrderPB)!!.setText(it) } })
        accessor.isActionable.observe(lifecycleOwner, Observer { if (it != null) { containerView.findViewById<ProgressButton>(R.id.cancelOrderPB)!!.isEnabled = it } })
        // The flag is passed with View.GONE as the default.
        accessor.isLimitOrder.observe(lifecycleOwner, Observer { limitPriceViews.setCollectionVisibilityOrDefault(it, View.GONE) })
        accessor.isClosed.observe(lifecycleOwner, Observer { totalOrderPriceViews.setCollectionVisibilityOrDefault(it, View.GONE) })
        // An isCancelable value can override the visibility that onLoad set from the order type.
        accessor.isCancelable.observe(lifecycleOwner, Observer { orderContainerViews.setCollectionVisibilityOrDefault(it, View.GONE) })
    }

}
