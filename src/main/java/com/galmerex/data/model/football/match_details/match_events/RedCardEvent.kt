/*
 * Records a red card for a named player at a given time and side.
 */
package com.galmerex.data.model.football.match_details.match_events

import com.brimedor.firebaseLiveData.snapshot.UseSnapshotKey
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.match_details.MatchPlace

/**
 * [isSecondYellow] marks a red card given for a second yellow card.
 */
data class RedCardEvent(
    @UseSnapshotKey override val id: String,
    override val playerName: String,
    override val time: Time,
    override val teamType: MatchPlace,
    val isSecondYellow: Boolean = false
) : CardEvent {
    /**
     * The type is declared in the body rather than the constructor, so it is always RED_CARD and
     * is left out of equals, copy and toString.
     */
    override val type: MatchEvent.Type = MatchEvent.Type.RED_CARD
}
