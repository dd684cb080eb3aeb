/*
 * Stores each season as JSON in the default preferences, keyed by its id, so saving a season again
 * replaces it.
 */
package com.galmerex.data.di.injection

import com.galmerex.data.model.football.Season
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeasonStorage @Inject constructor() {
    @Inject
    lateinit var preferencesStorage: GsonPreferences

    fun saveSeason(season: Season) {
        preferencesStorage.createEditor().putObject(season.id, season).apply()
    }
}
