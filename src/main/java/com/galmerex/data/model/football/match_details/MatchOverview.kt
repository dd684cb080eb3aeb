/*
 * Serializable summary of one match. It combines both teams, their optional shares, the score, the
 * round number, the start time and the event status.
 */
package com.galmerex.data.model.football.match_details

import com.brimedor.firebaseLiveData.snapshot.ChildPath
import com.brimedor.firebaseLiveData.snapshot.UseSnapshotKey
import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.trading.Share
import org.joda.time.DateTime
import java.io.Serializable

/**
 * matchId is marked UseSnapshotKey. The team and share fields carry the ChildPath paths
 * teams/home, teams/away, share/home and share/away. The shares, score and roundNb may be null,
 * while the teams, startDate and eventStatus are non-null.
 */
data class MatchOverview (

        @UseSnapshotKey
        val matchId: String,

        @ChildPath(path = "teams/home")
        val homeTeam: Team,

        @ChildPath(path = "teams/away")
        val awayTeam: Team,

        @ChildPath(path = "share/home")
        val homeShare: Share?,

        @ChildPath(path = "share/away")
        val awayShare: Share?,

        val score: Score?,
        val roundNb: Long?,
        val startDate: DateTime,
        val eventStatus: EventStatus

): Serializable
