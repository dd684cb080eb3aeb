/*
 * Copies team overview data from a Firebase query into local storage and is marked @Singleton for
 * injection. start attaches one value listener to the query from TeamOverviewQueries. Each change
 * parses every child snapshot into a Team and saves it. On cancellation, the listener removes
 * itself from the query and clears the reference.
 */
package com.galmerex.sync

import com.brimedor.firebaseLiveData.events.AsyncValueEventListener
import com.brimedor.firebaseLiveData.snapshot.parseWithMappers
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.galmerex.data.di.injection.TeamStorage
import com.galmerex.data.model.football.Team
import com.galmerex.data.teamoverview.TeamOverviewQueries
import javax.inject.Singleton

@Singleton
class TeamsSync(private val storage: TeamStorage,
                private val queries: TeamOverviewQueries)
    : Synchronizable {

    private var currentQuery: Query? = null

    private val listener: AsyncValueEventListener = object : AsyncValueEventListener() {
        override fun valueChanged(dataSnapshot: DataSnapshot) {
            for (snapshot in dataSnapshot.children) {
                // Children that parse to null are skipped, so a single unparsable team does not
                // stop the others from being saved.
                snapshot.parseWithMappers(Team::class)?.let { storage.saveTeam(it) }
            }
        }

        // After cancellation, no further updates arrive until start is called again.
        override fun cancelled(databaseError: DatabaseError) = removeListener()

        private fun removeListener() {
            currentQuery?.removeEventListener(this)
            currentQuery = null
        }
    }

    override fun start() {
        // A null query leaves nothing attached and currentQuery null.
        currentQuery = queries.getOverviewsQuery()?.apply {
            addValueEventListener(listener)
        }
    }
}
