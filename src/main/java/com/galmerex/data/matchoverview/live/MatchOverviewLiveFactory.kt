/*
 * Supplies the pieces MatchOverviewListLoader combines. These are a query flow for one match
 * overview, a wrapper flow that copies overview data into an item wrapper, and a paging step over
 * the season's matches. All queries come from the injected MatchOverviewQueries.
 */
package com.galmerex.data.matchoverview.live

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.builder.flow.AbstractQueryFlow
import com.brimedor.firebaseLiveData.builder.flow.WrapperFlow
import com.brimedor.firebaseLiveData.builder.flow.list.PagedItemQueryStep
import com.brimedor.firebaseLiveData.data.list.firebase.BaseQueryPagingList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotParser
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.football.match_details.MatchOverview
import com.galmerex.data.model.football.match_details.live_wrapper.MatchesItemLiveWrapper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Steps for building live data of [MatchOverview] items.
 */
@Singleton
class MatchOverviewLiveFactory @Inject constructor() {
    @Inject lateinit var matchOverviewQueries: MatchOverviewQueries

    /**
     * The String key passed to the lambda is used as the match id in queryMatchOverview.
     */
    fun createMatchOverviewLiveData(matchOverviewQLD: QueryLiveData<MatchOverview>) =
            AbstractQueryFlow<String, MatchOverview>(matchOverviewQLD, KClassSnapshotParser(MatchOverview::class)) { matchOverviewQueries.queryMatchOverview(it) }

    fun wrapMatchOverviewItem(listMatchOverviewLiveWrapper: MatchesItemLiveWrapper) =
            WrapperFlow(listMatchOverviewLiveWrapper, MatchOverviewWrapperUpdater)

    /**
     * The query lambda ignores its Unit argument, so every page comes from the same season query.
     * Each paged item is started through the bound reference to matchOverviewItemFlow::start.
     */
    fun createMatchesPagingList(baseQueryPagingList: BaseQueryPagingList<MatchesItemLiveWrapper>, matchOverviewItemFlow: LiveObjectBuilder<MatchesItemLiveWrapper, DataSnapshot>) =
            PagedItemQueryStep(baseQueryPagingList, matchOverviewItemFlow::start) { _: Unit -> matchOverviewQueries.queryMatchesBySeason() }
}
