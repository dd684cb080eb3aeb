/*
 * Fills the shared table view model's state, action, event and flow slots for the league screen.
 * The items state takes the repository's league table when it is built and returns that list on
 * each access.
 */
package com.galmerex.feature.home.fragment.table.league

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.data.model.football.league.live_wrapper.TableItemLiveWrapper
import com.galmerex.feature.home.fragment.table.common.TableFragViewModel

class LeagueTableFragViewModel(override val repository: LeagueTableRepository) : TableFragViewModel(repository) {

    inner class ItemsState : TableState() {
        private val leagueTable = repository.leagueTable
        override val items: BindableList<TableItemLiveWrapper>
            get() = leagueTable
    }

    inner class Events: TableActions()

    inner class Actions: TableEvents()

    inner class Messages: TableFlow()

    /**
     * Names cross over: events holds an Actions, which is a TableEvents, and itemEvents holds an
     * Events, which is the TableActions type the row adapters take.
     */
    override val events = Actions()
    val itemEvents = Events()
    override val accessor = ItemsState()
    override val flow = Messages()

}
