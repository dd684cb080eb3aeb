/*
 * Builds the title data for the match details screen. Header merges the repository's home score,
 * away score and event status streams into a MatchSummary, and MatchSummary turns that into a
 * localized title string. The view model hands out one Header as its notifications and one Effects
 * as its event dispatcher. Navigation and Effects add nothing to their base classes. The Team
 * values are read from the repository each time the combined value is rebuilt, not observed.
 */
package com.galmerex.feature.match_details.activity

import android.arch.lifecycle.LiveData
import android.content.Context
import com.brimedor.livedata.extensions.combineThree
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.football.match_details.MatchStatus
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewRepository
import com.galmerex.uk.R
import com.galmerex.util.NullChecks

open class MatchDetailsActViewModel(
    override val repository: MatchOverviewRepository) : BaseViewModel(repository) {

    // <editor-fold desc="Access">
    override val navigation = Navigation()
    private val header = Header()
    private val effects = Effects()
    /**
     * A getter over the single header field, so every caller shares the same lazily built
     * matchTitle stream.
     */
    override val notifications get() = header
    override val eventDispatcher get() = effects
    // </editor-fold>

    // <editor-fold desc="Accessors">
    open inner class Navigation : BaseViewModel.Navigation() {

    }

    open inner class Header : BaseViewModel.Notifications() {
        /**
         * Built on first access; a null status passes a null matchStatus into the summary.
         */
        val matchTitle: LiveData<MatchSummary?> by lazy { repository.homeScore.combineThree(
                repository.awayScore,
                repository.eventStatus
        ) { homeScore, awayScore, status ->
            MatchSummary(
                    repository.homeTeam,
                    homeScore,
                    repository.awayTeam,
                    awayScore,
                    status?.matchStatus
            )
        }}
    }

    /**
     * Holds one snapshot of both teams, their nullable scores and the nullable status.
     */
    class MatchSummary(
            private val homeTeam: Team,
            private val homeScore: Int?,
            private val awayTeam: Team,
            private val awayScore: Int?,
            private val matchStatus: MatchStatus?) {

        fun formatTitle(context: Context): String {
            // Scores are shown only when both scores and the status are non-null and the match has
            // STARTED or FINISHED. For example, 2, 1 and FINISHED use the score format; 2, 1 and
            // any other status, or a missing score, fall back to the plain team-vs-team format.
            val summaryText =
                    if (    NullChecks.areNotNull(homeScore, awayScore, matchStatus)
                            && (matchStatus == MatchStatus.STARTED
                            ||  matchStatus == MatchStatus.FINISHED)) {
                        context.getString(
                                R.string.format_abbreviation_team_vs_team_score,
                                homeTeam.abbreviation, homeScore, awayScore, awayTeam.abbreviation)

                    } else {
                        context.getString(
                                R.string.format_team_vs_team,
                                homeTeam.abbreviation, awayTeam.abbreviation)
                    }
            return summaryText
        }
    }

    open inner class Effects : BaseViewModel.EventDispatcher() {

    }
    // </editor-fold>
}
