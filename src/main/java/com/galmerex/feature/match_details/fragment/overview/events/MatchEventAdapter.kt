/*
 * Renders a list of match events as RecyclerView rows. The row layout depends on the team side,
 * and the binding depends on the event kind. getItemViewType packs both facts into one view type
 * int through ViewTypeCodec. Holder creation decodes that int twice: the place picks the home or
 * away layout, and the event type picks the holder subclass. Each holder's setItem first lets the
 * base class write the match time, then fills its own views, which are looked up by id on first
 * use.
 */
package com.galmerex.feature.match_details.fragment.overview.events

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brimedor.firebaseLiveData.adapter.BindableListAdapter
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.match_details.MatchPlace
import com.galmerex.data.model.football.match_details.match_events.GoalEvent
import com.galmerex.data.model.football.match_details.match_events.MatchEvent
import com.galmerex.data.model.football.match_details.match_events.RedCardEvent
import com.galmerex.data.model.football.match_details.match_events.SubstitutionEvent
import com.galmerex.data.model.football.match_details.match_events.YellowCardEvent
import com.galmerex.ui.text.inflateView
import com.galmerex.uk.R
import kotlinx.android.extensions.LayoutContainer

class MatchEventAdapter: BindableListAdapter<MatchEvent, MatchEventAdapter.MatchEventViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchEventViewHolder {
        return createEventHolder(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Because the side is part of the key, home and away rows of the same event kind are
        // recycled separately, so a holder never receives a row built from the other side's
        // layout.
        return ViewTypeCodec.encode(item.type, item.teamType)
    }

    fun createEventHolder(parent: ViewGroup, viewType: Int): MatchEventViewHolder {
        // The view is inflated for the decoded side before the subclass is chosen, so every holder
        // subclass must work with both the home and the away layout.
        return holderForType(viewType, inflateItem(viewType, parent))
    }

    private fun inflateItem(viewType: Int, parent: ViewGroup): View {
        return parent.inflateView(layoutForPlace(ViewTypeCodec.decodePlace(viewType)), false)
    }

    private fun layoutForPlace(place: MatchPlace): Int {
        return when (place) {
            MatchPlace.HOME -> R.layout.match_event_home_item_line
            MatchPlace.AWAY -> R.layout.match_event_away_item_line
        }
    }
    
    private fun holderForType(viewType: Int, view: View): MatchEventViewHolder {
        val type = ViewTypeCodec.decodeType(viewType)
        return when (type) {
            MatchEvent.Type.GOAL -> GoalViewHolder(view)
            MatchEvent.Type.YELLOW_CARD -> YellowCardViewHolder(view)
            MatchEvent.Type.RED_CARD -> RedCardViewHolder(view)
            MatchEvent.Type.SUBSTITUTION -> SubstitutionViewHolder(view)
        }
    }

    // Packs the event type and the team side into a single view type value.
    private object ViewTypeCodec {
        fun encode(eventType: MatchEvent.Type, teamType: MatchPlace): Int {
            return combine(eventType, teamType)
        }

        private fun combine(type: MatchEvent.Type, place: MatchPlace): Int {
            // Type has four constants and MatchPlace two, so codes run from 0 to 7. For example,
            // type ordinal 2 with place ordinal 1 gives 2 + 1 * 4 = 6. Because codes rest on
            // ordinals, reordering either enum changes the numbers, but encode and decode stay in
            // step.
            return type.ordinal + place.ordinal * MatchEvent.Type.values().size
        }

        fun decodeType(viewType: Int): MatchEvent.Type {
            // The type ordinal is always below the type count, so the remainder gives it back: 6 %
            // 4 = 2.
            val index = (viewType % MatchEvent.Type.values().size)
            return MatchEvent.Type.values()[index]
        }

        fun decodePlace(viewType: Int): MatchPlace {
            // Integer division drops the type part: 6 / 4 = 1.
            val index = (viewType / MatchEvent.Type.values().size)
            return MatchPlace.values()[index]
        }
    }

    /**
     * Base for all rows. Subclasses override setItem and call super first, so the time is bound
     * before their own fields.
     */
    abstract class MatchEventViewHolder(override val containerView: View): BindableListAdapter.BaseViewHolder<MatchEvent>(containerView), LayoutContainer {
        private val matchTimeTV by lazy { containerView.findViewById<TextView>(R.id.matchTimeTV) }

