/*
 * Wires the two buttons to view model events once the view is ready. The trading button calls
 * requestRankings and the rules and prizes button calls requestUserRanking, and the class keeps no
 * state of its own.
 */
package com.galmerex.feature.home.fragment.ranking.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.feature.home.fragment.ranking.RankingFragViewModel
import kotlinx.android.synthetic.main.ranking_fragment.*

class RankingFragReactor(
    override val events: RankingFragViewModel.RankingActions
) : BaseFragmentReactor<RankingFragViewModel.RankingActions>(events) {

    override fun onViewReady() {
        super.onViewReady()

        startTradingBtn.setOnClickListener {
            events.requestRankings()
        }
        rulesAndPrizesBtn.setOnClickListener {
            events.requestUserRanking()
        }
    }
}
