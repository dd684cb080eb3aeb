/*
 * Exposes the full ranking list and the current user's ranking, both read from the repository.
 * Callers request either one by firing an event that carries no payload. actions holds
 * RankingTriggers, and events holds RankingActions, whose methods fire those triggers.
 */
package com.galmerex.feature.home.fragment.ranking

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.ranking.Ranking

class RankingFragViewModel (repository: RankingRepository) : ListViewModel(repository)
{
    /**
     * Declared before accessor, because RankingItems reads this property while it is being
     * constructed; in the opposite order it would still be null.
     */
    override val repository = repository
    override val actions = RankingTriggers()
    override val events = RankingActions()
    override val accessor = RankingItems()
    private val listStatus = RankingStatus()

    inner class RankingItems : ListAccessor()
    {
        override val items: BindableList<Ranking> = repository.ranking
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
            actions.rankingTrigger.call()
        }

        fun requestUserRanking()
        {
            actions.userRankingTrigger.call()
        }
    }

    inner class RankingStatus : ItemEvents()
}
