/*
 * Maps EN/ENG and DE/DEU, in any case, to en or de, defaulting to en.
 */
package com.galmerex.data.language

object IsoLanguageMapper {

    fun toLanguageCode(iso: String) = when (iso.toUpperCase()) {
        "EN",
        "ENG" -> "en"
        "DE",
        "DEU" -> "de"
        else -> "en"
    }
}
