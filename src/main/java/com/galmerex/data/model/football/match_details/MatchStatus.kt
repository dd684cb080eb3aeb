/*
 * Match progress states, declared as PENDING, STARTED, then FINISHED.
 */
package com.galmerex.data.model.football.match_details

enum class MatchStatus {
    PENDING,
    STARTED,
    FINISHED
}
