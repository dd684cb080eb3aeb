/*
 * Connects the bonuses screen to the shared list view-model base by passing BonusesRepository to
 * ListViewModel and exposing its bonuses as the list's items.
 */
package com.galmerex.feature.wallet.fragment.bonuses

import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.wallet.Bonus

class BonusesFragViewModel(
        override val repository: BonusesRepository
) : ListViewModel(repository) {

    override val events = ListState()
    override val accessor = ItemsAccessor()
    override val actions = ScreenState()

    inner class ListState : ListFlow()
    inner class ScreenState : ListEvents()
    /**
     * Inner, so it can read this view model's repository when the accessor is built.
     */
    inner class ItemsAccessor : ListAccessor() {
        override val items = repository.bonusesLiveData
    }
}
