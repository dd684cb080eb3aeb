/*
 * Supplies ranking data from the injected RankingSource: a paging list of all rankings and a query
 * for the stored user's ranking.
 */
package com.galmerex.feature.home.fragment.ranking

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.model.ranking.Ranking
import com.galmerex.data.remote.firebase.database.user.ranking.RankingSource
import javax.inject.Inject

class RankingRepository @Inject constructor() : BaseRequestViewModel()
{
    @Inject lateinit var rankingFlow : RankingSource
    @Inject lateinit var userStorage : UserStorage

    /**
     * Resolved on the first read of userRanking, and throws if no user is stored.
     */
    private val userId by lazy { userStorage.loadUser()!!.id }
    val userRanking: QueryLiveData<Ranking> by lazy { rankingFlow.userRankingFlow().create(userId) }
    /**
     * Created once per repository, so later reads return the same list.
     */
    val ranking: BindableList<Ranking> by lazy { rankingFlow.rankingPagingList().create(Unit) }
}
