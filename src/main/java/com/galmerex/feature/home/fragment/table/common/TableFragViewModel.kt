/*
 * Base view model for table screens that exposes two match events, details and stats, through
 * flow. TableActions posts a MatchOverview into the matching event. Because it reads the open flow
 * property, a subclass that overrides flow receives those posts.
 */
package com.galmerex.feature.home.fragment.table.common

import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.football.match_details.MatchOverview

abstract class TableFragViewModel(baseRepository: BaseViewModel2) : ListViewModel(baseRepository) {

    override val events = TableEvents()
    private val tableActions = TableActions()
    open val flow = TableFlow()

    open inner class TableEvents : ListFlow()

    open inner class TableFlow : ListEvents() {
        // Both events carry the same MatchOverview type, so observers can tell them apart only by
        // which field fired.
        val detailsData = MutableSingleLiveEvent<MatchOverview>()
        val statsData = MutableSingleLiveEvent<MatchOverview>()
    }

    open inner class TableActions : ItemEvents() {
        fun postDetails(matchOverview: MatchOverview) {
            flow.detailsData.postValue(matchOverview)
        }

        fun postStats(matchOverview: MatchOverview) {
            flow.statsData.postValue(matchOverview)
        }
    }

    inner abstract class TableState : ListAccessor()
}
