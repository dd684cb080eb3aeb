/*
 * Describes one goal: scorer, optional assist, goal number, penalty and own-goal flags, time and
 * side.
 */
package com.galmerex.data.model.football.match_details.match_events

import com.brimedor.firebaseLiveData.snapshot.UseSnapshotKey
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.match_details.MatchPlace

data class GoalEvent(
    @UseSnapshotKey override val id: String,
    val playerName: String,
    val assistingPlayerName: String?,
    val goalNumber: Int,
    val penalty: Boolean = false,
    val ownGoal: Boolean = false,
    override val time: Time,
    override val teamType: MatchPlace
) : MatchEvent {
    /**
     * The type is fixed in the class body, so equals, hashCode, copy and toString ignore it and it
     * always reads GOAL.
     */
    override val type: MatchEvent.Type = MatchEvent.Type.GOAL
}
