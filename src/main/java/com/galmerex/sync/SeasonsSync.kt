/*
 * Copies season data from a Firebase query into local storage. start attaches one value listener
 * to the query from SeasonQueries. Each change parses every child snapshot into a Season and saves
 * it. On cancellation, the listener detaches itself and clears the stored query.
 */
package com.galmerex.sync

import com.brimedor.firebaseLiveData.events.AsyncValueEventListener
import com.brimedor.firebaseLiveData.snapshot.parseWithMappers
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.galmerex.data.di.injection.SeasonStorage
import com.galmerex.data.model.football.Season
import com.galmerex.data.seasons.SeasonQueries

class SeasonsSync(val storage: SeasonStorage,
                  private val queries: SeasonQueries)
    : Synchronizable {

    private var currentQuery: Query? = null

    private val listener: AsyncValueEventListener = object : AsyncValueEventListener() {
        override fun valueChanged(dataSnapshot: DataSnapshot) {
            for (snapshot in dataSnapshot.children) {
                // Children that parse to null are skipped, and the others are saved one at a time
                // in snapshot order.
                snapshot.parseWithMappers(Season::class)?.let { storage.saveSeason(it) }
            }
        }

        override fun cancelled(databaseError: DatabaseError) = removeListener()

        private fun removeListener() {
            currentQuery?.removeEventListener(this)
            currentQuery = null
        }
    }

    override fun start() {
        // If the query is null, no listener is attached and currentQuery stays null.
        currentQuery = queries.getSoccerOverviewsQuery()?.apply {
            addValueEventListener(listener)
        }
    }
}
