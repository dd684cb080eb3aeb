/*
 * Builds the match details view models with the repositories they need. Dagger fills the three
 * repository fields after construction, so create must not run until injection has finished.
 * create checks the requested class against each view model in turn and falls back to the base
 * factory for any other class. MatchDetailsActViewModel and MatchOverviewFragViewModel share one
 * matchOverviewRepository.
 */
package com.galmerex.feature.match_details

import android.arch.lifecycle.ViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.match_details.activity.MatchDetailsActViewModel
import com.galmerex.feature.match_details.fragment.match_stats.MatchStatsFragViewModel
import com.galmerex.feature.match_details.fragment.match_stats.MatchStatsRepository
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewFragViewModel
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewRepository
import com.galmerex.feature.match_details.fragment.stock.MatchStockFragViewModel
import com.galmerex.feature.match_details.fragment.stock.MatchStockRepository
import javax.inject.Inject

class MatchDetailsViewModelFactory @Inject constructor() : BaseViewModelFactory() {
    @field:Inject lateinit var matchOverviewRepository: MatchOverviewRepository
    @field:Inject lateinit var matchStockRepository: MatchStockRepository
    @field:Inject lateinit var matchStatsRepository: MatchStatsRepository

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The first matching branch wins. For example, a request for MatchStatsFragViewModel fails
        // the first three checks and is built with matchStatsRepository.
        val viewModel = when {
            modelClass.isAssignableFrom(MatchDetailsActViewModel::class.java) -> MatchDetailsActViewModel(matchOverviewRepository)
            modelClass.isAssignableFrom(MatchOverviewFragViewModel::class.java) -> MatchOverviewFragViewModel(matchOverviewRepository)
            modelClass.isAssignableFrom(MatchStockFragViewModel::class.java) -> MatchStockFragViewModel(matchStockRepository)
            modelClass.isAssignableFrom(MatchStatsFragViewModel::class.java) -> MatchStatsFragViewModel(matchStatsRepository)
            else -> super.create(modelClass)
        }
        @Suppress("UNCHECKED_CAST") return viewModel as T
    }
}
