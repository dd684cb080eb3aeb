package com.galmerex.feature.match_details.fragment.stock.view

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.feature.match_details.fragment.stock.MatchStockFragViewModel
import kotlinx.android.synthetic.main.match_details_stock_fragment.awayTeamDSV
import kotlinx.android.synthetic.main.match_details_stock_fragment.homeTeamDSV

class MatchStockFragDecorator(override val accessor: MatchStockFragViewModel.Shares) : BaseFragmentDecorator(accessor) {
    override fun observeViewModel() {
        super.observeViewModel()

        accessor.apply {
            homeTeam.observe(lifecycleOwner, Observer {
                homeTeamDSV.team = it
            })

            awayTeam.observe(lifecycleOwner, Observer {
                awayTeamDSV.team = it
            })

            homeShare.observe(lifecycleOwner, Observer {
                homeTeamDSV.actualShare = it
            })

            awayShare.observe(lifecycleOwner, Observer {
                awayTeamDSV.actualShare = it
            })

            homeMatchShare.observe(lifecycleOwner, Observer {
                homeTeamDSV.matchShare = it
            })

            awayMatchShare.observe(lifecycleOwner, Observer {
                awayTeamDSV.matchShare = it
            })
        }
    }
}
