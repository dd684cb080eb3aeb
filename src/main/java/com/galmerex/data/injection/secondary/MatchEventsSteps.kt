/*
 * Creates the list query flow that fills a sorted match event list. It pairs the list from
 * MatchEventsLiveObjects with a MatchEventParser and a lambda that turns a match id into the
 * events query.
 */
package com.galmerex.data.injection.secondary

import com.brimedor.firebaseLiveData.builder.flow.ListQueryFlow
import com.brimedor.firebaseLiveData.data.list.firebase.filterable.SortableFilterableQueryList
import com.galmerex.data.model.football.match_details.match_events.MatchEvent
import com.galmerex.data.parsing.MatchEventParser
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchEventsSteps @Inject constructor() {

    @Inject
    lateinit var matchEventsQueries: MatchEventsQueries

    fun createMatchEvents(partQueriesPagingList: SortableFilterableQueryList<MatchEvent>)
            : ListQueryFlow<MatchEvent, String> {
        // A new parser is built for each flow.
        return ListQueryFlow(partQueriesPagingList,
                MatchEventParser()
        ) { matchId: String ->
            matchEventsQueries.matchEventsQuery(matchId)
        }
    }
}
