/*
 * Joda DateTime helpers for same-day checks and pattern formatting.
 */
package com.galmerex.util

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Uses each value's own zone fields.
 */
fun isSameDay(dateTime1: DateTime, dateTime2: DateTime): Boolean =
    dateTime1.dayOfYear == dateTime2.dayOfYear && dateTime1.year == dateTime2.year

fun formatDateTime(dateTime: DateTime, pattern: String): String =
    DateTimeFormat.forPattern(pattern).print(dateTime)
