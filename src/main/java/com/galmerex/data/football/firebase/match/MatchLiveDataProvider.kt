/*
 * Hands out one LiveObjectBuilder for each piece of live match data: event status, home and away
 * scores, period scores, score, start date, venue, stage, and home and away shares. Each call
 * makes a new builder from two lambdas: one creates an empty QueryLiveData of the field's type,
 * and the other passes the builder's argument to the matching MatchInfoLiveDataFactory method.
 * Method names follow the value type, so integerSource and secondIntegerSource differ only in
 * calling the home or away score method, and shareSource and secondShareSource do the same for
 * shares.
 */
package com.galmerex.data.football.firebase.match

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.data.model.football.PeriodScores
import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.Venue
import com.galmerex.data.model.football.match_details.EventStatus
import com.galmerex.data.model.football.match_details.Stage
import com.galmerex.data.model.trading.Share
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

/**
 * There is one shared instance, but every builder it returns is made fresh on each call, and
 * nothing is cached here.
 */
@Singleton
class MatchLiveDataProvider @Inject constructor() {

    /**
     * Field injection fills this in. Because it is lateinit and read only inside the second
     * lambda, a source can be built early, but that lambda throws if it runs before injection.
     */
    @Inject
    internal lateinit var matchInfoSteps: MatchInfoLiveDataFactory

    // EventStatus
    fun eventStatusSource() = LiveObjectBuilder({ QueryLiveData<EventStatus>() }) { matchInfoSteps.createEventStatusLiveData(it) }

    // Home score
    fun integerSource() = LiveObjectBuilder({ QueryLiveData<Int>() }) { matchInfoSteps.createHomeScoreLiveData(it) }

    // Away score
    fun secondIntegerSource() = LiveObjectBuilder({ QueryLiveData<Int>() }) { matchInfoSteps.createAwayScoreLiveData(it) }

    // Period scores
    fun periodScoresSource() = LiveObjectBuilder({ QueryLiveData<PeriodScores>() }) { matchInfoSteps.createPeriodScoresLiveData(it) }

    // Score
    fun scoreSource() = LiveObjectBuilder({ QueryLiveData<Score>() }) { matchInfoSteps.createScoreLiveData(it) }

    // Start date
    fun dateTimeSource() = LiveObjectBuilder({ QueryLiveData<DateTime>() }) { matchInfoSteps.createStartDateLiveData(it) }

    // Venue
    fun venueSource() = LiveObjectBuilder({ QueryLiveData<Venue>() }) { matchInfoSteps.createVenueLiveData(it) }

    // Stage
    fun stageSource() = LiveObjectBuilder({ QueryLiveData<Stage>() }) { matchInfoSteps.createStageLiveData(it) }

    // Home team shares
    fun shareSource() = LiveObjectBuilder({ QueryLiveData<Share>() }) { matchInfoSteps.createHomeTeamShareLiveData(it) }

    // Away team shares
    fun secondShareSource() = LiveObjectBuilder({ QueryLiveData<Share>() }) { matchInfoSteps.createAwayTeamShareLiveData(it) }
}
