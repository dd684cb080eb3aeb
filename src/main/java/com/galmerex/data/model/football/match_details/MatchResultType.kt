/*
 * Possible outcomes of a match: WIN, LOSE, DRAW or UNKNOWN.
 */
package com.galmerex.data.model.football.match_details

enum class MatchResultType {
    WIN,
    LOSE,
    DRAW,
    UNKNOWN
}
