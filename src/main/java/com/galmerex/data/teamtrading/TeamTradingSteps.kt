/*
 * Composes the trading live data from two parts. One is a keyed paging list of
 * TradingItemLiveWrapper items driven by the name-ordered shares query, where each item gets flows
 * that set its id and fill its team overview and share. The other is a standalone share flow for a
 * single team.
 */
package com.galmerex.data.teamtrading

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.builder.flow.WrapperFlow
import com.brimedor.firebaseLiveData.data.list.firebase.singleQuery.KeysQueryPagingList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.data.model.trading.Share
import com.galmerex.data.model.trading.TradingItemLiveWrapper
import com.galmerex.data.teamoverview.TeamOverviewSteps
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamTradingSteps @Inject constructor() {

    @Inject
    lateinit var teamSharesSteps: TeamSharesSteps

    @Inject
    lateinit var teamOverviewSteps: TeamOverviewSteps

    fun createTradingListFlow() = LiveObjectBuilder.create(
            {
                // A new list is created on each run of this builder; the 10 goes to
                // KeysQueryPagingList unchanged.
                KeysQueryPagingList<TradingItemLiveWrapper>(10)
            },
            { createdList ->
                teamSharesSteps.createSharesFlow(createdList, createTradingItemFlow())
            })

    fun createShareFlow() = LiveObjectBuilder.create(
            { QueryLiveData<Share>() },
            { createdLiveObject ->
                teamSharesSteps.createTeamShareFlow(createdLiveObject)
            })

    /**
     * Each wrapper gets three String-keyed flows. The first copies the key into item.id, the
     * second targets wrapper.team with the overview query, and the third targets wrapper.share
     * with the share query.
     */
    private fun createTradingItemFlow() = LiveObjectBuilder.create(
            { TradingItemLiveWrapper() },
            { wrapper: TradingItemLiveWrapper ->
                WrapperFlow<String, TradingItemLiveWrapper>(
                        wrapper,
                        { item, teamId -> item.id = teamId }
                )
            },
            { wrapper: TradingItemLiveWrapper ->
                teamOverviewSteps.createOverviewFlow(wrapper.team)
            },
            { wrapper: TradingItemLiveWrapper ->
                teamSharesSteps.createTeamShareFlow(wrapper.share)
            })
}