        protected val iconIV by lazy { containerView.findViewById<ImageView>(R.id.iconIV) }
        protected val mainEventInfoTV by lazy { containerView.findViewById<TextView>(R.id.mainEventInfoTV) }
        protected val topAdditionalInfoTV by lazy { containerView.findViewById<TextView>(R.id.topAdditionalInfoTV) }
        protected val bottomAdditionalInfoTV by lazy { containerView.findViewById<TextView>(R.id.bottomAdditionalInfoTV) }


        override fun setItem(item: MatchEvent) {
            super.setItem(item)
            matchTimeTV.text = formatTime(item.time)
        }

        protected fun formatTime(time: Time): String {
            // With zero added minutes, only the minute is shown. Otherwise both numbers go into
            // the longer format, such as 45 and 2.
            return if (time.additionalMinutes == 0) {
                containerView.context.getString(R.string.format_minutes, time.minutes)
            } else {
                containerView.context.getString(R.string.format_minutes_additional_minutes, time.minutes, time.additionalMinutes)
            }
        }
    }

    class GoalViewHolder(override val containerView: View): MatchEventViewHolder(containerView) {
        override fun setItem(item: MatchEvent) {
            super.setItem(item)
            // The holder was chosen from item.type, so this check fails only if an event's type
            // disagrees with its class. In that case only the time is shown.
            if (item is GoalEvent) {
                mainEventInfoTV.text = goalTitle(item)

                // Both branches set the visibility, because a recycled holder may still show the
                // assist line from an earlier goal.
                if (item.assistingPlayerName.isNullOrEmpty()) {
                    bottomAdditionalInfoTV.visibility = View.GONE
                } else {
                    bottomAdditionalInfoTV.text = containerView.context.getString(R.string.format_assisting_player_goal_event, item.assistingPlayerName)
                    bottomAdditionalInfoTV.visibility = View.VISIBLE
                }

                iconIV.setImageResource(R.drawable.ic_goal_white)
            }
        }

        private fun goalTitle(event: GoalEvent): CharSequence {
            // The penalty check comes first, so a goal flagged as both penalty and own goal uses
            // the penalty format.
            return if (event.penalty) {
                containerView.resources.getString(R.string.format_penalty_goal_event, event.playerName)
            } else if (event.ownGoal) {
                containerView.resources.getString(R.string.format_own_goal_event, event.playerName)
            } else {
                // A plain goal shows just the scorer's name, without a format string.
                event.playerName
            }
        }
    }

    class YellowCardViewHolder(override val containerView: View): MatchEventViewHolder(containerView) {
        override fun setItem(item: MatchEvent) {
            super.setItem(item)
            if (item is YellowCardEvent) {
                mainEventInfoTV.text = item.playerName
                iconIV.setImageResource(R.drawable.ic_yellow_card)
            }
        }
    }

    class RedCardViewHolder(override val containerView: View): MatchEventViewHolder(containerView) {
        override fun setItem(item: MatchEvent) {
            super.setItem(item)
            if (item is RedCardEvent) {
                mainEventInfoTV.text  = item.playerName
                // A red card that comes from a second yellow gets its own combined icon instead of
                // the plain red card.
                if (item.isSecondYellow) {
                    iconIV.setImageResource(R.drawable.ic_red_over_yellow_card)
                } else {
                    iconIV.setImageResource(R.drawable.ic_red_card)
                }
            }
        }
    }

    class SubstitutionViewHolder(override val containerView: View): MatchEventViewHolder(containerView) {
        override fun setItem(item: MatchEvent) {
            super.setItem(item)
            if (item is SubstitutionEvent) {
                // The incoming player fills the main line, and the outgoing player goes on the top
                // extra line, which is made visible here.
                mainEventInfoTV.text = containerView.context.getString(R.string.format_in_player_event, item.playerInName)
                topAdditionalInfoTV.text = containerView.context.getString(R.string.format_out_player_sub_event, item.playerOutName)
                topAdditionalInfoTV.visibility = View.VISIBLE
                iconIV.setImageResource(R.drawable.ic_substitution_white)
            }
        }
    }
}
