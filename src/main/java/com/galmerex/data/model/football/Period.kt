/*
 * Lists the match periods in playing order, from first half to shootout.
 */
package com.galmerex.data.model.football

enum class Period {
    FIRST_HALF,
    SECOND_HALF,
    FIRST_OVERTIME_HALF,
    SECOND_OVERTIME_HALF,
    SHOOTOUT
}
