/*
 * Supplies the match stats data: the injected sources, teams and match id feed three lazily
 * started queries that are all keyed by the same match id. Field injection must finish before any
 * query property is read, because reading a lateinit field earlier throws
 * UninitializedPropertyAccessException.
 */
package com.galmerex.feature.match_details.fragment.match_stats

import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.football.firebase.match.MatchLiveDataProvider
import com.galmerex.data.matchstatistics.MatchStatisticsSource
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.football.match_details.Statistics
import com.galmerex.data.model.trading.Share
import javax.inject.Inject
import javax.inject.Named

class MatchStatsRepository @Inject constructor() : BaseViewModel2() {

    @Inject
    lateinit var matchStatisticsFlow: MatchStatisticsSource
    @Inject
    lateinit var matchInfoFlow: MatchLiveDataProvider

    @Inject @Named("homeTeam")
    lateinit var homeTeam: Team
    @Inject @Named("awayTeam")
    lateinit var awayTeam: Team

    @Inject @Named("matchId")
    lateinit var matchId: String

    /**
     * Each query starts on its first read and is reused for the repository's lifetime; the home
     * share comes from shareSource and the away share from secondShareSource, both for one match
     * id.
     */
    val statistics: QueryLiveData<Statistics> by lazy { matchStatisticsFlow.createMatchStatisticsSource().start(matchId) }
    val homeTeamMatchShare: QueryLiveData<Share> by lazy { matchInfoFlow.shareSource().start(matchId) }
    val awayTeamMatchShare: QueryLiveData<Share> by lazy { matchInfoFlow.secondShareSource().start(matchId) }
}
