/*
 * Binds one match's live data to a header view: team names, home and away scores, match time and
 * penalty result, above a vertical list of match events. onLoad gathers the score views and
 * attaches the events list to matchEventsAdapter. observeViewModel subscribes to the accessor's
 * LiveData, and each observer writes straight into a view looked up under containerView. Both
 * steps use containerView!!, so they need it non-null.
 */
package com.galmerex.feature.match_details.fragment.overview.events

import android.arch.lifecycle.Observer
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.galmerex.uk.R.id as ViewIds
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.football.match_details.EventStatus
import com.galmerex.data.model.football.match_details.MatchStatus
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewFragViewModel
import com.galmerex.ui.divider.DividerItemDecoration
import com.galmerex.ui.view.match.MatchTimeView
import com.galmerex.uk.R

abstract class MatchOverviewHeader(override val accessor: MatchOverviewFragViewModel.MatchLiveData) :
        BaseFragmentDecorator<MatchOverviewFragViewModel.MatchLiveData>(accessor) {
    /**
     * Deferred, so the string resource is read on first use of noValuePlaceholder rather than when
     * the decorator is built.
     */
    private val placeholderLazy: Lazy<String> = lazy {
        context.resources.getString(R.string.placeholder_no_value)
    }
    /**
     * Must be assigned before onLoad runs, since onLoad reads it; reading an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var matchEventsAdapter: MatchEventAdapter
    /**
     * Holds home score, separator and away score in that order; it is assigned only in onLoad.
     */
    protected lateinit var scoreTextViews: List<TextView>
    private val viewLifecycleOwner get() = lifecycleOwner

    private val noValuePlaceholder: String
        get() {
            return placeholderLazy.value
        }

    override fun onLoad() {
        super.onLoad()
        // The order of the list is home score, separator, away score, which subclasses reading
        // scoreTextViews by index depend on.
        scoreTextViews = listOf(
                containerView!!.findViewById(ViewIds.homeScoreTV),
                containerView!!.findViewById(ViewIds.scoresSeparatorTV),
                containerView!!.findViewById(ViewIds.awayScoreTV))
        setupRecyclerView(containerView!!.findViewById(ViewIds.matchEventsRV), matchEventsAdapter)
    }

    private fun setupRecyclerView(recycler: RecyclerView, adapter: MatchEventAdapter) {
        // Vertical and not reversed, so events appear top to bottom in adapter order, each
        // separated by the dark horizontal divider.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val itemDecoration = DividerItemDecoration(context)
        itemDecoration.setDivider(R.drawable.horizontal_divider_dark)
        recycler.addItemDecoration(itemDecoration)
        recycler.layoutManager = linearLayoutManager
        recycler.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null team is ignored, so the last shown name stays on screen; the score observers
        // below handle null differently.
        accessor.homeTeam.observe(viewLifecycleOwner, Observer<Team> {
            if (it != null) {
                val homeTeamTV = containerView!!.findViewById<TextView>(ViewIds.homeTeamTV)
                homeTeamTV.text = it.name
            }
        })
        accessor.awayTeam.observe(viewLifecycleOwner, Observer<Team> {
            if (it != null) {
                val awayTeamTV = containerView!!.findViewById<TextView>(ViewIds.awayTeamTV)
                awayTeamTV.text = it.name
            }
        })
        // The score views are looked up again on every update rather than taken from
        // scoreTextViews.
        accessor.homeScore.observe(viewLifecycleOwner, Observer<Int> {
            val homeScoreTV = containerView!!.findViewById<TextView>(ViewIds.homeScoreTV)
            setScoreText(homeScoreTV, it)
        })
        accessor.awayScore.observe(viewLifecycleOwner, Observer<Int> {
            val awayScoreTV = containerView!!.findViewById<TextView>(ViewIds.awayScoreTV)
            setScoreText(awayScoreTV, it)
        })
        accessor.eventStatus.observe(viewLifecycleOwner, Observer<EventStatus> { showEventStatus(it) })
        accessor.score.observe(viewLifecycleOwner, Observer<Score> { showPenaltiesResult(it) })
    }

    private fun setScoreText(view: TextView, score: Int?) {
        // A score of 3 shows "3", while a null score shows the placeholder string instead of
        // leaving the old number.
        view.text = score?.toString() ?: noValuePlaceholder
    }

    private fun showEventStatus(eventStatus: EventStatus?) {
        if (eventStatus != null) {
            // PENDING uses INVISIBLE rather than GONE, so the time view keeps its space. Any other
            // status leaves the view exactly as the previous update set it.
            when (eventStatus.matchStatus) {
                MatchStatus.PENDING -> {
                    val matchStatusTV = containerView!!.findViewById<MatchTimeView>(ViewIds.matchTimeView)
                    matchStatusTV.visibility = View.INVISIBLE
                }
                MatchStatus.STARTED -> {
                    val matchStatusTV = containerView!!.findViewById<MatchTimeView>(ViewIds.matchTimeView)
                    matchStatusTV.visibility = View.VISIBLE
                    matchStatusTV.setTimeDuringMatch(eventStatus)
                }
                MatchStatus.FINISHED -> {
                    val matchStatusTV = containerView!!.findViewById<MatchTimeView>(ViewIds.matchTimeView)
                    matchStatusTV.visibility = View.VISIBLE
                    matchStatusTV.showFullTime()
                }
                else -> Unit
            }
        }
    }

    /**
     * A non-null Score fills format_penalties_result with its home and away values and shows the
     * label. A null Score hides the label but keeps its layout space.
     */
    private fun showPenaltiesResult(score: Score?) {
        if (score != null) {
            val penaltiesResultText = context.getString(
                    R.string.format_penalties_result, score.home, score.away)
            val penaltiesResultTV = containerView!!.findViewById<TextView>(ViewIds.penaltiesResultTV)
            penaltiesResultTV.text = penaltiesResultText
            penaltiesResultTV.visibility = View.VISIBLE
        } else {
            val penaltiesResultTV = containerView!!.findViewById<TextView>(ViewIds.penaltiesResultTV)
            penaltiesResultTV.visibility = View.INVISIBLE
        }
    }

}
