/*
 * Wires the buy and sell buttons of both team views to Events. Each click passes only a
 * MatchPlace. Events resolves that place to a team id and the router reacts to it, so this class
 * never handles ids or navigation.
 */
package com.galmerex.feature.match_details.fragment.stock.view

import android.view.View
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.data.model.football.match_details.MatchPlace
import com.galmerex.feature.match_details.fragment.stock.MatchStockFragViewModel
import kotlinx.android.synthetic.main.match_details_stock_fragment.awayTeamDSV
import kotlinx.android.synthetic.main.match_details_stock_fragment.homeTeamDSV

class MatchStockFragReactor(override val events: MatchStockFragViewModel.Events) : BaseFragmentReactor<MatchStockFragViewModel.Events>(events) {
    override fun onViewReady() {
        super.onViewReady()

        homeTeamDSV.apply {
            setBuyShareClickListener(View.OnClickListener { events.buy(MatchPlace.HOME) })
            setSellShareClickListener(View.OnClickListener { events.sell(MatchPlace.HOME) })
        }

        // The away view passes AWAY, which teamIdFor maps to the away team's id.
        awayTeamDSV.apply {
            setBuyShareClickListener(View.OnClickListener { events.buy(MatchPlace.AWAY) })
            setSellShareClickListener(View.OnClickListener { events.sell(MatchPlace.AWAY) })
        }
    }
}
