/*
 * Creates the query steps that bind live containers to the references from UserSharesQueries and
 * turn snapshots into values. Steps keyed by a Pair<String, String> destructure it as (userId,
 * teamId). The list step uses a String key as the user id for the name-ordered index. The per-item
 * steps are driven by a team id: one loads the team from TeamStorage into the wrapper, and one
 * reads the owned share for that team using a user id bound when the step is created.
 */
package com.galmerex.data.ownedshares

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.builder.flow.AbstractQueryFlow
import com.brimedor.firebaseLiveData.builder.flow.WrapperFlow
import com.brimedor.firebaseLiveData.builder.flow.base.QueryStep
import com.brimedor.firebaseLiveData.builder.flow.list.ChildListQueryStep
import com.brimedor.firebaseLiveData.data.list.firebase.singleQuery.KeysQueryPagingList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.mappers.ClassSnapshotMapper
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotParser
import com.galmerex.data.model.portfolio.MyShareItemLiveWrapper
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.di.injection.TeamStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserSharesSteps @Inject constructor() {

    @Inject
    lateinit var userSharesQueries: UserSharesQueries

    @Inject
    lateinit var teamsStorage: TeamStorage

    /**
     * The String key is passed as the user id to sharesOfUserByNameQuery, and shareFlowItem is
     * handed to the step with the list so that list items can be built from it.
     */
    fun createSharesListFlow(
        createdList: KeysQueryPagingList<MyShareItemLiveWrapper>,
        shareFlowItem: LiveObjectBuilder<MyShareItemLiveWrapper, String>
    ) = ChildListQueryStep<MyShareItemLiveWrapper, String>(createdList, shareFlowItem) {
        userSharesQueries.sharesOfUserByNameQuery(it)
    }

    /**
     * The lambda receives the wrapper together with a team id and posts the team loaded from
     * teamsStorage into wrapper.team.
     */
    fun createTeamLinkFlow(ownedShareLiveWrapper: MyShareItemLiveWrapper) =
        WrapperFlow(ownedShareLiveWrapper) { wrapper: MyShareItemLiveWrapper, teamId: String ->
            wrapper.team.postValue(
                teamsStorage.loadTeam(teamId)
            )
        }

    /**
     * Only the team id comes from the key; userId is fixed when the step is created, so one step
     * always reads that user's share.
     */
    fun createTeamSharesFlow(teamShare: QueryLiveData<OwnedShare>, userId: String) =
        AbstractQueryFlow<String, OwnedShare>(
            teamShare,
            KClassSnapshotParser(OwnedShare::class)
        ) {
            // ownedSharesOfTeamQuery expects the team id first, so the key goes first and userId
            // second.
            userSharesQueries.ownedSharesOfTeamQuery(it, userId)
        }

    /**
     * Reads a plain Int through ClassSnapshotMapper; the key ("u1", "t1") reads
     * details/users/ownedShares/u1/t1/amount.
     */
    fun createAmountFlow(createdLiveObject: QueryLiveData<Int>): QueryStep<Pair<String, String>, Int> =
        AbstractQueryFlow(
            createdLiveObject,
            ClassSnapshotMapper(Int::class.java)
        ) { (userId, teamId) ->
            userSharesQueries.amountQuery(userId, teamId)
        }

    fun createAvailableAmountFlow(createdLiveObject: QueryLiveData<Int>): QueryStep<Pair<String, String>, Int> =
        AbstractQueryFlow(
            createdLiveObject,
            ClassSnapshotMapper(Int::class.java)
        ) { (userId, teamId) ->
            userSharesQueries.availableAmountQuery(userId, teamId)
        }

    /**
     * Reads the same node as createTeamSharesFlow but takes both ids from the key; teamId is
     * passed before userId to match the query's parameter order.
     */
    fun createOwnedShareFlow(createdLiveObject: QueryLiveData<OwnedShare>): QueryStep<Pair<String, String>, OwnedShare> =
        AbstractQueryFlow(
            createdLiveObject,
            KClassSnapshotParser(OwnedShare::class)
        ) { (userId, teamId) ->
            userSharesQueries.ownedSharesOfTeamQuery(teamId, userId)
        }
}
