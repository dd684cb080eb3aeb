/*
 * Marks whether a match was played at home or away.
 */
package com.galmerex.data.model.football.match_details

enum class MatchPlace {
    HOME,
    AWAY
}
