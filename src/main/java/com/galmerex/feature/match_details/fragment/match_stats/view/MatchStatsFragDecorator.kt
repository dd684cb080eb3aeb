/*
 * Binds the view model's outputs to the stats layout: each stream is observed against the fragment
 * lifecycle, and each emission looks up its target view by id and pushes the value in. Statistics
 * fill thirteen statistic rows in one pass, while shares and logos update the home and away share
 * views separately. The layout must contain every referenced id, and a container view must exist
 * whenever an observer fires.
 */
package com.galmerex.feature.match_details.fragment.match_stats.view

import com.galmerex.uk.R
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.data.model.football.match_details.Statistics
import com.galmerex.feature.match_details.fragment.match_stats.MatchStatsFragViewModel
import com.galmerex.ui.view.match.StatisticView
import com.galmerex.ui.view.trading.TeamShareView
import android.arch.lifecycle.Observer
import android.view.View

class MatchStatsFragDecorator(
        override val accessor: MatchStatsFragViewModel.Outputs
): BaseFragmentDecorator<MatchStatsFragViewModel.Outputs>(accessor) {

    /**
     * Reads containerView on every access, so the not-null assertions below throw
     * NullPointerException if an emission arrives while there is no container view.
     */
    private val view: View? get() = containerView

    override fun observeViewModel() {
        super.observeViewModel()
        with(accessor) {
            statistics.observe(lifecycleOwner, Observer(::bindStatistics))
            // A null share passes null for both the price and the price change percentage.
            homeTeamShare.observe(lifecycleOwner, Observer {
                view!!.findViewById<TeamShareView>(R.id.homeTeamTSV).setValues(it?.price, it?.priceChangePercentage)
            })
            awayTeamShare.observe(lifecycleOwner, Observer {
                view!!.findViewById<TeamShareView>(R.id.awayTeamTSV).setValues(it?.price, it?.priceChangePercentage)
            })
            homeTeamLogo.observe(lifecycleOwner, Observer {
                // A null logo is passed straight through to setTeamLogo.
                view!!.findViewById<TeamShareView>(R.id.homeTeamTSV).setTeamLogo(it)
            })
            awayTeamLogo.observe(lifecycleOwner, Observer {
                view!!.findViewById<TeamShareView>(R.id.awayTeamTSV).setTeamLogo(it)
            })
        }
    }

    /**
     * A null Statistics passes null to every row. The second argument is true only for offsides,
     * yellow cards, red cards and fouls conceded.
     */
    private fun bindStatistics(statistics: Statistics?) {
        view!!.findViewById<StatisticView>(R.id.possessionSV).setStatistic(statistics?.possession, false)
        view!!.findViewById<StatisticView>(R.id.shotsOnTargetSV).setStatistic(statistics?.shotsOnTarget, false)
        view!!.findViewById<StatisticView>(R.id.shotsSV).setStatistic(statistics?.shots, false)
        view!!.findViewById<StatisticView>(R.id.touchesSV).setStatistic(statistics?.touches, false)
        view!!.findViewById<StatisticView>(R.id.passesSV).setStatistic(statistics?.passes, false)
        view!!.findViewById<StatisticView>(R.id.tacklesSV).setStatistic(statistics?.tackles, false)
        view!!.findViewById<StatisticView>(R.id.clearancesSV).setStatistic(statistics?.clearances, false)
        view!!.findViewById<StatisticView>(R.id.cornersSV).setStatistic(statistics?.corners, false)
        view!!.findViewById<StatisticView>(R.id.offsidesSV).setStatistic(statistics?.offsides, true)
        view!!.findViewById<StatisticView>(R.id.yellowCardsSV).setStatistic(statistics?.yellowCards, true)
        view!!.findViewById<StatisticView>(R.id.redCardsSV).setStatistic(statistics?.redCards, true)
        view!!.findViewById<StatisticView>(R.id.penaltiesSV).setStatistic(statistics?.penalties, false)
        view!!.findViewById<StatisticView>(R.id.foulsConcededSV).setStatistic(statistics?.foulsConceded, true)
    }
}
