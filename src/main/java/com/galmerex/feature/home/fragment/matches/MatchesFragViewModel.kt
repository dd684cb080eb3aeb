/*
 * Backs the matches list screen. The UI reads the repository's match list through notifications
 * and reports taps through itemActions. Those taps are posted as open, buy and sell events on
 * eventDispatcher, which the navigator observes. The inner classes share the outer instance's
 * repository and eventDispatcher.
 */
package com.galmerex.feature.home.fragment.matches

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.football.match_details.MatchOverview
import com.galmerex.data.model.football.match_details.live_wrapper.MatchesItemLiveWrapper

class MatchesFragViewModel(override val repository: MatchesRepository) : ListViewModel(repository) {

    override val navigation = MatchesListFlow()
    /**
     * Declared before eventDispatcher, which works because its methods read eventDispatcher only
     * when called, after every field is set.
     */
    val itemActions = MatchesActions()
    override val notifications = MatchesAccessor()
    override val eventDispatcher = MatchesEvents()

    /**
     * Events propagated to UI
     * */
    inner class MatchesListFlow : ListFlow()

    inner class MatchesEvents : ListEvents() {
        val matchSelected = MutableSingleLiveEvent<MatchOverview>()
        val buyTeamId = MutableSingleLiveEvent<String>()
        val sellTeamId = MutableSingleLiveEvent<String>()
    }

    /**
     * Actions performed by UI
     * */
    inner class MatchesActions : ItemEvents() {
        fun openMatch(matchOverview: MatchOverview) {
            eventDispatcher.matchSelected.postValue(matchOverview)
        }

        fun buyTeam(teamId: String) {
            eventDispatcher.buyTeamId.postValue(teamId)
        }

        fun sellTeam(teamId: String) {
            eventDispatcher.sellTeamId.postValue(teamId)
        }
    }

    /**
     * Data accessible from UI
     * */
    inner class MatchesAccessor : ListAccessor() {
        /**
         * Building the accessor reads repository.matches, which starts the repository's lazy match
         * flow at that moment.
         */
        override val items: BindableList<MatchesItemLiveWrapper> = repository.matches
    }
}
