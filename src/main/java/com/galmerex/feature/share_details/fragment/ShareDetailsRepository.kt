/*
 * Supplies the share details data. It takes the injected OwnedShare's team id and the stored
 * user's id, and from them builds a team lookup, a query LiveData for the user's holding in that
 * team, and a query LiveData for the team's current share. Each value is computed on first access,
 * so the injected fields must be set before any of them is read.
 */
package com.galmerex.feature.share_details.fragment

import android.arch.lifecycle.LiveData
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.di.injection.TeamStorage
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.model.trading.Share
import com.galmerex.data.teamtrading.TeamTradingSteps
import com.galmerex.data.ownedshares.SharesFlowFactory
import javax.inject.Inject

class ShareDetailsRepository @Inject constructor() : BaseViewModel2() {

    @Inject lateinit var teamsStorage: TeamStorage
    @Inject lateinit var userStorage: UserStorage

    @Inject lateinit var teamsSharesFlow: TeamTradingSteps
    @Inject lateinit var userSharesFlow: SharesFlowFactory

    @Inject lateinit var ownedShareObj: OwnedShare

    /**
     * Throws if no user is stored, at the first read of ownedShare.
     */
    private val userId: String by lazy { userStorage.loadUser()!!.id }
    private val teamId: String by lazy { ownedShareObj.teamId }

    val team: Team? by lazy { teamsStorage.loadTeam(teamId) }

    /**
     * The flow is called with the pair (userId, teamId), and its result is cast to QueryLiveData.
     */
    val ownedShare: LiveData<OwnedShare> by lazy { userSharesFlow.ownedSharesFlow().invoke(Pair(userId, teamId)) as QueryLiveData<OwnedShare> }
    val currentShare: LiveData<Share> by lazy { teamsSharesFlow.createShareFlow().invoke(this.teamId) as QueryLiveData<Share> }
}
