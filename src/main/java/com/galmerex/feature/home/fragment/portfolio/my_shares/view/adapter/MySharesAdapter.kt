/*
 * Shows the user's owned shares as a recycled list in which each row binds one
 * MyShareItemLiveWrapper, observing its team, owned share and current share LiveData to fill an
 * overview view and a lazily inflated details section. The adapter creates holders and hands each
 * the same expanded-state map, so a row's open or closed state follows its team id rather than the
 * recycled view. A holder wires its listeners once in init and attaches observers on every bind.
 * The observers are detached in clearItem before the views go back to placeholders, so a reused
 * row doesn't keep drawing the old item's data.
 */
package com.galmerex.feature.home.fragment.portfolio.my_shares.view.adapter

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.galmerex.uk.R
import com.galmerex.architecture.kotlin.view.b.ListItemAdapter
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.portfolio.MyShareItemLiveWrapper
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.model.trading.Share
import com.galmerex.feature.home.fragment.portfolio.my_shares.MySharesFragViewModel
import com.galmerex.feature.home.fragment.portfolio.my_shares.view.widget.MySharesItemOverviewView
import com.galmerex.ui.view.ExpandableStubLayout
import com.galmerex.ui.view.trading.ProfitView
import com.galmerex.ui.view.trading.TeamValueChangeView
import com.galmerex.ui.view.trading.TransactionButton
import kotlinx.android.extensions.LayoutContainer

