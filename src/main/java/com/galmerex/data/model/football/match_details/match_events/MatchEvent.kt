/*
 * Defines what every match event shares: when it happened, which side it belongs to and its kind,
 * which an Identifiable id also accompanies.
 */
package com.galmerex.data.model.football.match_details.match_events

import com.brimedor.firebaseLiveData.data.Identifiable
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.match_details.MatchPlace

interface MatchEvent : Identifiable {
    val time: Time
    val teamType: MatchPlace
    val type: Type

    /**
     * Each constant's jsonName equals its own name, so renaming a constant alone leaves the
     * serialized string unchanged.
     */
    enum class Type(val jsonName: String) {
         /**
         * Similar to [GoalEvent]
         */
        GOAL("GOAL"),

        /**
         * Similar to [YellowCardEvent]
         */
        YELLOW_CARD("YELLOW_CARD"),

        /**
         * Similar to [RedCardEvent]
         */
        RED_CARD("RED_CARD"),

        /**
         * Similar to [SubstitutionEvent]
         */
        SUBSTITUTION("SUBSTITUTION")
    }


}
