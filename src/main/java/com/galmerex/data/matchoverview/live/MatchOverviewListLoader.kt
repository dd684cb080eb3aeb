/*
 * Assembles the live, paged list of match items ordered by start date. createMatchesFlow hands
 * LiveObjectBuilder a factory for the query list. Once that list exists, MatchOverviewLiveFactory
 * wraps it in a paging step that starts a per-item flow for each entry. Each item flow creates an
 * empty wrapper, copies overview updates into it, and chains the match overview query with home
 * and away share flows.
 */
package com.galmerex.data.matchoverview.live

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.builder.flow.snapshot.SnapshotKeyStep
import com.brimedor.firebaseLiveData.data.list.firebase.valueQuery.AllValuesKeysQueryList
import com.google.firebase.database.DataSnapshot
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.di.injection.SeasonStorage
import com.galmerex.data.teamtrading.TeamSharesSteps
import com.galmerex.data.model.football.match_details.live_wrapper.MatchesItemLiveWrapper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the live matches list for [MatchOverview].
 */
@Singleton
class MatchOverviewListLoader @Inject constructor(): BaseViewModel2() {
    @Inject lateinit var matchOverviewSteps: MatchOverviewLiveFactory
    @Inject lateinit var sharesSteps: TeamSharesSteps
    @Inject lateinit var matchesDataSource: SeasonStorage

    fun createMatchesFlow() =
            LiveObjectBuilder(createMatchesQueryList()) { createdList ->
                matchOverviewSteps.createMatchesPagingList(createdList, createMatchItemFlow())
            }

    private fun createMatchesQueryList(): () -> AllValuesKeysQueryList<MatchesItemLiveWrapper> {
        // Returning a function means each call produces a new list, so separate builds never share
        // list state.
        return { AllValuesKeysQueryList(10, createStartDateComparator(), true, null) }
    }


    /**
     * Returns the shared object; it holds no fields, so reusing it across lists is harmless.
     */
    private fun createStartDateComparator(): Comparator<DataSnapshot> {
        return StartDateComparator  // comparator to ensure order by "startDate" child
    }

    private fun createMatchItemFlow(): LiveObjectBuilder<MatchesItemLiveWrapper, DataSnapshot> {
        // The arguments are the wrapper factory, the flow that writes overview data into the
        // wrapper, and the step chain. The share flows are nested under the overview flow, not
        // added beside it on the key step.
        return LiveObjectBuilder.create(MatchesItemWrapperFactory, matchOverviewSteps::wrapMatchOverviewItem, { matchesItem ->
                    SnapshotKeyStep()
                            .addSteps(matchOverviewSteps.createMatchOverviewLiveData(matchesItem.matchOverview)
                                    .addSteps(sharesSteps.createHomeTeamShareFlow(matchesItem.actualHomeTeamShare),
                                            sharesSteps.createAwayTeamShareFlow(matchesItem.actualAwayTeamShare)))
                })
    }
}
