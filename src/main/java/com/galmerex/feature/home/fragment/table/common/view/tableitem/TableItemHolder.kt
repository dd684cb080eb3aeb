/*
 * Binds one row of a league table: a collapsed overview with the team's abbreviation, logo,
 * ranking and share figures, and an expandable details section with match statistics and
 * previous/next match cards. Binding subscribes LiveData observers, and clearItem removes all of
 * them and resets the views, so a recycled holder does not show the previous row's data. The
 * details layout is inflated lazily by ExpandableStubLayout, so its observers are attached either
 * at bind time, if it is already inflated, or from the inflation listener. Each item's expanded
 * flag is kept in the shared expandedItems map, so it survives recycling.
 */
package com.galmerex.feature.home.fragment.table.common.view.tableitem

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.view.View
import android.widget.TextView
import com.galmerex.architecture.kotlin.view.b.ListItemAdapter
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.football.league.TableTeamRanking
import com.galmerex.data.model.football.league.live_wrapper.TableItemLiveWrapper
import com.galmerex.data.model.football.match_details.MatchOverview
import com.galmerex.data.model.trading.Share
import com.galmerex.feature.home.fragment.table.common.TableFragViewModel
import com.galmerex.ui.util.setTextOrPlaceholder
import com.galmerex.ui.view.ExpandableStubLayout
import com.galmerex.ui.view.match.MatchOverviewView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.table_item.*
import kotlinx.android.synthetic.main.table_item_details.*

