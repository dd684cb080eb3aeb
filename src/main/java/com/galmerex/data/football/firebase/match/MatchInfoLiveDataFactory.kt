/*
 * Builds one query flow for each piece of live match data: event status, home and away scores,
 * period scores, a score, start date, venue, stage and the two team shares. Each method pairs the
 * caller's QueryLiveData with a mapper or parser that turns a snapshot into the target type. It
 * also passes a lambda that turns a String key into a query from the injected
 * MatchDatabaseQueries. That lambda is only evaluated when the flow calls it, so matchInfoQueries
 * must be injected before any flow runs.
 */
package com.galmerex.data.football.firebase.match

import com.brimedor.firebaseLiveData.builder.flow.AbstractQueryFlow
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.mappers.ClassSnapshotMapper
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotMapper
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotParser
import com.galmerex.data.parsing.DateTimeParser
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
class MatchInfoLiveDataFactory @Inject constructor() {
    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException,
     * which would happen inside a flow's query lambda rather than here.
     */
    @Inject internal lateinit var matchInfoQueries: MatchDatabaseQueries

    /**
     * EventStatus is read with the parser variant, as Stage is, while the other model classes use
     * KClassSnapshotMapper.
     */
    fun createEventStatusLiveData(queryLiveData: QueryLiveData<EventStatus>) =
            AbstractQueryFlow<String, EventStatus>(queryLiveData, KClassSnapshotParser(EventStatus::class)) { matchInfoQueries.eventStatusQuery(it) }

    /**
     * The key given to the lambda selects the match, and the snapshot is mapped to a plain Int.
     */
    fun createHomeScoreLiveData(queryLiveData: QueryLiveData<Int>) =
            AbstractQueryFlow<String, Int>(queryLiveData, ClassSnapshotMapper(Int::class.java)) { matchInfoQueries.homeScoresQuery(it) }

    fun createAwayScoreLiveData(queryLiveData: QueryLiveData<Int>) =
            AbstractQueryFlow<String, Int>(queryLiveData, ClassSnapshotMapper(Int::class.java)) { matchInfoQueries.awayScoresQuery(it) }

    fun createPeriodScoresLiveData(queryLiveData: QueryLiveData<PeriodScores>) =
            AbstractQueryFlow<String, PeriodScores>(queryLiveData, KClassSnapshotMapper(PeriodScores::class)) { matchInfoQueries.periodsQuery(it) }

    /**
     * Despite the general name, this Score is read from the shootout penalties query.
     */
    fun createScoreLiveData(queryLiveData: QueryLiveData<Score>) =
            AbstractQueryFlow<String, Score>(queryLiveData, KClassSnapshotMapper(Score::class)) { matchInfoQueries.shootoutPenaltiesQuery(it) }

    /**
     * DateTimeParser turns the start-date snapshot into a Joda DateTime instead of a mapped model
     * class.
     */
    fun createStartDateLiveData(queryLiveData: QueryLiveData<DateTime>) =
            AbstractQueryFlow<String, DateTime>(queryLiveData, DateTimeParser()) { matchInfoQueries.startDateQuery(it) }

    fun createVenueLiveData(queryLiveData: QueryLiveData<Venue>) =
            AbstractQueryFlow<String, Venue>(queryLiveData, KClassSnapshotMapper(Venue::class)) { matchInfoQueries.venueQuery(it) }

    fun createStageLiveData(queryLiveData: QueryLiveData<Stage>) =
            AbstractQueryFlow<String, Stage>(queryLiveData, KClassSnapshotParser(Stage::class)) { matchInfoQueries.stageQuery(it) }

    fun createHomeTeamShareLiveData(queryLiveData: QueryLiveData<Share>) =
            AbstractQueryFlow<String, Share>(queryLiveData, KClassSnapshotMapper(Share::class)) { matchInfoQueries.homeSharesQuery(it) }

    fun createAwayTeamShareLiveData(queryLiveData: QueryLiveData<Share>) =
            AbstractQueryFlow<String, Share>(queryLiveData, KClassSnapshotMapper(Share::class)) { matchInfoQueries.awaySharesQuery(it) }
}
