/*
 * Assembles the share flows that feed live objects from ShareQueries. One step drives a keyed
 * child list of trading items from the name-ordered shares query. The others attach one team's
 * share record to a QueryLiveData, keyed either by a team id string or by the home or away team of
 * a MatchOverview. TeamTradingSteps combines these with the overview steps to fill each list item.
 */
package com.galmerex.data.teamtrading

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.builder.flow.AbstractQueryFlow
import com.brimedor.firebaseLiveData.builder.flow.list.ChildListQueryStep
import com.brimedor.firebaseLiveData.data.list.firebase.singleQuery.KeysQueryPagingList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotMapper
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotParser
import com.galmerex.data.di.injection.TeamStorage
import com.galmerex.data.model.football.match_details.MatchOverview
import com.galmerex.data.model.trading.Share
import com.galmerex.data.model.trading.TradingItemLiveWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamSharesSteps @Inject constructor() {

    @Inject
    lateinit var teamSharesQueries: ShareQueries

    @Inject
    lateinit var shareFetcher: TeamStorage

    /**
     * The query lambda ignores its Unit input, so every evaluation returns the same name-ordered
     * shares query; shareFlowItem is handed through unchanged as the item builder.
     */
    fun createSharesFlow(
            createdList: KeysQueryPagingList<TradingItemLiveWrapper>,
            shareFlowItem: LiveObjectBuilder<TradingItemLiveWrapper, String>
    ) = ChildListQueryStep(
            createdList,
            shareFlowItem,
            { _: Unit -> teamSharesQueries.getSharesByNameQuery() }
    )

    /**
     * The String input is used directly as the last path segment, so key "t1" reads
     * details/teams/shares/soccer/t1.
     */
    fun createTeamShareFlow(
            teamShare: QueryLiveData<Share>
    ): AbstractQueryFlow<String, Share> {
        return AbstractQueryFlow(
                teamShare,
                KClassSnapshotParser(Share::class),
                { teamSharesQueries.getTeamSharesQuery(it) })
    }

    /**
     * Unlike the String-keyed flow, this one takes a MatchOverview and uses KClassSnapshotMapper;
     * a match whose homeTeam.id is "t1" queries details/teams/shares/soccer/t1.
     */
    fun createHomeTeamShareFlow(
            actualHomeTeamShare: QueryLiveData<Share>
    ): AbstractQueryFlow<MatchOverview, Share> {
        return AbstractQueryFlow(
                actualHomeTeamShare,
                KClassSnapshotMapper(Share::class),
                { teamSharesQueries.getTeamSharesQuery(it.homeTeam.id) })
    }

    /**
     * Same as the home-team flow, except that the query is chosen by it.awayTeam.id.
     */
    fun createAwayTeamShareFlow(
            actualAwayTeamShare: QueryLiveData<Share>
    ): AbstractQueryFlow<MatchOverview, Share> {
        return AbstractQueryFlow(
                actualAwayTeamShare,
                KClassSnapshotMapper(Share::class),
                { teamSharesQueries.getTeamSharesQuery(it.awayTeam.id) })
    }
}
