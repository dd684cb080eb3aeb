/*
 * Renders a mixed list of Bonus items in a RecyclerView, with one layout and view holder for each
 * Bonus subtype. getItemViewType maps each item to a BonusType ordinal. onCreateViewHolder turns
 * that ordinal back into the matching holder. Each holder's setItem then fills its custom view
 * from the item's fields.
 */
package com.galmerex.feature.wallet.fragment.bonuses.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brimedor.firebaseLiveData.adapter.BindableListAdapter
import com.galmerex.data.model.wallet.Bonus
import com.galmerex.ui.view.bonuses.InviteFriendsView
import com.galmerex.ui.view.bonuses.RiskFreeTradingView
import com.galmerex.uk.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.invite_friends_item.*
import kotlinx.android.synthetic.main.risk_free_item.*

class BonusesAdapter : BindableListAdapter<Bonus, BonusesAdapter.BonusViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBonusViewHolder(parent, viewType)
    }

    // The view type is the ordinal of the matching BonusType
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Bonus.RiskFree -> BonusType.RISK_FREE.ordinal
        is Bonus.InviteFriends -> BonusType.INVITE_FRIENDS.ordinal
    }

    @Suppress("NAME_SHADOWING")
    fun createBonusViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // values()[viewType] reverses getItemViewType. An int outside 0 until the enum size, such
        // as 2 with the two current entries, throws ArrayIndexOutOfBoundsException.
        return when(BonusType.values()[viewType]){
            // attachToRoot is false, so RecyclerView attaches the view itself while the parent
            // still supplies layout params.
            BonusType.RISK_FREE -> RiskFreeViewHolder(inflater.inflate(R.layout.risk_free_item, parent, false))
            BonusType.INVITE_FRIENDS -> InviteFriendsViewHolder(inflater.inflate(R.layout.invite_friends_item, parent, false))
        }
    }

    abstract class BonusViewHolder(override val containerView: View)
        : BindableListAdapter.BaseViewHolder<Bonus>(containerView)
        , LayoutContainer

    class RiskFreeViewHolder(override val containerView: View) : BonusViewHolder(containerView){
        override fun setItem(item: Bonus) {
            // A holder given a different subtype returns without binding and keeps its previous
            // content.
            if (item !is Bonus.RiskFree) return
            // riskFreeTradingView is the synthetic view from risk_free_item, looked up inside
            // containerView through LayoutContainer.
            riskFreeTradingView.let { view: RiskFreeTradingView ->
                view.setDescription(item.tradeLimit, item.daysAmount)
                view.setDaysLeft(item.daysLeft)
            }
        }
    }

    class InviteFriendsViewHolder(override val containerView: View) : BonusViewHolder(containerView) {
        override fun setItem(item: Bonus) {
            if (item !is Bonus.InviteFriends) return
            inviteFriendsView.let { view: InviteFriendsView ->
                view.setInvitedCount(item.friendsInvited)
                view.setEarnings(item.earnings)
                view.setInviteLink(item.inviteLink)
            }
        }
    }

}
