package com.galmerex.ui.text

/**
 * Formats [Float] with given formatter
 * @receiver [Float] to be formatted
 * @param formatter Formatter to be used
 * @return [String] or null
 */
fun Float?.formatWith(formatter: String): String? = if(this != null) String.format(formatter, this) else null
