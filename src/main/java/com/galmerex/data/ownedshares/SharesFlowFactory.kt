/*
 * Builds LiveObjectBuilders that pair a newly created live container with the UserSharesSteps or
 * TeamSharesSteps step that fills it; each step lambda receives the container created by the first
 * lambda. The amount, available amount and owned share builders take a Pair<String, String> key,
 * which the steps destructure as user id then team id. The list builder takes a String key and
 * also gets a per-item builder from buildShareItemFlow. Both step holders are lateinit, so the
 * step lambdas throw if they run before injection sets them.
 */
package com.galmerex.data.ownedshares

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.data.list.firebase.singleQuery.KeysQueryPagingList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.data.teamtrading.TeamSharesSteps
import com.galmerex.data.model.portfolio.MyShareItemLiveWrapper
import com.galmerex.data.model.trading.OwnedShare
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharesFlowFactory @Inject constructor() {
    
    @Inject
    lateinit var userSharesSteps: UserSharesSteps

    @Inject
    lateinit var teamSharesSteps: TeamSharesSteps
    
    fun amountFlow(): LiveObjectBuilder<QueryLiveData<Int>, Pair<String, String>> =
        LiveObjectBuilder({ QueryLiveData<Int>() }) {
            userSharesSteps.createAmountFlow(it)
        }

    fun availableAmountFlow(): LiveObjectBuilder<QueryLiveData<Int>, Pair<String, String>> =
        LiveObjectBuilder({ QueryLiveData<Int>() }) {
            userSharesSteps.createAvailableAmountFlow(it)
        }

    /**
     * userId is captured into every item builder, so all items in one list look up owned shares
     * for that same user.
     */
    fun sharesListFlow(userId: String): LiveObjectBuilder<KeysQueryPagingList<MyShareItemLiveWrapper>, String> =
        // 10 items per page
        LiveObjectBuilder({ KeysQueryPagingList<MyShareItemLiveWrapper>(10) }) {
            userSharesSteps.createSharesListFlow(it, buildShareItemFlow(userId))
        }

    fun ownedSharesFlow(): LiveObjectBuilder<QueryLiveData<OwnedShare>, Pair<String, String>> =
        LiveObjectBuilder({ QueryLiveData<OwnedShare>() }) {
            userSharesSteps.createOwnedShareFlow(it)
        }

    /**
     * Every lambda receives the same item wrapper and fills a different part of it: the team link,
     * the user's owned share for the team using the captured userId, and the team share read from
     * the wrapper's currentShare.
     */
    private fun buildShareItemFlow(userId: String): LiveObjectBuilder<MyShareItemLiveWrapper, String> =
        LiveObjectBuilder.create(
            { MyShareItemLiveWrapper() },
            { ownedShareLiveWrapper -> userSharesSteps.createTeamLinkFlow(ownedShareLiveWrapper) },
            { ownedShareLiveWrapper -> userSharesSteps.createTeamSharesFlow(ownedShareLiveWrapper.ownedShare, userId) },
            { ownedShareLiveWrapper -> teamSharesSteps.createTeamShareFlow(ownedShareLiveWrapper.currentShare) }
        )
}
