/*
 * Binds portfolio history rows. Each row's view holder observes a wrapper's team and order
 * LiveData against the adapter's lifecycle owner, and fills in the logo, abbreviation, action,
 * share count and price as values arrive. A tap on the row hands the order the wrapper currently
 * holds to the OrderSelection events. When a row is cleared, both observers are detached and the
 * placeholders are restored, so a recycled holder stops tracking the previous row.
 */
package com.galmerex.feature.home.fragment.portfolio.history.item

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.architecture.kotlin.view.b.ListItemAdapter
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.portfolio.HistoryItemLiveWrapper
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.home.fragment.portfolio.history.HistoryFragViewModel
import com.galmerex.uk.R
import com.galmerex.util.loadImage
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.history_item.*

class HistoryItemAdapter(
    override val itemEvents: HistoryFragViewModel.OrderSelection
) : ListItemAdapter<HistoryItemLiveWrapper, HistoryFragViewModel.OrderSelection, HistoryItemAdapter.HistoryItemViewHolder>(itemEvents) {


    // The row is inflated without attaching it to parent, because the RecyclerView attaches the
    // row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.history_item, parent, false)

        return HistoryItemViewHolder(view, itemEvents)
    }

    // The adapter's lifecycleOwner is passed on, so the row's LiveData subscriptions follow that
    // owner's lifecycle.
    override fun bindItem(holder: HistoryItemViewHolder, position: Int, item: HistoryItemLiveWrapper) {
        holder.bindItem(item, lifecycleOwner)
    }


    class HistoryItemViewHolder(
        override val containerView: View,
        override val itemEvents: HistoryFragViewModel.OrderSelection
    ) : BaseListViewHolder<HistoryItemLiveWrapper, HistoryFragViewModel.OrderSelection>(containerView, itemEvents), LayoutContainer {

        /**
         * Placeholders and the click listener are set up once per holder; each later bind only
         * adds observers.
         */
        init {
            resetViews()
            setupClickListener()
        }

        /**
         * A null order leaves the current texts and price in place; only a non-null value
         * overwrites them.
         */
        private val orderObserver = Observer<Order> {
            it?.apply {
                actionTV.setText(action.nameRes)
                sharesTV.text = amount.toString()
                orderPricePV.setPrice(processedMoney)
            }
        }

        /**
         * Unlike the order observer, a null team is passed through, handing a null logo to
         * loadImage and null to the abbreviation text.
         */
        private val teamObserver: Observer<Team> by lazy {
            Observer<Team> {
                teamLogoIV.loadImage(it?.logo)
                teamAbrTV.text = it?.abbreviation
            }
        }

        /**
         * The order's value is read at tap time, so a tap before the order has loaded does
         * nothing.
         */
        private fun setupClickListener() {
            historyIOV.setOnClickListener {
                item?.order?.value?.apply {
                    itemEvents.selectOrder(this)
                }
            }
        }

        /**
         * The base binding runs first, then the wrapper's team and order are observed.
         */
        override fun bindItem(item: HistoryItemLiveWrapper, lifecycleOwner: LifecycleOwner) {
            super.bindItem(item, lifecycleOwner)
            observeWrapper(item)
        }

        private fun observeWrapper(wrapper: HistoryItemLiveWrapper) {
            wrapper.team.observe(lifecycleOwner, teamObserver)
            wrapper.order.observe(lifecycleOwner, orderObserver)
        }

        /**
         * Observers come off the current wrapper before the base clearing runs, so the holder
         * stops getting the old row's updates; the views then go back to placeholders.
         */
        override fun clearItem() {
            item?.team?.removeObserver(teamObserver)
            item?.order?.removeObserver(orderObserver)
            resetViews()
            super.clearItem()
        }

        // Shows placeholders until the observed team and order arrive.
        private fun resetViews() {
            teamLogoIV.setImageResource(R.drawable.team_placeholder)
            teamAbrTV.setText(R.string.placeholder_team_abbreviation)
            actionTV.setText(R.string.empty_string)
            sharesTV.setText(R.string.empty_string)
            orderPricePV.setPrice(null)
        }

    }

}
