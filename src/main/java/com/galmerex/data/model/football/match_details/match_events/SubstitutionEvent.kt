/*
 * Describes one substitution in a match: the player coming on, the player going off, when it
 * happened and which side made it.
 */
package com.galmerex.data.model.football.match_details.match_events

import com.brimedor.firebaseLiveData.snapshot.UseSnapshotKey
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.match_details.MatchPlace

data class SubstitutionEvent(
    @UseSnapshotKey
    override val id: String,
    val playerInName: String,
    val playerOutName: String,
    override val time: Time,
    override val teamType: MatchPlace
) : MatchEvent {
    /**
     * The type is fixed here, so code that only sees a MatchEvent can still recognise a
     * substitution.
     */
    override val type = MatchEvent.Type.SUBSTITUTION
}
