/*
 * Makes the steps that feed ranking data into live holders, and both parse snapshots with one
 * shared Ranking parser. The paged step ignores its Unit input and always queries the full ranking
 * list, while the single-user step maps a user id to that user's entry.
 */
package com.galmerex.data.remote.firebase.database.user.ranking

import com.brimedor.firebaseLiveData.builder.flow.AbstractQueryFlow
import com.brimedor.firebaseLiveData.builder.flow.list.PagedItemQueryStep
import com.brimedor.firebaseLiveData.data.list.firebase.BaseQueryPagingList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotParser
import com.galmerex.data.di.injection.TeamStorage
import com.galmerex.data.model.ranking.Ranking
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Steps for building the live ranking of the players.
 */
@Singleton
class ProfileService @Inject constructor() {

    @Inject
    lateinit var databaseRef: ProfileDatabaseRef

    @Inject
    lateinit var teamStorage: TeamStorage

    private val rankingParser = KClassSnapshotParser(Ranking::class)

    fun rankingPagingList(rankingList: BaseQueryPagingList<Ranking>): PagedItemQueryStep<Ranking, Unit> {
        return PagedItemQueryStep(rankingList,
                { snapshot -> rankingParser(snapshot)!! },
                { _: Unit -> databaseRef.rankingQuery() }
        )
    }

    fun userRankingFlow(userRanking: QueryLiveData<Ranking>): AbstractQueryFlow<String, Ranking> {
        return AbstractQueryFlow(userRanking,
                rankingParser,
                { userId: String -> databaseRef.userRankingQuery(userId) }
        )
    }
}
