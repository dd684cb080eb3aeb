/*
 * Builds the paged list of team share items once per repository instance. It runs the injected
 * trading steps flow on first use and caches the result.
 */
package com.galmerex.feature.home.fragment.trading

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.list.firebase.singleQuery.KeysQueryPagingList
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.model.trading.TradingItemLiveWrapper
import com.galmerex.data.teamtrading.TeamTradingSteps
import javax.inject.Inject

class TradingRepository @Inject constructor() : BaseRequestViewModel() {

    @Inject
    lateinit var teamSharesFlow: TeamTradingSteps

    val allTeamsSharesList: BindableList<TradingItemLiveWrapper> by lazy {
        // The cast throws ClassCastException if the flow returns any other list type.
        // teamSharesFlow must already be injected, or this read throws.
        teamSharesFlow.createTradingListFlow().invoke(Unit) as KeysQueryPagingList<TradingItemLiveWrapper>
    }

}
