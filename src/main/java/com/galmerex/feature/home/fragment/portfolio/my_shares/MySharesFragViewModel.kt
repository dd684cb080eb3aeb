/*
 * Exposes the owned-shares list to the portfolio screen. List items come straight from the
 * repository's ownedShares, while row clicks arrive through ShareEvents and are posted into the
 * single-fire events held by ShareClicks. The inner classes reach this instance's repository and
 * actions.
 */
package com.galmerex.feature.home.fragment.portfolio.my_shares

import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.portfolio.MyShareItemLiveWrapper
import com.galmerex.data.model.trading.OwnedShare

class MySharesFragViewModel(
    protected override val repository: SharesRepository
) : ListViewModel(repository) {


    override val events = ListStates()

    val itemEvents = ShareEvents()

    /**
     * Creating ShareItems reads repository.ownedShares at once, so the repository's lazy list gets
     * built when this view model is constructed.
     */
    override val accessor = ShareItems()

    override val actions = ShareClicks()

    inner class ListStates : ListFlow()


    inner class ShareEvents : ItemEvents() {

        fun onTeamClicked(teamId: String) {
            actions.teamClicks.postValue(teamId)
        }

        fun onTeamLogoClicked(teamId: String) {
            actions.teamLogoClicks.postValue(teamId)
        }

        fun onShareClicked(ownedShare: OwnedShare) {
            actions.shareClicks.postValue(ownedShare)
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