class TableItemHolder(override val containerView: View,
                      override val itemEvents: TableFragViewModel.TableActions,
                      private var expandedItems: MutableMap<TableItemLiveWrapper, Boolean>)
    : ListItemAdapter.BaseListViewHolder<TableItemLiveWrapper, TableFragViewModel.TableActions>(containerView, itemEvents), LayoutContainer {

    // Placeholders are shown before any item is bound. The details views are reached through safe
    // calls because they may not be inflated yet.
    init {
        resetViews()
        setUpClickListeners()
    }

    override fun bindItem(item: TableItemLiveWrapper, lifecycleOwner: LifecycleOwner) {
        super.bindItem(item, lifecycleOwner)

        subscribeToTeam(item)
        // Expansion is restored from the map before the details subscription, so a row that was
        // expanded earlier reopens on rebind.
        updateExpandState(item)

        // The details are only observed once their layout is inflated;
        // otherwise this happens in the inflation listener.
        if (tableDetailsEL.isContentInflated()) subscribeToItem(item)
    }

    // Every observer added in subscribeToTeam and subscribeToItem is removed here, including both
    // observers on teamRanking. This must run while item still refers to the old wrapper.
    override fun clearItem() {
        item?.team?.removeObserver(teamObserver)
        item?.teamRanking?.removeObserver(teamRankingObserver)
        item?.teamShare?.removeObserver(teamShareObserver)
        item?.teamRanking?.removeObserver(expandedTeamRankingObserver)
        item?.nextGame?.removeObserver(nextGameObserver)
        item?.previousGame?.removeObserver(previousGameObserver)

        resetViews()
    }

    private fun setUpClickListeners() {
        overviewView.setOnClickListener {
            // The layout is toggled first, so both the arrow image and the map record the new
            // state rather than the old one.
            tableDetailsEL.toggle()
            overviewView.setExpandImage(tableDetailsEL.isExpanded())
            item?.let { expandedItems[it] = tableDetailsEL.isExpanded() }
        }
        tableDetailsEL.setOnExpandedLayoutInflatedListener(object :
            ExpandableStubLayout.OnExpandedLayoutInflatedListener {
            override fun onExpandedLayoutInflated(layout: View) {
                // Inflation can happen after bindItem has already run, so the current item's
                // details subscription and the match click listeners are set up here.
                setUpListeners()
            }
        })
    }

    private fun setUpListeners() {
        setUpGameClickListeners()

        item?.let { subscribeToItem(it) }
    }

    private fun setUpGameClickListeners() {
        nextGameMV?.setOnClickListener {
            // The match is read when the click happens, so it reflects the latest LiveData value;
            // a null value posts nothing.
            item?.nextGame?.value?.let {
                itemEvents.postStats(it)
            }
        }

        previousGameMV?.setOnClickListener {
            item?.previousGame?.value?.let {
                itemEvents.postDetails(it)
            }
        }
    }

    // Passing null to each setter shows placeholders, and null match overviews hide both match
    // cards in favour of the "no game" texts.
    private fun resetViews() {
        overviewView.showPlaceholders()
        playedValueTV?.setTextOrPlaceholder(null)
        wonValueTV?.setTextOrPlaceholder(null)
        drawValueTV?.setTextOrPlaceholder(null)
        lostValueTV?.setTextOrPlaceholder(null)
        goalsDifferenceValueTV?.setTextOrPlaceholder(null)
        bindMatchOverview(previousGameMV, noPreviousGameTV, null)
        bindMatchOverview(nextGameMV, noNextGameTV, null)
    }

    private fun subscribeToTeam(item: TableItemLiveWrapper) {
        with(item) {
            team.observe(lifecycleOwner, teamObserver)
            teamRanking.observe(lifecycleOwner, teamRankingObserver)
            teamShare.observe(lifecycleOwner, teamShareObserver)
        }
    }

    private fun updateExpandState(item: TableItemLiveWrapper) {
        // A missing key gives null, which `== true` turns into false, so unseen items start
        // collapsed.
        val isExpanded = expandedItems[item] == true
        overviewView.setExpandImage(isExpanded)
        tableDetailsEL.setExpanded(isExpanded, false)
    }

    private fun subscribeToItem(item: TableItemLiveWrapper) {
        with(item) {
            subscribe(lifecycleOwner)

            nextGame.observe(lifecycleOwner, nextGameObserver)
            previousGame.observe(lifecycleOwner, previousGameObserver)
            // teamRanking gets a second, separate observer for the details statistics, so
            // clearItem can remove it independently of the overview one.
            teamRanking.observe(lifecycleOwner, expandedTeamRankingObserver)
        }
    }

    // The observers are lazy so that each holder uses one stable instance, which is the same
    // reference later passed to removeObserver.
    private val teamObserver by lazy {
        object : Observer<Team> {
            override fun onChanged(team: Team?) {
                showTeam(team)
            }

            private fun showTeam(team: Team?) {
                // A null team leaves the current abbreviation and logo unchanged.
                team?.let {
                    overviewView.setAbbreviation(team.abbreviation)
                    overviewView.setTeamLogoURL(team.logo)
                }
            }
        }
    }

    private val teamRankingObserver by lazy {
        object : Observer<TableTeamRanking> {
            override fun onChanged(teamRanking: TableTeamRanking?) {
                showPosition(teamRanking)
            }

            private fun showPosition(teamRanking: TableTeamRanking?) {
                // A null ranking passes null to the position, change and points setters alike.
                overviewView.setPosition(teamRanking?.position)
                overviewView.setPositionChange(teamRanking?.positionChange)
                overviewView.setPoints(teamRanking?.points)
            }
        }
    }

    private val teamShareObserver by lazy {
        object : Observer<Share> {
            override fun onChanged(teamShare: Share?) {
                showShare(teamShare)
            }

            private fun showShare(teamShare: Share?) {
                // The share's change percentage and price are passed together, or both as null
                // when no share is present.
                overviewView.update(
                    teamShare?.priceChangePercentage,
                    teamShare?.price
                )
            }
        }
    }

    private val nextGameObserver by lazy {
        object : Observer<MatchOverview> {
            override fun onChanged(nextGame: MatchOverview?) {
                showNextGame(nextGame)
            }

            private fun showNextGame(nextGame: MatchOverview?) {
                bindMatchOverview(nextGameMV, noNextGameTV, nextGame)
            }
        }
    }

    private val previousGameObserver by lazy {
        object : Observer<MatchOverview> {
            override fun onChanged(previousGame: MatchOverview?) {
                showPreviousGame(previousGame)
            }

            private fun showPreviousGame(previousGame: MatchOverview?) {
                bindMatchOverview(previousGameMV, noPreviousGameTV, previousGame)
            }
        }
    }

    private val expandedTeamRankingObserver by lazy {
        object : Observer<TableTeamRanking> {
            override fun onChanged(teamRanking: TableTeamRanking?) {
                showTableRanking(teamRanking)
            }

            private fun showTableRanking(teamRanking: TableTeamRanking?) {
                // This observer is only registered after the details layout is inflated, so these
                // views are reached without safe calls.
                playedValueTV.setTextOrPlaceholder(teamRanking?.played)
                wonValueTV.setTextOrPlaceholder(teamRanking?.won)
                drawValueTV.setTextOrPlaceholder(teamRanking?.draw)
                lostValueTV.setTextOrPlaceholder(teamRanking?.lost)
                goalsDifferenceValueTV.setTextOrPlaceholder(teamRanking?.goalsDifference)
            }
        }
    }

    private fun bindMatchOverview(
        matchOverviewView: MatchOverviewView?,
        noGameView: TextView?,
        matchOverview: MatchOverview?
    ) {
        matchOverviewView?.setMatchOverview(matchOverview)
        // For example, a null overview makes the "no game" text VISIBLE and the card INVISIBLE.
        // INVISIBLE rather than GONE keeps the card's space in the layout.
        noGameView?.visibility = if (matchOverview == null) View.VISIBLE else View.INVISIBLE
        matchOverviewView?.visibility = if (matchOverview != null) View.VISIBLE else View.INVISIBLE
    }
}
