/*
 * Provides builders for lists of one match's events, keyed by a match id string. Both lists sort
 * with MatchEventComparator and are filled by MatchEventsSteps.createMatchEvents. The plain
 * builder uses the list defaults, while the paged one passes descendantOrder = true and limit = 1
 * to the list.
 */
package com.galmerex.data.injection.secondary

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.data.list.firebase.filterable.SortableFilterableQueryList
import com.galmerex.data.model.football.match_details.match_events.MatchEvent
import java.util.Comparator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchEventsLiveObjects @Inject constructor() {

    @Inject
    lateinit var matchEventsSteps: MatchEventsSteps

    /**
     * One stateless comparator instance is shared by every list this class creates.
     */
    private val eventComparator: Comparator<MatchEvent> = MatchEventComparator

    fun createMatchEventsList(): LiveObjectBuilder<SortableFilterableQueryList<MatchEvent>, String> {
        return LiveObjectBuilder({ SortableFilterableQueryList<MatchEvent>(eventComparator) }) {
            matchEventsSteps.createMatchEvents(it)
        }
    }

    fun createPagedMatchEventsList(): LiveObjectBuilder<SortableFilterableQueryList<MatchEvent>, String> {
        return LiveObjectBuilder({ SortableFilterableQueryList(eventComparator, descendantOrder = true, limit = 1) }) {
            matchEventsSteps.createMatchEvents(it)
        }
    }

    // Orders by minute, then added time, then second.
    private object MatchEventComparator : Comparator<MatchEvent> {
        /**
         * Example: 45+2' against 46' compares minutes first, so 45+2' sorts before 46' whatever
         * the added time; only equal minutes fall through to additionalMinutes and then seconds.
         */
        override fun compare(summary: MatchEvent, summary1: MatchEvent): Int {
            var compare = summary.time.minutes.compareTo(summary1.time.minutes)
            if (compare == 0) {
                compare = summary.time.additionalMinutes.compareTo(summary1.time.additionalMinutes)
                if (compare == 0) {
                    return summary.time.seconds.compareTo(summary1.time.seconds)
                }
            }
            return compare
        }
    }
}
