/*
 * Saves teams as JSON in the default preferences under their id and reads them back, giving null
 * if missing or unreadable.
 */
package com.galmerex.data.di.injection

import com.galmerex.data.model.football.Team
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamStorage @Inject constructor() {
    @Inject
    lateinit var preferencesStorage: GsonPreferences

    fun saveTeam(team: Team) {
        preferencesStorage.createEditor().putObject(team.id, team).apply()
    }

    fun loadTeam(teamId: String) = preferencesStorage.getObject(teamId, Team::class.java)
}
