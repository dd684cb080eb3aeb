/*
 * Connects a QueryLiveData to match statistics: the returned flow uses a mapper for the Statistics
 * class and builds its query from a match id through MatchStatisticsQueries. That field must be
 * injected before bindStatistics is called.
 */
package com.galmerex.data.matchstatistics

import com.brimedor.firebaseLiveData.builder.flow.AbstractQueryFlow
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotMapper
import com.galmerex.data.model.football.match_details.Statistics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchStatisticsSteps @Inject constructor() {

    @Inject
    lateinit var matchStatisticsQueries: MatchStatisticsQueries

    fun bindStatistics(queryLiveData: QueryLiveData<Statistics>): AbstractQueryFlow<String, Statistics> {
        return AbstractQueryFlow(queryLiveData, KClassSnapshotMapper(Statistics::class), { matchId: String -> matchStatisticsQueries.queryMatch(matchId) })
    }

}
