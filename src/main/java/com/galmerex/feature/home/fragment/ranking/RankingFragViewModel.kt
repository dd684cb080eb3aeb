package com.galmerex.feature.home.fragment.ranking

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.ranking.Ranking

class RankingFragViewModel (repository: RankingRepository) : ListViewModel(repository)
{
    protected val repository = repository
    override val listTriggers = RankingTriggers()
    override val listActions = RankingActions()
    override val listAccessor = RankingItems()
    private val listStatus = RankingStatus()

    override fun getBaseRepository() = repository

    inner class RankingItems : ListAccessor()
    {
        override val rankingList: BindableList<Ranking> = repository.ranking
        val userRankingLiveData = repository.userRanking
    }

    inner class RankingTriggers : ListEvents()
    {
        val rankingTrigger = MutableSingleLiveEvent<Void>()
        val userRankingTrigger = MutableSingleLiveEvent<Void>()
    }

    inner class RankingActions : ListFlow()
    {
        fun requestRankings()
        {
            listTriggers.rankingTrigger.clearValue()
        }

        fun requestUserRanking()
        {
            listTriggers.userRankingTrigger.clearValue()
        }
    }

    inner class RankingStatus : ItemEvents()
}
