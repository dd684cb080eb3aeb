/*
 * Binds the Shares notifications to the two team views: the team itself, its actual share and its
 * match share, each for home and away. Each LiveData gets its own observer tied to lifecycleOwner,
 * and each observer writes straight into homeTeamDSV or awayTeamDSV. Those views must therefore
 * exist when observeViewModel runs.
 */
package com.galmerex.feature.match_details.fragment.stock.view

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.feature.match_details.fragment.stock.MatchStockFragViewModel
import kotlinx.android.synthetic.main.match_details_stock_fragment.awayTeamDSV
import kotlinx.android.synthetic.main.match_details_stock_fragment.homeTeamDSV

class MatchStockFragDecorator(override val accessor: MatchStockFragViewModel.Shares) : BaseFragmentDecorator<MatchStockFragViewModel.Shares>(accessor) {
    override fun observeViewModel() {
        super.observeViewModel()

        accessor.apply {
            homeTeam.observe(lifecycleOwner, Observer {
                homeTeamDSV.setTeam(it)
            })

            awayTeam.observe(lifecycleOwner, Observer {
                awayTeamDSV.setTeam(it)
            })

            // A view receives its actual share and its match share through separate setters, fed
            // by separate sources that can update independently.
            homeShare.observe(lifecycleOwner, Observer {
                homeTeamDSV.setActualShare(it)
            })

            awayShare.observe(lifecycleOwner, Observer {
                awayTeamDSV.setActualShare(it)
            })

            homeMatchShare.observe(lifecycleOwner, Observer {
                homeTeamDSV.setMatchShare(it)
            })

            awayMatchShare.observe(lifecycleOwner, Observer {
                awayTeamDSV.setMatchShare(it)
            })
        }
    }
}
