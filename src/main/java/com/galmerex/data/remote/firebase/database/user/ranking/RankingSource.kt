/*
 * Builds the live ranking list and one user's live ranking, each from a holder factory plus the
 * matching ProfileService step.
 */
package com.galmerex.data.remote.firebase.database.user.ranking

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.data.list.firebase.partQueries.PageConstraintsQueriesPagingList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.util.QueryPageConstraints
import com.galmerex.data.model.ranking.Ranking
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the live ranking list, paged by position, and the live ranking of one user.
 */
@Singleton
class RankingSource @Inject constructor() {

    @Inject
    lateinit var profileService: ProfileService

    fun rankingPagingList(): LiveObjectBuilder<PageConstraintsQueriesPagingList<Ranking, Int>, Unit> {
        return LiveObjectBuilder({
            // Each page asks for a range of PAGE_SIZE positions starting at 1: page 0 gets 1 to 10
            // and page 2 gets 21 to 30, which matches a list ordered by position and numbered from
            // 1.
            PageConstraintsQueriesPagingList<Ranking, Int>(PAGE_SIZE, pageQueryConstraintsLoader = { page ->
                QueryPageConstraints(page * PAGE_SIZE + 1, (page + 1) * PAGE_SIZE)
            })
        }) {
            profileService.rankingPagingList(it)
        }
    }

    fun userRankingFlow(): LiveObjectBuilder<QueryLiveData<Ranking>, String> {
        return LiveObjectBuilder({ QueryLiveData<Ranking>() }) {
            profileService.userRankingFlow(it)
        }
    }

    private companion object {
        /**
         * Used both as the list's page size and as the width of each position range, so the two
         * stay in step.
         */
        const val PAGE_SIZE = 10
    }
}
