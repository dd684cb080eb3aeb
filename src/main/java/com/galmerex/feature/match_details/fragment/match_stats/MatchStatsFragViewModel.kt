/*
 * Exposes a match's statistics, both teams' share prices and both team logos to the stats screen
 * by forwarding the repository's streams through the Outputs holder. Inputs and Navigation add
 * nothing to their base classes.
 */
package com.galmerex.feature.match_details.fragment.match_stats

import android.arch.lifecycle.LiveData
import com.brimedor.livedata2.ValueLiveData
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.match_details.Statistics
import com.galmerex.data.model.trading.Share

class MatchStatsFragViewModel(
        override val repository: MatchStatsRepository
) : BaseViewModel(repository) {

    override val navigation = Inputs()
    override val notifications = Outputs()
    override val eventDispatcher = Navigation()

    inner class Inputs: BaseViewModel.Navigation()

    /**
     * Built once with the view model, so each field reads the repository then; reading the
     * repository's lazy queries here starts them, and each logo is read once at this point.
     */
    inner class Outputs: BaseViewModel.Notifications() {

        val statistics: LiveData<Statistics> = repository.statistics
        val homeTeamShare: LiveData<Share> = repository.homeTeamMatchShare
        val awayTeamShare: LiveData<Share> = repository.awayTeamMatchShare
        val homeTeamLogo: LiveData<ImageUrl?> = ValueLiveData<ImageUrl?>(repository.homeTeam.logo)
        val awayTeamLogo: LiveData<ImageUrl?> = ValueLiveData<ImageUrl?>(repository.awayTeam.logo)
    }

    inner class Navigation: BaseViewModel.EventDispatcher()
}
