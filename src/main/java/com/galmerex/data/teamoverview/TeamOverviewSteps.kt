/*
 * Binds one team's overview to a live object by giving AbstractQueryFlow a Team snapshot parser
 * and a lambda that turns a String team id into that team's overview query.
 */
package com.galmerex.data.teamoverview

import com.brimedor.firebaseLiveData.builder.flow.AbstractQueryFlow
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotParser
import com.galmerex.data.model.football.Team
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamOverviewSteps @Inject constructor() {

    @Inject
    lateinit var teamOverviewQueries: TeamOverviewQueries

    /**
     * The QueryLiveData passed in is used as the flow's target as is; TeamTradingSteps passes each
     * trading item's team field here.
     */
    fun createOverviewFlow(teamOverview: QueryLiveData<Team>): AbstractQueryFlow<String, Team> {
        return AbstractQueryFlow(
                teamOverview,
                KClassSnapshotParser(Team::class),
                { teamOverviewQueries.getTeamOverviewQuery(it) })
    }
}
