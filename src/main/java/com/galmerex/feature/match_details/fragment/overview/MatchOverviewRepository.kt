/*
 * Builds one match's live sources on demand, each keyed by the injected matchId and taken from
 * either the match info provider or the match events provider. Every source is lazy: it is created
 * on first read, and that same instance is returned on later reads, so every reader shares one
 * query per field. All injected fields must be set before any source is first read, because the
 * lazy blocks read the lateinit properties.
 */
package com.galmerex.feature.match_details.fragment.overview

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.football.firebase.match.MatchLiveDataProvider
import com.galmerex.data.injection.secondary.MatchEventsLiveObjects
import com.galmerex.data.model.football.PeriodScores
import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.football.Venue
import com.galmerex.data.model.football.match_details.EventStatus
import com.galmerex.data.model.football.match_details.Stage
import com.galmerex.data.model.football.match_details.match_events.MatchEvent
import org.joda.time.DateTime
import javax.inject.Inject
import javax.inject.Named

class MatchOverviewRepository @Inject constructor () : BaseViewModel2() {

    @Inject
    lateinit var matchInfoFlow: MatchLiveDataProvider

    @Inject
    lateinit var matchEventsFlow: MatchEventsLiveObjects

	@field:[Inject Named("homeTeam")] lateinit var homeTeam : Team
	@field:[Inject Named("awayTeam")] lateinit var awayTeam : Team

	/**
	 * This is the key passed to every source factory below, and it is read only when a lazy source
	 * is first created.
	 */
	@field:[Inject Named("matchId")] lateinit var matchId : String

    val eventStatus : QueryLiveData<EventStatus> by lazy {
        matchInfoFlow.eventStatusSource().create(matchId)
    }

    val homeScore : QueryLiveData<Int> by lazy {
        matchInfoFlow.integerSource().create(matchId)
    }

    val awayScore : QueryLiveData<Int> by lazy {
        matchInfoFlow.secondIntegerSource().create(matchId)
    }

    val periodScores : QueryLiveData<PeriodScores> by lazy {
        matchInfoFlow.periodScoresSource().create(matchId)
    }

    val penaltiesScore : QueryLiveData<Score> by lazy {
        matchInfoFlow.scoreSource().create(matchId)
    }

    val startDate : QueryLiveData<DateTime> by lazy {
        matchInfoFlow.dateTimeSource().create(matchId)
    }

    val venue : QueryLiveData<Venue> by lazy {
        matchInfoFlow.venueSource().create(matchId)
    }

    val stage : QueryLiveData<Stage> by lazy {
        matchInfoFlow.stageSource().create(matchId)
    }

	/**
	 * Both lists come from the events provider: the full events list here, and a paged list
	 * exposed as lastMatchEvent.
	 */
	val matchEvents : BindableList<MatchEvent> by lazy {
        matchEventsFlow.createMatchEventsList().create(matchId)
	}

    val lastMatchEvent : BindableList<MatchEvent> by lazy {
        matchEventsFlow.createPagedMatchEventsList().create(matchId)
    }

}
