/*
 * Binds the match course dialog's header views to the live match data from the overview view
 * model. On top of what the base header already observes, it hands the match event list to the
 * events adapter. It also watches the event status to switch between the versus label and the
 * score views, and watches the half-time score to show or hide a half-time line.
 */
package com.galmerex.feature.match_details.fragment.overview.dialog

import android.arch.lifecycle.Observer
import android.view.View
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.match_details.EventStatus
import com.galmerex.data.model.football.match_details.MatchStatus
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewFragViewModel
import com.galmerex.feature.match_details.fragment.overview.events.MatchOverviewHeader
import com.galmerex.ui.text.setCollectionVisibility
import com.galmerex.uk.R
import kotlinx.android.synthetic.main.match_course_dialog.*

class MatchCourseDialDecorator(override val accessor: MatchOverviewFragViewModel.MatchLiveData) :
    MatchOverviewHeader(accessor) {

    val matchAccessor: MatchOverviewFragViewModel.MatchLiveData get() = accessor

    override fun observeViewModel() {
        super.observeViewModel()
        // matchEventsAdapter is read here, so it must already be assigned; the dialog does that in
        // initViews before calling bind.
        matchEventsAdapter.setList(lifecycleOwner, matchAccessor.matchEvents)
        matchAccessor.eventStatus.observe(lifecycleOwner, Observer { showEventStatus(it) })
        matchAccessor.halfTimeScore.observe(lifecycleOwner, Observer { showHalfTimeResult(it) })
    }

    // A null status changes nothing, so the views keep their last state. Only PENDING and
    // STARTED/FINISHED have branches here; any other status also changes nothing.
    private fun showEventStatus(status: EventStatus?) {
        status?.also {
            when (it.matchStatus) {
                MatchStatus.PENDING -> {
                    versusTV.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the score views' space, so the layout does
                    // not shift when the match starts.
                    scoreTextViews.setCollectionVisibility(View.INVISIBLE)
                }
                MatchStatus.STARTED, MatchStatus.FINISHED -> {
                    versusTV.visibility = View.INVISIBLE
                    scoreTextViews.setCollectionVisibility(View.VISIBLE)
                }
            }
        }
    }

    // The elvis branch runs only for a null score, because also returns its non-null receiver
    // otherwise.
    private fun showHalfTimeResult(score: Score?) {
        score?.also {
            // Home and away are passed in that order into the format_half_time string resource.
            val backgroundText = context.getString(R.string.format_half_time, it.home, it.away)
            halfTimeResultTV.text = backgroundText
            halfTimeResultTV.visibility = View.VISIBLE
        } ?: run { halfTimeResultTV.visibility = View.INVISIBLE }
    }
}
