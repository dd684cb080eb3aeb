/*
 * Holds per-period scores; the first half is required, and later periods default to null.
 */
package com.galmerex.data.model.football

data class PeriodScores(
        val firstHalf: Score,
        val secondHalf: Score? = null,
        val firstOverTime: Score? = null,
        val secondOvertTime: Score? = null
)
