/*
 * Exposes match stock data to the view and turns buy or sell taps into team-id events. Shares
 * builds its LiveData from the repository when the view model is constructed. Events maps a
 * MatchPlace to a team id and pushes it into one of the two Actions streams, which the router
 * observes. The repository's injected teams must be set before construction, because Shares reads
 * them at once.
 */
package com.galmerex.feature.match_details.fragment.stock

import android.arch.lifecycle.LiveData
import com.brimedor.livedata2.ValueLiveData
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.football.match_details.MatchPlace
import com.galmerex.data.model.trading.Share

class MatchStockFragViewModel(override val repository: MatchStockRepository) : BaseViewModel(repository) {
    override val eventDispatcher: Actions = Actions()
    override val notifications: Shares = Shares()
    override val navigation: Events = Events()

    inner class Events : BaseViewModel.Navigation() {
        fun buy(place: MatchPlace) {
            eventDispatcher.sendEvent(eventDispatcher.buyRequests, teamIdFor(place))
        }

        fun sell(place: MatchPlace) {
            eventDispatcher.sendEvent(eventDispatcher.sellRequests, teamIdFor(place))
        }

        // Any place other than HOME, AWAY included, resolves to the away team's id.
        private fun teamIdFor(place: MatchPlace) = if (place == MatchPlace.HOME) repository.homeTeam.id
        else repository.awayTeam.id
    }

    inner class Shares : BaseViewModel.Notifications() {
        val homeTeam: LiveData<Team> = ValueLiveData(repository.homeTeam)
        val awayTeam: LiveData<Team> = ValueLiveData(repository.awayTeam)
        /**
         * Reading these repository properties triggers their lazy creation, so all four share
         * queries start as soon as the view model exists.
         */
        val homeShare: LiveData<Share> = repository.homeTeamShare
        val awayShare: LiveData<Share> = repository.awayTeamShare
        val homeMatchShare: LiveData<Share> = repository.homeTeamMatchShare
        val awayMatchShare: LiveData<Share> = repository.awayTeamMatchShare
    }

    inner class Actions : BaseViewModel.EventDispatcher() {
        val buyRequests = MutableSingleLiveEvent<String>()
        val sellRequests = MutableSingleLiveEvent<String>()
    }
}
