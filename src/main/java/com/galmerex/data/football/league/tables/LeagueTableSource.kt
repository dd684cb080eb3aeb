/*
 * Assembles nested live-data builders for league tables: a list of groups that each hold their own
 * table, and a flat table list. Each table row combines ranking data parsed as TableTeamRanking
 * with the team, the team share and the next and previous games, all resolved from the row's
 * snapshot key. The binding steps come from the injected repository and factories, so all four
 * fields must be injected before either create method is called.
 */
package com.galmerex.data.football.league.tables

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.builder.flow.SnapshotFlow
import com.brimedor.firebaseLiveData.builder.flow.snapshot.SnapshotKeyStep
import com.brimedor.firebaseLiveData.data.list.firebase.singleQuery.AllValuesQueryList
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotParser
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.football.league.TableTeamRanking
import com.galmerex.data.model.football.league.live_wrapper.GroupItemLiveWrapper
import com.galmerex.data.model.football.league.live_wrapper.TableItemLiveWrapper
import com.galmerex.data.football.matches.query.MatchLiveDataFactory
import com.galmerex.data.matchoverview.live.MatchOverviewLiveFactory
import com.galmerex.data.teamtrading.TeamSharesSteps
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LeagueTableSource @Inject constructor() {

    @Inject
    lateinit var tableSteps: LeagueTableRepository
    @Inject
    lateinit var sharesSteps: TeamSharesSteps
    @Inject
    lateinit var matchesSteps: MatchLiveDataFactory
    @Inject
    lateinit var matchOverviewsSteps: MatchOverviewLiveFactory


    /**
     * Pairs a factory for an empty AllValuesQueryList with a lambda that passes that list and a
     * per-group builder to the repository's paging step.
     */
    fun createGroupListSource(): LiveObjectBuilder<AllValuesQueryList<GroupItemLiveWrapper>, Unit> {
        return LiveObjectBuilder({ AllValuesQueryList<GroupItemLiveWrapper>() }) { createdList -> tableSteps.groupItemPagingList(createdList, buildGroupSource()) }
    }

    fun createTableListSource(): LiveObjectBuilder<AllValuesQueryList<TableItemLiveWrapper>, Unit> {
        return LiveObjectBuilder({ AllValuesQueryList<TableItemLiveWrapper>() }) { createdList -> tableSteps.tableRankingPagingList(createdList, buildTableSource()) }
    }

    /**
     * The third lambda sends the group's snapshot key into a paging list that fills groupTable, so
     * each group row carries its own table rows built by buildTableSource.
     */
    private fun buildGroupSource(): LiveObjectBuilder<GroupItemLiveWrapper, DataSnapshot> {
        return LiveObjectBuilder.create({ GroupItemLiveWrapper() },
                { groupItemLiveWrapper -> tableSteps.groupItemLiveObject(groupItemLiveWrapper) },
                { groupItemLiveWrapper -> SnapshotKeyStep().addStep(tableSteps.tableItemPagingList(groupItemLiveWrapper.groupTable, buildTableSource())) })
    }

    /**
     * Each call creates a new builder, so the group tables and the flat table do not share row
     * builders. The third lambda parses the row snapshot as TableTeamRanking before passing it to
     * the repository's ranking step.
     */
    private fun buildTableSource(): LiveObjectBuilder<TableItemLiveWrapper, DataSnapshot> {
        return LiveObjectBuilder.create({ TableItemLiveWrapper() },
                { tableItemLiveWrapper ->
                    // Team, team share and the next and previous games, each resolved from the row's snapshot key
                    SnapshotKeyStep().addSteps(
                            tableSteps.teamByIdLiveData(tableItemLiveWrapper.team),
                            sharesSteps.createTeamShareFlow(tableItemLiveWrapper.teamShare),
                            matchesSteps.liveTeamMatches(tableItemLiveWrapper).addStep(matchOverviewsSteps.createMatchOverviewLiveData(tableItemLiveWrapper.nextGame)),
                            matchesSteps.liveMatch(tableItemLiveWrapper).addStep(matchOverviewsSteps.createMatchOverviewLiveData(tableItemLiveWrapper.previousGame))
                    )
                },
                { tableItemLiveWrapper ->
                    SnapshotFlow(KClassSnapshotParser(TableTeamRanking::class)).addStep(tableSteps.tableRankingLiveObject(tableItemLiveWrapper))
                })
    }
}
