/*
 * Describes a yellow card in a match: the named player, the time and the team side, as a kind of
 * CardEvent.
 */
package com.galmerex.data.model.football.match_details.match_events

import com.brimedor.firebaseLiveData.snapshot.UseSnapshotKey
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.match_details.MatchPlace

data class YellowCardEvent(
    @UseSnapshotKey
    override val id: String,
    override val playerName: String,
    override val time: Time,
    override val teamType: MatchPlace
) : CardEvent {
    /**
     * Every instance reports YELLOW_CARD.
     */
    override val type = MatchEvent.Type.YELLOW_CARD
}
