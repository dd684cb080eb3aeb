/*
 * Holds the match list for the screen, built once on first read by starting the injected loader's
 * matches flow.
 */
package com.galmerex.feature.home.fragment.matches

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.model.football.match_details.live_wrapper.MatchesItemLiveWrapper
import com.galmerex.data.matchoverview.live.MatchOverviewListLoader
import javax.inject.Inject

class MatchesRepository
    @Inject constructor()
    : BaseViewModel2() {

    @Inject
    lateinit var matchOverviewFlow: MatchOverviewListLoader

    // matchOverviewFlow must be injected before the first read, or the lateinit access throws.
    val matches: BindableList<MatchesItemLiveWrapper> by lazy {
            matchOverviewFlow.createMatchesFlow().start(Unit)
    }
}
