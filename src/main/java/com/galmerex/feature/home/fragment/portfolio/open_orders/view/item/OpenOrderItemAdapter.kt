/*
 * Binds each open-order wrapper to a row that shows its team, price change and order. On bind, the
 * holder subscribes to three LiveData fields of the wrapper (team, order, current share). Each
 * update fills the team value view or the order view. clearItem unsubscribes those same observer
 * instances and restores placeholders before the base clear runs. A click on the order view sends
 * the order's current value to itemEvents.selectOrder.
 */
package com.galmerex.feature.home.fragment.portfolio.open_orders.view.item

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.architecture.kotlin.view.b.ListItemAdapter
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.portfolio.OpenOrderItemLiveWrapper
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.Share
import com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersFragViewModel
import com.galmerex.uk.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.open_order_item.*
import kotlinx.android.synthetic.main.open_order_overview_layout.*

class OpenOrderItemAdapter(
        override val itemEvents: OpenOrdersFragViewModel.OrderSelector
) : ListItemAdapter<OpenOrderItemLiveWrapper, OpenOrdersFragViewModel.OrderSelector, OpenOrderItemAdapter.OpenOrderViewHolder>(itemEvents) {

    class OpenOrderViewHolder(
            override val containerView: View,
            override val itemEvents: OpenOrdersFragViewModel.OrderSelector
    ) : ListItemAdapter.BaseListViewHolder<OpenOrderItemLiveWrapper, OpenOrdersFragViewModel.OrderSelector>(containerView, itemEvents), LayoutContainer {

        /**
         * Held as one lazy instance so that clearItem removes the exact observer passed to
         * observe; a null team sets a null logo and name.
         */
        private val teamObserver: Observer<Team> by lazy {
            Observer<Team> {
                teamValueChangeView.setTeamLogo(it?.logo)
                teamValueChangeView.setTeamName(it?.abbreviation)
            }
        }

        /**
         * A null share passes null to setValueChange, the same value resetViews uses for the reset
         * state.
         */
        private val currentValueObserver: Observer<Share> by lazy {
            Observer<Share> {
                teamValueChangeView.setValueChange(it?.priceChangePercentage)
            }
        }

        /**
         * Null orders are skipped, so the order view keeps whatever it showed before.
         */
        private val orderObserver: Observer<Order> = Observer<Order> { it?.let { orderIOV.setOrder(it) } }

        /**
         * A freshly inflated row shows placeholders and has its click listener before any item is
         * bound.
         */
        init {
            resetViews()
            setupClickListener()
        }

        // ====== Binding ====== //

        override fun bindItem(
                item: OpenOrderItemLiveWrapper,
                lifecycleOwner: LifecycleOwner) {
            super.bindItem(item, lifecycleOwner)
            // Subscribes using the holder's lifecycleOwner property, not the parameter, and only
            // after the base bind has run.
            observeWrapper(item)
        }

        private fun observeWrapper(wrapper: OpenOrderItemLiveWrapper) {
            wrapper.team.observe(lifecycleOwner, teamObserver)
            wrapper.order.observe(lifecycleOwner, orderObserver)
            wrapper.currentShare.observe(lifecycleOwner, currentValueObserver)
        }

        // ====== Internal ====== //

        override fun clearItem() {
            // Without these removals, the previous wrapper's LiveData would keep updating a row
            // that now shows another item.
            item?.team?.removeObserver(teamObserver)
            item?.order?.removeObserver(orderObserver)
            item?.currentShare?.removeObserver(currentValueObserver)

            resetViews()
            super.clearItem()
        }

        private fun resetViews() {
            teamValueChangeView.setTeamLogo(R.drawable.team_placeholder)
            teamValueChangeView.setTeamName(R.string.placeholder_team_abbreviation)
            teamValueChangeView.setValueChange(null)

            actionTV.setText(R.string.empty_string)
            sharesTV.setText(R.string.empty_string)
            typeTV.setText(R.string.empty_string)
        }

        // ====== Events ====== //

        private fun setupClickListener() {
            // Nothing is sent when there is no item or its order value is null.
            orderIOV.setOnClickListener { itemEvents.selectOrder(item?.order?.value ?: return@setOnClickListener) }
        }

    }

    // ====== Overrides ====== //

    override fun bindItem(
            holder: OpenOrderViewHolder,
            position: Int,
            item: OpenOrderItemLiveWrapper) {
        // Passes the adapter's lifecycleOwner, so row observers follow that owner's lifecycle.
        holder.bindItem(item, lifecycleOwner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenOrderViewHolder {
        // attachToRoot is false because the list attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.open_order_item, parent, false)
        return OpenOrderViewHolder(view, itemEvents)
    }
}
