/*
 * Kind of match event that names the booked player.
 */
package com.galmerex.data.model.football.match_details.match_events

interface CardEvent: MatchEvent {
    val playerName: String
}