class MySharesAdapter(
        itemEvents: MySharesFragViewModel.ShareEvents
)  : ListItemAdapter<MyShareItemLiveWrapper, MySharesFragViewModel.ShareEvents, MySharesAdapter.ShareHolder>(itemEvents) {

    /**
     * Exposes the constructor's events object as the property the base adapter and holders use to
     * report clicks.
     */
    override val itemEvents: MySharesFragViewModel.ShareEvents = itemEvents

    // Expanded state per team id, shared by all holders so it survives rebinding
    private val expandedItems = mutableMapOf<String?, Boolean>()

    /**
     * Every holder gets the same expandedItems instance, so a state written by one holder is read
     * by whichever holder later binds that team.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareHolder = ShareHolder(
            LayoutInflater.from(parent.context).inflate(com.galmerex.uk.R.layout.my_shares_item, parent, false),
            itemEvents,
            expandedItems
    )

    /**
     * Passes the adapter's lifecycleOwner so the holder's LiveData observers follow that owner's
     * lifecycle.
     */
    override fun bindItem(holder: ShareHolder, position: Int, item: MyShareItemLiveWrapper) =
            holder.bindItem(item, lifecycleOwner)

    class ShareHolder(override val containerView: View,
                      override val itemEvents: MySharesFragViewModel.ShareEvents,
                      val expandedItems: MutableMap<String?, Boolean>
    ) : ListItemAdapter.BaseListViewHolder<MyShareItemLiveWrapper, MySharesFragViewModel.ShareEvents>(containerView, itemEvents), LayoutContainer {

        // Each observer is created once per holder and kept, so clearItem can remove exactly the
        // instance that was attached.
        private val teamObserver: Observer<Team> by lazy {
            Observer<Team> {
                it?.run {
                    containerView.findViewById<MySharesItemOverviewView>(R.id.mySharesIOV)!!.setTeamAbbreviation(abbreviation)
                    containerView.findViewById<MySharesItemOverviewView>(R.id.mySharesIOV)!!.setTeamLogoURL(logo)
                }
            }
        }

        private val ownedShareObserver: Observer<OwnedShare> by lazy {
            Observer<OwnedShare> {
                // A null OwnedShare passes nulls through, clearing the share count and profit
                // rather than leaving stale values.
                containerView.findViewById<MySharesItemOverviewView>(R.id.mySharesIOV)!!.setShares(it?.amount)
                containerView.findViewById<MySharesItemOverviewView>(R.id.mySharesIOV)!!.setProfit(it?.profit)
            }
        }

        private val currentValueObserver: Observer<Share> by lazy {
            Observer<Share> {
                containerView.findViewById<MySharesItemOverviewView>(R.id.mySharesIOV)!!.setCurrentShareValueChange(it?.priceChangePercentage)
            }
        }

        // Kept apart from currentValueObserver because the buttons it updates exist only after the
        // details layout is inflated.
        private val transactionButtonsObserver: Observer<Share> by lazy {
            Observer<Share> {
                containerView.findViewById<TransactionButton>(R.id.buyShareTB)!!.setPrice(it?.buyPrice)
                containerView.findViewById<TransactionButton>(R.id.sellShareTB)!!.setPrice(it?.sellPrice)
            }
        }

        // Listeners are set once per holder here, not on each bind, and the row starts out showing
        // placeholders.
        init {
            resetViews()
            setupListeners()
        }

        private fun setupListeners() {
            containerView.findViewById<MySharesItemOverviewView>(R.id.mySharesIOV)!!.setOnExpandClickListener(View.OnClickListener {
                containerView.findViewById<ExpandableStubLayout>(R.id.detailsESL)!!.toggle()
                // Records the state after the toggle under the team id, so a row whose team hasn't
                // loaded yet toggles visually but isn't remembered.
                this.item?.team?.value?.id?.let { teamId ->
                    expandedItems[teamId] = containerView.findViewById<ExpandableStubLayout>(R.id.detailsESL)!!.isExpanded()
                }
            })
            // The details part is inflated lazily, so its buttons are wired up only once it exists
            containerView.findViewById<ExpandableStubLayout>(R.id.detailsESL)!!.setOnExpandedLayoutInflatedListener(ExpandableStubLayout.OnExpandedLayoutInflatedListener {
                // Runs when the details layout appears, the first moment its buttons can be found
                // and wired.
                refreshContent()
            })
        }

        private fun refreshContent() {
            setupTransactionButtons()
            // Starts feeding prices to the new buttons for the item bound at that moment, if any.
            item?.run { observeCurrentShare(this) }
        }

        private fun setupTransactionButtons() {
            // Safe calls are used because these views are absent until the details section is
            // inflated.
            containerView.findViewById<TransactionButton>(R.id.buyShareTB)?.setOnClickListener(View.OnClickListener {
                (item as? MyShareItemLiveWrapper)?.team?.value?.id?.let { itemEvents.onTeamClicked(it) }
            })
            containerView.findViewById<TransactionButton>(R.id.sellShareTB)?.setOnClickListener(View.OnClickListener {
                (item as? MyShareItemLiveWrapper)?.team?.value?.id?.let { itemEvents.onTeamLogoClicked(it) }
            })
            // Forwards the owned share value only once it has loaded; before that a click does
            // nothing.
            containerView.findViewById<Button>(R.id.detailedShareBtn)?.setOnClickListener(View.OnClickListener {
                (item as? MyShareItemLiveWrapper)?.ownedShare?.value?.run {
                    itemEvents.onShareClicked(this)
                }
            })
        }

        // Attaches only the button observer; the overview's value change is observed separately in
        // observeItem.
        private fun observeCurrentShare(item: MyShareItemLiveWrapper) = item.currentShare.observe(lifecycleOwner, transactionButtonsObserver)

        override fun bindItem(item: MyShareItemLiveWrapper, lifecycleOwner: LifecycleOwner) {
            super.bindItem(item, lifecycleOwner)
            observeItem(item)
            updateExpandState(item, expandedItems)
            // If an earlier bind already inflated the details, the inflation callback won't run
            // for this item, so button prices are observed here instead.
            if (containerView.findViewById<ExpandableStubLayout>(R.id.detailsESL)!!.isContentInflated()) {
                observeCurrentShare(item)
            }
        }

        private fun observeItem(item: MyShareItemLiveWrapper) {
            item.team.observe(lifecycleOwner, teamObserver)
            item.ownedShare.observe(lifecycleOwner, ownedShareObserver)
            item.currentShare.observe(lifecycleOwner, currentValueObserver)
        }

        private fun updateExpandState(item: MyShareItemLiveWrapper, expandedItems: Map<String?, Boolean>) {
            // A team with no stored entry reads as collapsed; e.g. a map of {"t1"=true} opens team
            // "t1" and leaves team "t2" or an unloaded team closed.
            val isExpanded = expandedItems[item.team.value?.id].let{ it ?: false }
            containerView.findViewById<MySharesItemOverviewView>(R.id.mySharesIOV)!!.setExpandImage(isExpanded)
            containerView.findViewById<ExpandableStubLayout>(R.id.detailsESL)!!.setExpanded(isExpanded, false)
        }

        // Removes all four observers, two of them from currentShare, while the item is still
        // referenced, so the old item's updates stop reaching this view before it is reset.
        override fun clearItem() {
            (item as? MyShareItemLiveWrapper)?.team?.removeObserver(teamObserver)
            (item as? MyShareItemLiveWrapper)?.currentShare?.removeObserver(transactionButtonsObserver)
            (item as? MyShareItemLiveWrapper)?.currentShare?.removeObserver(currentValueObserver)
            (item as? MyShareItemLiveWrapper)?.ownedShare?.removeObserver(ownedShareObserver)
            resetViews()
            super.clearItem()
        }

        // Views in the always-present part use !!, while the buy and sell buttons use safe calls
        // since they may not be inflated yet.
        private fun resetViews() {
            containerView.findViewById<TeamValueChangeView>(R.id.teamValueChangeView)!!.setTeamLogo(com.galmerex.uk.R.drawable.team_placeholder)
            containerView.findViewById<TeamValueChangeView>(R.id.teamValueChangeView)!!.setTeamName(com.galmerex.uk.R.string.placeholder_team_abbreviation)
            containerView.findViewById<TeamValueChangeView>(R.id.teamValueChangeView)!!.setValueChange(null)
            containerView.findViewById<ExpandableStubLayout>(R.id.detailsESL)!!.setExpanded(false, false)
            containerView.findViewById<TextView>(R.id.sharesTV)!!.text = "-"
            containerView.findViewById<ProfitView>(R.id.profitPV)!!.setPrice(null)
            containerView.findViewById<TransactionButton>(R.id.buyShareTB)?.setPrice(null)
            containerView.findViewById<TransactionButton>(R.id.sellShareTB)?.setPrice(null)
        }
    }
}
