/*
 * Builds the query steps behind the league table screens: paged, live lists of groups, of one
 * group's ranking and of the whole league's ranking, plus a single team lookup. Each paging step
 * gets a BaseQueryPagingList, a starter that turns each received DataSnapshot into a wrapper
 * through a LiveObjectBuilder, and a lambda that asks the injected LeagueQueries for the query.
 * The WrapperFlow methods later fill each wrapper from new data: a group name read from a raw
 * snapshot, or a parsed ranking posted into LiveData. tableQueries must be injected before any
 * query lambda runs.
 */
package com.galmerex.data.football.league.tables

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.builder.flow.AbstractQueryFlow
import com.brimedor.firebaseLiveData.builder.flow.WrapperFlow
import com.brimedor.firebaseLiveData.builder.flow.base.QueryStep
import com.brimedor.firebaseLiveData.builder.flow.list.PagedItemQueryStep
import com.brimedor.firebaseLiveData.data.list.firebase.BaseQueryPagingList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotParser
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.football.league.TableTeamRanking
import com.galmerex.data.model.football.league.live_wrapper.GroupItemLiveWrapper
import com.galmerex.data.model.football.league.live_wrapper.TableItemLiveWrapper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the live queries for league tables. Two kinds are supported:
 *
 * - grouped tables (a group and the list of teams which are in it)
 * - the flat league table (every team of the league in one ranking)
 */
@Singleton
class LeagueTableRepository @Inject constructor() {

    /**
     * Set by field injection after construction, so reading it too early throws
     * UninitializedPropertyAccessException. The lambdas below read it each time they run, not when
     * they are created.
     */
    @Inject
    lateinit var tableQueries: LeagueQueries


    /**
     *  Pages over the groups of the league
     */
    fun groupItemPagingList(
        baseQueryPagingList: BaseQueryPagingList<GroupItemLiveWrapper>,
        groupTableItemFlow: LiveObjectBuilder<GroupItemLiveWrapper, DataSnapshot>
    ): PagedItemQueryStep<GroupItemLiveWrapper, Unit> {
        // The step's parameter type is Unit, so the groups query takes no input and the lambda
        // ignores its argument.
        return PagedItemQueryStep(
            baseQueryPagingList,
            GroupItemFlowStarter(groupTableItemFlow),
            queryGroups@{
                return@queryGroups tableQueries.groupsQuery()
            }
        )
    }
    /**
     * Sets the group name of the wrapper from the received group node
     */
    fun groupItemLiveObject(
        groupItemLiveWrapper: GroupItemLiveWrapper
    ): WrapperFlow<DataSnapshot, GroupItemLiveWrapper> {
        // GroupNameUpdater is a stateless singleton, so one instance serves every group wrapper.
        return WrapperFlow(groupItemLiveWrapper, GroupNameUpdater)
    }
    private object GroupNameUpdater: Function2<GroupItemLiveWrapper, DataSnapshot, Unit> {
        override fun invoke(wrapper: GroupItemLiveWrapper, receivedData: DataSnapshot) {
            // A missing name child gives null, so groupName is overwritten with null rather than
            // kept.
            wrapper.groupName = receivedData.child("name").getValue(String::class.java)
        }
    }
    private class GroupItemFlowStarter(
        private val builder: LiveObjectBuilder<GroupItemLiveWrapper, DataSnapshot>
    ): Function1<DataSnapshot, GroupItemLiveWrapper> {
        override fun invoke(p1: DataSnapshot): GroupItemLiveWrapper {
            // The cast narrows what the builder returns; a builder that yields some other type
            // fails here with ClassCastException.
            return builder.start(p1) as GroupItemLiveWrapper
        }
    }


    /**
     * Pages over the ranking of the group with the given id
     */
    fun tableItemPagingList(
        baseQueryPagingList: BaseQueryPagingList<TableItemLiveWrapper>,
        tableItemFlow: LiveObjectBuilder<TableItemLiveWrapper, DataSnapshot>
    ): PagedItemQueryStep<TableItemLiveWrapper, String> {
        // The String the step receives is the group id, so each call selects which group's ranking
        // is paged.
        return PagedItemQueryStep(
            baseQueryPagingList,
            TableItemFlowStarter(tableItemFlow),
            queryTableItems@{ groupId: String ->
                return@queryTableItems tableQueries.groupRankingQuery(groupId)
            }
        )
    }
    /**
     * Does the same as GroupItemFlowStarter, but for rows of a group ranking.
     */
    private class TableItemFlowStarter(
        private val builder: LiveObjectBuilder<TableItemLiveWrapper, DataSnapshot>
    ): Function1<DataSnapshot, TableItemLiveWrapper> {
        override fun invoke(p1: DataSnapshot): TableItemLiveWrapper {
            return builder.start(p1) as TableItemLiveWrapper
        }
    }


    /**
     * Pages over the ranking of the whole league
     */
    fun tableRankingPagingList(
        baseQueryPagingList: BaseQueryPagingList<TableItemLiveWrapper>,
        tableItemFlow: LiveObjectBuilder<TableItemLiveWrapper, DataSnapshot>
    ): PagedItemQueryStep<TableItemLiveWrapper, Unit> {
        return PagedItemQueryStep(
            baseQueryPagingList,
            TableRankingFlowStarter(tableItemFlow),
            queryTableRankings@{
                return@queryTableRankings tableQueries.leagueRankingQuery()
            }
        )
    }
    fun tableRankingLiveObject(
        tableItemLiveWrapper: TableItemLiveWrapper
    ): WrapperFlow<TableTeamRanking, TableItemLiveWrapper> {
        // This flow is typed to TableTeamRanking, so the updater receives parsed data, unlike
        // GroupNameUpdater, which reads a raw snapshot.
        return WrapperFlow(tableItemLiveWrapper, TableRankingUpdater)
    }
    private object TableRankingUpdater: Function2<TableItemLiveWrapper, TableTeamRanking, Unit> {
        override fun invoke(wrapper: TableItemLiveWrapper, receivedData: TableTeamRanking) {
            // postValue may be called off the main thread; if several values are posted before the
            // main thread runs, observers see only the last one.
            wrapper.teamRanking.postValue(receivedData)
        }
    }
    /**
     * Same as TableItemFlowStarter, used for the league-wide ranking list.
     */
    private class TableRankingFlowStarter(
        private val builder: LiveObjectBuilder<TableItemLiveWrapper, DataSnapshot>
    ): Function1<DataSnapshot, TableItemLiveWrapper> {
        override fun invoke(p1: DataSnapshot): TableItemLiveWrapper {
            return builder.start(p1) as TableItemLiveWrapper
        }
    }

    /**
     * Loads the [Team] with the given id into [teamLiveData].
     */
    fun teamByIdLiveData(
        teamLiveData: QueryLiveData<Team>
    ): QueryStep<String, Team> {
        // Unlike the paged steps, this step yields one object: the snapshot at the team query is
        // parsed into Team by its class. The teamId comes from the String the step receives.
        return AbstractQueryFlow(
            teamLiveData,
            KClassSnapshotParser(Team::class),
            queryTeam@{ teamId: String ->
                return@queryTeam tableQueries.teamQuery(teamId)
            }
        )
    }

}
