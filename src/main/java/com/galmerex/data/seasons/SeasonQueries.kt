/*
 * Builds an unordered query for the soccer season overviews node under
 * "details/seasons/overviews"; the injected database must be set before use.
 */
package com.galmerex.data.seasons

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeasonQueries @Inject constructor() {

    @Inject
    lateinit var firebaseDatabase: FirebaseDatabase

    fun getSoccerOverviewsQuery(): Query {
        return firebaseDatabase.reference.child("details").child("seasons").child("overviews").child("soccer")
    }
}
