/*
 * Holds the injected match context (both teams and the match id) and derives four share LiveData
 * sources from it. Each source is built lazily on its first read, so every injected field it
 * depends on must be set before any of them is touched.
 */
package com.galmerex.feature.match_details.fragment.stock

import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.trading.Share
import com.galmerex.data.football.firebase.match.MatchLiveDataProvider
import com.galmerex.data.teamtrading.TeamTradingSteps
import javax.inject.Inject
import javax.inject.Named

class MatchStockRepository @Inject constructor() : BaseViewModel2() {
    @field:[Inject Named("homeTeam")]
    lateinit var homeTeam: Team

    @field:[Inject Named("awayTeam")]
    lateinit var awayTeam: Team

    @field:[Inject Named("matchId")]
    lateinit var matchId: String

    @field:[Inject]
    lateinit var teamSharesFlow: TeamTradingSteps

    @field:[Inject]
    lateinit var matchInfoFlow: MatchLiveDataProvider

    /**
     * Each team-share source comes from its own createShareFlow() call, keyed by team id.
     */
    val homeTeamShare: QueryLiveData<Share> by lazy { teamSharesFlow.createShareFlow().invoke(homeTeam.id) }

    val awayTeamShare: QueryLiveData<Share> by lazy { teamSharesFlow.createShareFlow().invoke(awayTeam.id) }

    /**
     * Match shares are keyed by match id alone; home and away differ only in which provider source
     * is used.
     */
    val homeTeamMatchShare: QueryLiveData<Share> by lazy { matchInfoFlow.shareSource().start(matchId) }

    val awayTeamMatchShare: QueryLiveData<Share> by lazy { matchInfoFlow.secondShareSource().start(matchId) }
}
