/*
 * One entry in a team's form: the opponent, the score, home or away, and the result.
 */
package com.galmerex.data.model.football.match_details

import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.Team

data class FormGuide(
        val opponentTeamOverview: Team,
        val score: Score,
        val matchPlace: MatchPlace,
        val matchResultType: MatchResultType
)
