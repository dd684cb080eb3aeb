/*
 * Builds QueryFlow instances that watch a team's matches in Firebase and reduce each snapshot to
 * one match key. For liveTeamMatches the id feeds upcomingMatches, and the key chosen is the
 * earliest-starting child whose status is pending or absent. For liveMatch the id feeds
 * previousMatches, and the key chosen is the latest-starting child that is finished or has no
 * status. The injected matchesQueries must be set before any query function runs.
 */
package com.galmerex.data.football.matches.query

import com.brimedor.firebaseLiveData.builder.flow.QueryFlow
import com.brimedor.firebaseLiveData.data.liveObject.LiveObjectWrapper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import com.galmerex.data.model.football.match_details.MatchStatus
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

@Singleton
class MatchLiveDataFactory @Inject constructor() {

    /**
     * Read only when QueryFlow invokes a query function; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var matchesQueries: TeamMatchQueries

    /**
     * The id given to the flow's query builder selects the team node, and TeamSnapshotKeyFunction
     * maps each snapshot to a key.
     */
    fun liveTeamMatches(liveObjectWrapper: LiveObjectWrapper) = QueryFlow(
        queryBuilder = TeamQueryFunction(),
        liveObjectWrapper = liveObjectWrapper,
        idRetriever = TeamSnapshotKeyFunction()
    )

    /**
     * The id handed to MatchQueryFunction is passed unchanged to previousMatches, which uses it as
     * the team node under the matches path.
     */
    fun liveMatch(liveObjectWrapper: LiveObjectWrapper) = QueryFlow(
        queryBuilder = MatchQueryFunction(),
        liveObjectWrapper = liveObjectWrapper,
        idRetriever = MatchSnapshotKeyFunction()
    )

    private inner class TeamQueryFunction : (String) -> Query {
        override fun invoke(teamId: String) = matchesQueries.upcomingMatches(teamId)
    }

    private inner class MatchQueryFunction : (String) -> Query {
        override fun invoke(matchId: String) = matchesQueries.previousMatches(matchId)
    }

    private inner class TeamSnapshotKeyFunction : (DataSnapshot?) -> String? {
        override fun invoke(snapshot: DataSnapshot?): String? = snapshot?.run {
            // With exactly one child, its key is returned only if that child passes the status
            // check, otherwise null. Zero or several children go through pendingMatchKey, which
            // gives null when none qualifies.
            if (childrenCount == 1L) singleChildKeyIf(this, PendingStatusPredicate())
            else pendingMatchKey(this)
        }
    }

    private inner class MatchSnapshotKeyFunction : (DataSnapshot?) -> String? {
        override fun invoke(snapshot: DataSnapshot?): String? = snapshot?.run {
            if (childrenCount == 1L) singleChildKeyIf(this, FinishedStatusPredicate())
            else finishedMatchKey(this)
        }
    }

    /**
     * BeforeDateComparator makes the earliest startDate win: for pending children at t1 and t2,
     * with t1 before t2, the t1 child's key is returned.
     */
    private fun pendingMatchKey(snapshot: DataSnapshot) =
        closestChildKey(
            snapshot,
            PendingMatchPredicate(),
            BeforeDateComparator
        )

    /**
     * AfterDateComparator makes the latest startDate win, so of finished children at t1 and t2,
     * with t1 before t2, the t2 child is chosen.
     */
    private fun finishedMatchKey(snapshot: DataSnapshot) =
        closestChildKey(
            snapshot,
            FinishedMatchPredicate(),
            AfterDateComparator
        )

    private fun singleChildKeyIf(snapshot: DataSnapshot, predicate: (DataSnapshot) -> Boolean): String? {
        // first() cannot fail here because both callers check childrenCount == 1 before calling.
        val singleChildSnapshot = snapshot.children.first()
        return if (predicate(singleChildSnapshot)) singleChildSnapshot.key else null
    }

    // Key of the matching child whose start date wins the comparison; children without a start date are skipped
    private fun closestChildKey(
        snapshot: DataSnapshot,
        predicate: (DataSnapshot) -> Boolean,
        comparator: (closestSavedDate: DateTime, time: DateTime?) -> Boolean
    ): String? {
        // The best key and its time are tracked together so each child is compared against the
        // current winner in a single pass.
        var closestKey: String? = null
        var closestSavedTime: DateTime? = null
        snapshot.children.forEach { child ->
            if (predicate(child)) {
                val saveDateString = child.child("startDate").getValue(String::class.java)
                // Joda's DateTime(Object) parses the string as ISO 8601 and throws on text it
                // cannot parse.
                val saveDateTime = saveDateString?.let(::DateTime)
                // The first dated child is taken unconditionally. Later ones replace it only when
                // the comparator is strictly true, so when times are equal the child iterated
                // first stays.
                if (saveDateTime != null && (closestSavedTime == null || comparator(closestSavedTime!!, saveDateTime))) {
                    closestKey = child.key
                    closestSavedTime = saveDateTime
                }
            }
        }
        return closestKey
    }

    private fun isStatusPending(snapshot: DataSnapshot) = hasStatus(snapshot, MatchStatus.PENDING)

    private fun isStatusFinished(snapshot: DataSnapshot) = hasStatus(snapshot, MatchStatus.FINISHED)

    private fun hasStatus(snapshot: DataSnapshot, status: MatchStatus): Boolean {
        val statusStr = snapshot.child("matchStatus").getValue(String::class.java)
        // A missing matchStatus counts as any status, so such children pass both the pending and
        // the finished checks. An unrecognised string makes valueOf throw
        // IllegalArgumentException.
        return statusStr == null || MatchStatus.valueOf(statusStr) == status
    }

    private inner class PendingMatchPredicate : (DataSnapshot) -> Boolean {
        override fun invoke(snapshot: DataSnapshot) = isStatusPending(snapshot)
    }

    private inner class FinishedMatchPredicate : (DataSnapshot) -> Boolean {
        override fun invoke(snapshot: DataSnapshot) = isStatusFinished(snapshot)
    }

    private inner class PendingStatusPredicate : (DataSnapshot) -> Boolean {
        override fun invoke(snapshot: DataSnapshot) = isStatusPending(snapshot)
    }

    private inner class FinishedStatusPredicate : (DataSnapshot) -> Boolean {
        override fun invoke(snapshot: DataSnapshot) = isStatusFinished(snapshot)
    }

    private object BeforeDateComparator : (DateTime, DateTime?) -> Boolean {
        /**
         * A null time never replaces the saved date.
         */
        override fun invoke(closestSavedDate: DateTime, time: DateTime?) = time?.isBefore(closestSavedDate) == true
    }

    private object AfterDateComparator : (DateTime, DateTime?) -> Boolean {
        override fun invoke(closestSavedDate: DateTime, time: DateTime?) = time?.isAfter(closestSavedDate) == true
    }
}
