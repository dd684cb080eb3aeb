/*
 * Shows trading rows, each bound to a wrapper that holds live team and share data. The view holder
 * observes the team and share to fill the row header. Only after the expandable details section
 * inflates does it wire the buy and sell buttons and observe the same share a second time for
 * button prices. Expanded state is kept per item id in one map that the adapter shares with every
 * holder it creates, so the state is restored when a holder is rebound to a different item.
 * clearItem detaches all three observers and restores placeholders before a holder is reused.
 */
package com.galmerex.feature.home.fragment.trading.view.adapter

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.architecture.kotlin.view.b.ListItemAdapter as LiveListAdapter
import com.galmerex.util.loadImage
import com.galmerex.ui.text.setVisibilityOrDefault
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.trading.Share
import com.galmerex.data.model.trading.TradingItemLiveWrapper
import com.galmerex.feature.home.fragment.trading.TradingFragViewModel
import com.galmerex.ui.view.ExpandableStubLayout
import com.galmerex.uk.R

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.trading_item.*
import kotlinx.android.synthetic.main.trading_item_details.*

class TradingItemAdapter(
    protected override val itemEvents: TradingFragViewModel.ActionHandler
) : LiveListAdapter<TradingItemLiveWrapper, TradingFragViewModel.ActionHandler, TradingItemAdapter.TradingItemViewHolder>(itemEvents) {

    // Keyed by item id; an id with no entry counts as collapsed, so only ids the user has toggled
    // are stored.
    private val expandedItems = mutableMapOf<String, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradingItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.trading_item, parent, false)
        // Every holder gets this same map instance, so a state recorded by one holder is seen by
        // whichever holder later binds that id.
        return TradingItemViewHolder(view, itemEvents, expandedItems)
    }

    override fun bindItem(holder: TradingItemViewHolder, position: Int, item: TradingItemLiveWrapper) {
        holder.bindItem(item, lifecycleOwner)
    }

    class TradingItemViewHolder(
        override val containerView: View,
        protected override val itemEvents: TradingFragViewModel.ActionHandler,
        private val expandedItems: MutableMap<String, Boolean>
    ) : LiveListAdapter.BaseListViewHolder<TradingItemLiveWrapper, TradingFragViewModel.ActionHandler>(containerView, itemEvents),
        LayoutContainer {

        init {
            // Runs before the listeners are set, so a fresh holder starts collapsed and shows
            // placeholders.
            resetViews()
            setupExpandListeners()
        }

        private fun setupExpandListeners() {
            // Listen to the overview view click event
            tradingIOV.setOnExpandClickListener(View.OnClickListener {
                // The toggle happens before isExpanded is read, so the map stores the new state: a
                // collapsed row toggled once stores true.
                detailsESL.toggle()
                item?.id?.let { itemId ->
                    expandedItems[itemId] = detailsESL.isExpanded
                }
            })

            // On the details view inflated listener, bind the live data
            detailsESL.setOnExpandedLayoutInflatedListener(ExpandableStubLayout.OnExpandedLayoutInflatedListener { bindLiveData() })
        }

        /**
         * This is the first point at which buyShareTB and sellShareTB exist, which is why other
         * code reaches them through safe calls.
         */
        private fun bindLiveData() {
            // We know the detailsESL is now inflated
            // Setup the button actions
            setupTransactionButtons()

            // Observe the live data
            item?.share?.let { share ->
                observeShare(share)
            }
        }

        private fun setupTransactionButtons() {
            buyShareTB?.setOnClickListener {
                // The team id is read when the button is clicked, so a click before the team value
                // arrives does nothing.
                item?.team?.value?.id?.let { teamId ->
                    itemEvents.buy(teamId)
                }
            }
            sellShareTB?.setOnClickListener {
                item?.team?.value?.id?.let { teamId ->
                    itemEvents.sell(teamId)
                }
            }
        }

        private fun observeShare(
            shareLiveData: QueryLiveData<Share>
        ) {
            // This share already has shareValuesObserver attached from observeWrapper; this second
            // observer only drives the button prices.
            shareLiveData.observe(lifecycleOwner, transactionButtonsObserver)
        }

        override fun bindItem(item: TradingItemLiveWrapper, lifecycleOwner: LifecycleOwner) {
            super.bindItem(item, lifecycleOwner)

            observeWrapper(item)
            applyExpandedState(item)

            // Details already inflated, so the transaction prices are bound here
            if (detailsESL.isContentInflated) {
                // When the details are not yet inflated, bindLiveData attaches this observer once
                // they inflate.
                observeShare(item.share)
            }
        }

        private fun observeWrapper(wrapper: TradingItemLiveWrapper) {
            // Observe the wrapper team
            wrapper.team.observe(lifecycleOwner, teamObserver)

            // Observe the wrapper share
            wrapper.share.observe(lifecycleOwner, shareValuesObserver)
        }

        private fun applyExpandedState(wrapper: TradingItemLiveWrapper) {
            // For example, an id never toggled gives false, so the row binds collapsed.
            val isExpanded = expandedItems[wrapper.id] ?: false
            tradingIOV.setExpandImage(isExpanded)
            detailsESL.setExpanded(isExpanded, false)
        }

        /**
         * These calls read item, so they run before super.clearItem.
         */
        override fun clearItem() {
            item?.share?.removeObserver(shareValuesObserver)
            item?.share?.removeObserver(transactionButtonsObserver)
            item?.team?.removeObserver(teamObserver)
            resetViews()
            super.clearItem()
        }

        private fun resetViews() {
            teamNameTV.setText(R.string.placeholder_team_abbreviation)
            teamLogoIV.setImageResource(R.drawable.team_placeholder)
            liveIV.visibility = View.GONE
            detailsESL.setExpanded(false, false)
            tradingIOV.setValues(null, null)
            buyShareTB?.setPrice(null)
            sellShareTB?.setPrice(null)
        }

        /**
         * Lazy gives one Observer instance per holder, and removeObserver in clearItem has to
         * receive the same instance that was passed to observe.
         */
        private val transactionButtonsObserver: Observer<Share> by lazy {
            // The buttons are used without safe calls here; this observer is only attached through
            // observeShare, which runs after the details have inflated.
            Observer<Share> { share ->
                buyShareTB.setPrice(share?.buyPrice)
                sellShareTB.setPrice(share?.sellPrice)
            }
        }

        private val teamObserver: Observer<Team> by lazy {
            // A null team leaves the current name and logo unchanged, which is the placeholder
            // after resetViews.
            Observer<Team> { team ->
                team?.let {
                    teamNameTV.text = team.name
                    teamLogoIV.loadImage(team.logo)
                }
                liveIV.setVisibilityOrDefault(team?.isCurrentlyPlaying, View.GONE, View.GONE)
            }
        }

        private val shareValuesObserver: Observer<Share> by lazy {
            Observer<Share> { share ->
                tradingIOV.setValues(share?.price, share?.priceChangePercentage)
            }
        }
    }
}
