/*
 * Supplies a builder whose live object is a QueryLiveData of Statistics bound through
 * MatchStatisticsSteps. The builder's String type parameter matches the match id that the
 * binding's query lambda takes.
 */
package com.galmerex.data.matchstatistics

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.data.model.football.match_details.Statistics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchStatisticsSource @Inject constructor() {

    @Inject
    lateinit var matchStatisticsSteps: MatchStatisticsSteps


    fun createMatchStatisticsSource(): LiveObjectBuilder<QueryLiveData<Statistics>, String> {
        return LiveObjectBuilder.create({ QueryLiveData<Statistics>() }, { createdLiveObject -> matchStatisticsSteps.bindStatistics(createdLiveObject) })
    }
}
