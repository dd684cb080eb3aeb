/*
 * Exposes one owned share to the details screen as observable state, commands and events. The
 * state fields map the repository's ownedShare and currentShare LiveData to single values. The
 * events object raises emptyShareEvent when the owned share turns null or its amount reaches zero,
 * and commands.fireAction raises actionEvent. The navigation, notifications and eventDispatcher
 * overrides hand these three objects to the base class.
 */
package com.galmerex.feature.share_details.fragment

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import com.brimedor.livedata2.ValueLiveData
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.model.trading.Share
import com.galmerex.util.observeChanges

class ShareDetailsFragViewModel(repository: ShareDetailsRepository) : BaseViewModel(repository) {

    override val repository = repository

    /**
     * Reading this runs the repository's lazy query, which loads the stored user, so construction
     * throws if no user is stored.
     */
    private val ownedShare = repository.ownedShare


    // <editor-fold desc="State">
    inner class ShareDetailsState : Notifications() {
        val teamName: LiveData<String?> = ValueLiveData(repository.team?.name)

        /**
         * The safe calls pass null downstream whenever the owned share emits null.
         */
        val amount: LiveData<Int> = Transformations.map<OwnedShare, Int>(ownedShare) { it?.amount }
        val invested: LiveData<Float> = Transformations.map<OwnedShare, Float>(ownedShare) { it?.invested }
        val profit: LiveData<Float> = Transformations.map<OwnedShare, Float>(ownedShare) { it?.profit }

        val averagePricePerShare: LiveData<Float> = Transformations.map<OwnedShare, Float>(ownedShare) { it?.averagePricePerShare }
        val currentPrice: LiveData<Float> = Transformations.map<Share, Float>(repository.currentShare) { it.price }
    }

    val state = ShareDetailsState()
    // </editor-fold>

    // <editor-fold desc="Commands/Actions">
    inner class ShareDetailsCommands : Navigation() {

        // Uses events, which is assigned after commands, so this works only once construction has
        // finished.
        fun fireAction() {
            events.actionEvent.call()
        }
    }

    val commands = ShareDetailsCommands()
    // </editor-fold>

    // <editor-fold desc="Events">
    inner class ShareDetailsEvents : EventDispatcher() {
        // Fires when the owned share disappears or its amount drops to zero
        val emptyShareEvent: MutableSingleLiveEvent<Void> = observeChanges(ownedShare) { if (it == null || it.amount == 0) events.emptyShareEvent.call() }

        // Raised only through commands.fireAction.
        val actionEvent = MutableSingleLiveEvent<Void>()
    }

    val events = ShareDetailsEvents()


    /**
     * These getters pass the state, commands and events objects to the base class under its
     * generic names.
     */
    override val navigation get() = commands

    override val notifications get() = state

    override val eventDispatcher get() = events
    // </editor-fold>
}
