/*
 * Exposes one match's live data to the overview screen by passing the repository's sources
 * through, adding a derived half-time score, and turning a click action into a single-shot event.
 * The navigation, notifications and eventDispatcher overrides return three inner objects, and each
 * is built once when the view model is constructed. MatchLiveData reads the repository's injected
 * teams as it is built, so the repository must be fully injected before this view model is
 * created.
 */
package com.galmerex.feature.match_details.fragment.overview

import android.arch.lifecycle.LiveData
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.livedata.extensions.combineWith
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.brimedor.livedata2.ValueLiveData
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.football.Venue
import com.galmerex.data.model.football.match_details.EventStatus
import com.galmerex.data.model.football.match_details.MatchStatus
import com.galmerex.data.model.football.match_details.Stage
import com.galmerex.data.model.football.match_details.match_events.MatchEvent
import org.joda.time.DateTime

class MatchOverviewFragViewModel(
        repository: MatchOverviewRepository
) : BaseViewModel(repository) {

    val matchRepository: MatchOverviewRepository = repository

    private val actions = ActionHandler()
    private val data = MatchLiveData()

    private val trigger = ClickTrigger()

    override val navigation get() = actions
    override val notifications get() = data
    override val eventDispatcher get() = trigger

	/**
	 * fire() reaches the click event through the eventDispatcher override, so it always signals
	 * the one ClickTrigger held in trigger.
	 */
	inner class ActionHandler : Navigation() {
		fun fire() {
			eventDispatcher.clickEvent.call()
		}
	}

	inner class MatchLiveData : Notifications() {

		val homeScore : LiveData<Int> = matchRepository.homeScore
		val awayScore : LiveData<Int> = matchRepository.awayScore

		// First-half score, available once the first half is over and the match has started or finished
		val halfTimeScore : LiveData<Score?> by lazy {
			// This is lazy because eventStatus is declared further down and would still be null if
			// read during initialization. Example: a null or FIRST_HALF period gives null, while
			// any other period with status STARTED and a first half of 2-1 gives Score(home = 2,
			// away = 1).
			this.eventStatus.combineWith(matchRepository.periodScores) { eventStatus, periodScores ->
				if (eventStatus != null && periodScores != null
					&& eventStatus.period.isPastFirstHalf && eventStatus.matchStatus.isStartedOrFinished
				) {
					val firstHalf = periodScores.firstHalf
					Score(home = firstHalf.home, away = firstHalf.away)
				} else {
					null
				}
			}
		}

		val score : LiveData<Score> = matchRepository.penaltiesScore
		val eventStatus : LiveData<EventStatus> = matchRepository.eventStatus

		/**
		 * The teams are fixed values, so each is wrapped once; reading these lateinit fields
		 * throws if the repository has not been injected yet.
		 */
		val homeTeam : LiveData<Team> = ValueLiveData(matchRepository.homeTeam)
        val awayTeam : LiveData<Team> = ValueLiveData(matchRepository.awayTeam)

		val matchEvents : BindableList<MatchEvent> = matchRepository.matchEvents
        val lastMatchEvent : BindableList<MatchEvent> = matchRepository.lastMatchEvent

        val startDate : LiveData<DateTime> = matchRepository.startDate
        val venue : LiveData<Venue> = matchRepository.venue
        val stage : LiveData<Stage> = matchRepository.stage

        private val MatchStatus?.isStartedOrFinished : Boolean get() {
            return this == MatchStatus.STARTED || this == MatchStatus.FINISHED
        }

        /**
         * A null period counts as not past the first half, so halfTimeScore stays null until a
         * period is known.
         */
        private val Period?.isPastFirstHalf : Boolean get() {
            return this != null && this != Period.FIRST_HALF
        }
	}

	inner class ClickTrigger : EventDispatcher() {
		val clickEvent = MutableSingleLiveEvent<Void>()
	}
}
