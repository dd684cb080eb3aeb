/*
 * Moves a Joda DateTime to the last millisecond of its day.
 */
package com.galmerex.util

import org.joda.time.DateTime

fun DateTime.withEndOfDay(): DateTime = withTime(23, 59, 59, 999)
