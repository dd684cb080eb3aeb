package com.galmerex.feature.home.fragment.portfolio.my_shares

import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.portfolio.MyShareItemLiveWrapper
import com.galmerex.data.model.trading.OwnedShare

class MySharesFragViewModel(
    protected override val repository: SharesRepository
) : ListViewModel(repository) {


    override val states = ListStates()

    val events = ShareEvents()

    override val items = ShareItems()

    override val clicks = ShareClicks()

    inner class ListStates : ListFlow()


    inner class ShareEvents : ItemEvents() {

        fun onTeamClicked(teamId: String) {
            clicks.teamClicks.postValue(teamId)
        }

        fun onTeamLogoClicked(teamId: String) {
            clicks.teamLogoClicks.postValue(teamId)
        }

        fun onShareClicked(ownedShare: OwnedShare) {
            clicks.shareClicks.postValue(ownedShare)
        }

    }


    inner class ShareItems : ListAccessor() {
        override val items: BindableList<MyShareItemLiveWrapper> = repository.ownedShares
    }


    inner class ShareClicks : ListEvents() {
        val teamClicks = MutableSingleLiveEvent<String>()
        val teamLogoClicks = MutableSingleLiveEvent<String>()
        val shareClicks = MutableSingleLiveEvent<OwnedShare>()
    }


}
