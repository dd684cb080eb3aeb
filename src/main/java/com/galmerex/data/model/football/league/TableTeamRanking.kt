/*
 * Immutable league-table row for one team: its position and position change, points, match counts
 * and goal difference, with teamId marked UseSnapshotKey.
 */
package com.galmerex.data.model.football.league

import com.brimedor.firebaseLiveData.snapshot.UseSnapshotKey

data class TableTeamRanking(
    @UseSnapshotKey
    val teamId: String,

    val position: Int,
    val positionChange: Int,

    val points: Int,
    val played: Int,
    val won: Int,
    val draw: Int,
    val lost: Int,
    val goalsDifference: Int
)
