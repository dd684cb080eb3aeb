/*
 * Groups the figures for one match, each a home/away pair; every figure is nullable, and none has
 * a default, so each must be passed explicitly.
 */
package com.galmerex.data.model.football.match_details

data class Statistics(
    val possession: Statistic?,
    val shotsOnTarget: Statistic?,
    val shots: Statistic?,
    val touches: Statistic?,
    val passes: Statistic?,
    val tackles: Statistic?,
    val clearances: Statistic?,
    val corners: Statistic?,
    val offsides: Statistic?,
    val yellowCards: Statistic?,
    val redCards: Statistic?,
    val penalties: Statistic?,
    val foulsConceded: Statistic?
)
