/*
 * Serializable pair of home and away scores, used for each period in PeriodScores.
 */
package com.galmerex.data.model.football

import java.io.Serializable

data class Score(
        val home: Int,
        val away: Int
) : Serializable
