/*
 * Holds the league table list, loading it from the injected source on the first read and returning
 * that same list afterwards. The source is set after construction, so reading leagueTable before
 * injection fails.
 */
package com.galmerex.feature.home.fragment.table.league

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.football.league.tables.LeagueTableSource
import com.galmerex.data.model.football.league.live_wrapper.TableItemLiveWrapper
import javax.inject.Inject

class LeagueTableRepository @Inject constructor() : BaseViewModel2() {
    @Inject
    lateinit var tableFlow: LeagueTableSource

    /**
     * Kotlin's default lazy is synchronized, so the load runs once even with concurrent reads.
     */
    private val leagueTableLazy = lazy {
        tableFlow.createTableListSource().load(Unit)
    }

    val leagueTable: BindableList<TableItemLiveWrapper>
        get() = leagueTableLazy.value
}
