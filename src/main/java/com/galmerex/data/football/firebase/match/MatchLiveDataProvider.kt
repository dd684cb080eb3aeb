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

@Singleton
class MatchLiveDataProvider @Inject constructor() {

    @Inject
    internal lateinit var matchInfoSteps: MatchInfoLiveDataFactory

    // EventStatus
    fun eventStatusSource() = LiveObjectBuilder.create({ QueryLiveData<EventStatus>() }) { matchInfoSteps.createEventStatusLiveData(it) }

    // Home score
    fun integerSource() = LiveObjectBuilder.create({ QueryLiveData<Int>() }) { matchInfoSteps.createHomeScoreLiveData(it) }

    // Away score
    fun secondIntegerSource() = LiveObjectBuilder.create({ QueryLiveData<Int>() }) { matchInfoSteps.createAwayScoreLiveData(it) }

    // Period scores
    fun periodScoresSource() = LiveObjectBuilder.create({ QueryLiveData<PeriodScores>() }) { matchInfoSteps.createPeriodScoresLiveData(it) }

    // Score
    fun scoreSource() = LiveObjectBuilder.create({ QueryLiveData<Score>() }) { matchInfoSteps.createScoreLiveData(it) }

    // Start date
    fun dateTimeSource() = LiveObjectBuilder.create({ QueryLiveData<DateTime>() }) { matchInfoSteps.createStartDateLiveData(it) }

    // Venue
    fun venueSource() = LiveObjectBuilder.create({ QueryLiveData<Venue>() }) { matchInfoSteps.createVenueLiveData(it) }

    // Stage
    fun stageSource() = LiveObjectBuilder.create({ QueryLiveData<Stage>() }) { matchInfoSteps.createStageLiveData(it) }

    // Home team shares
    fun shareSource() = LiveObjectBuilder.create({ QueryLiveData<Share>() }) { matchInfoSteps.createHomeTeamShareLiveData(it) }

    // Away team shares
    fun secondShareSource() = LiveObjectBuilder.create({ QueryLiveData<Share>() }) { matchInfoSteps.createAwayTeamShareLiveData(it) }
}
