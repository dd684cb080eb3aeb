/*
 * Shows the trading list and turns buy or sell taps on an item into one-shot events carrying a
 * team id. The adapter calls ItemActions, which posts the id to one of SelectionFlow's two events.
 * TradingActions observes those events and opens the order screen. The list is the repository's
 * shared team shares list, reached through ItemsAccessor.
 */
package com.galmerex.feature.home.fragment.trading

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.trading.TradingItemLiveWrapper

class TradingFragViewModel(override val repository: TradingRepository) : ListViewModel(repository) {

    override val events = ListState()

    val itemActions = ActionHandler()

    override val accessor = ItemsAccessor()

    override val eventDispatcher = SelectionFlow()

    inner class ItemsAccessor : ListViewModel.ListAccessor() {
        // This is read when the accessor is built during view model construction, so the
        // repository's lazy list is created at that point.
        override val items: BindableList<TradingItemLiveWrapper> = repository.allTeamsSharesList
    }

    inner class SelectionFlow : ListViewModel.ListEvents() {
        val buyEvents = MutableSingleLiveEvent<String>()
        val sellEvents = MutableSingleLiveEvent<String>()
    }

    inner class ActionHandler : ListViewModel.ItemEvents() {
        /**
         * eventDispatcher is read when this runs, not when the handler is built, so the field
         * declaration order here does not matter.
         */
        fun buy(teamId: String) {
            eventDispatcher.buyEvents.postValue(teamId)
        }

        fun sell(teamId: String) {
            eventDispatcher.sellEvents.postValue(teamId)
        }
    }

    inner class ListState : ListViewModel.ListFlow()
}
