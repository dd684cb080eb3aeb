package com.galmerex.feature.wallet.fragment.bonuses

import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.wallet.Bonus

class BonusesFragViewModel(
        override val repository: BonusesRepository
) : ListViewModel<BonusesRepository, Bonus>(repository) {

    override val listState = ListState()
    override val itemsAccessor = ItemsAccessor()
    override val screenState = ScreenState()

    inner class ListState : ListFlow<Bonus>()
    inner class ScreenState : ListEvents<Bonus>()
    inner class ItemsAccessor : ListAccessor<Bonus>() {
        override val items = repository.bonusesLiveData
    }
}
