/*
 * Maps a match-event snapshot to the MatchEvent subclass named by its "type" child, and returns
 * null for any other type. Through invoke the parser can be passed wherever a snapshot-to-event
 * function is expected.
 */
package com.galmerex.data.parsing

import com.brimedor.firebaseLiveData.snapshot.parseWithMappers
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.football.match_details.match_events.GoalEvent
import com.galmerex.data.model.football.match_details.match_events.MatchEvent
import com.galmerex.data.model.football.match_details.match_events.RedCardEvent
import com.galmerex.data.model.football.match_details.match_events.SubstitutionEvent
import com.galmerex.data.model.football.match_details.match_events.YellowCardEvent

class MatchEventParser : (DataSnapshot) -> MatchEvent? {

    override fun invoke(dataSnapshot: DataSnapshot): MatchEvent? = parse(dataSnapshot)

    fun parse(dataSnapshot: DataSnapshot): MatchEvent? {
        val typeChild = dataSnapshot.child("type")

        @Suppress("IMPLICIT_CAST_TO_ANY")
        return when (typeChild.value) {
            // parseWithMappers builds the chosen subclass from the whole snapshot, not only from
            // the type child.
            MatchEvent.Type.GOAL.jsonName -> dataSnapshot.parseWithMappers(GoalEvent::class)
            MatchEvent.Type.YELLOW_CARD.jsonName -> dataSnapshot.parseWithMappers(YellowCardEvent::class)
            MatchEvent.Type.RED_CARD.jsonName -> dataSnapshot.parseWithMappers(RedCardEvent::class)
            MatchEvent.Type.SUBSTITUTION.jsonName -> dataSnapshot.parseWithMappers(SubstitutionEvent::class)
            else -> null
        }
    }
}
