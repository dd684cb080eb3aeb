/*
 * Wallet activity view model that exposes three helper objects through the base class's
 * navigation, notifications and event dispatcher slots: the actions fire one-shot events, and the
 * title holder formats the repository's balance.
 */
package com.galmerex.feature.wallet.activity

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.util.NumberFormatHelper

open class WalletActViewModel(override val repository: WalletRepository) : BaseViewModel(repository) {

    open val actions = WalletActions()
    open val titles = WalletTitleHolder()
    open val events = WalletEvents()

    /**
     * Each getter returns the open property, so a subclass overriding actions, titles or events
     * also changes what the base class sees.
     */
    override val navigation: Navigation
        get() = actions

    override val notifications: Notifications
        get() = titles

    override val eventDispatcher: EventDispatcher
        get() = events

    inner class WalletActions : BaseViewModel.Navigation() {
        fun openWallet() {
            events.openWalletEvent.call()
        }
        fun openHistory() {
            events.openHistoryEvent.call()

        }
    }

    inner class WalletTitleHolder : Notifications() {
        // Formatted available balance shown as the wallet title.
        val walletTitle: LiveData<String> by lazy {

            // Because of lazy, the mapping is created on the first read of walletTitle, not when
            // the view model is constructed.
            Transformations.map(repository.availableBalance) {
                NumberFormatHelper.formatPrice(it)
            }
        }
    }

    inner class WalletEvents : EventDispatcher() {
        val openWalletEvent = MutableSingleLiveEvent<Void>()
        val openHistoryEvent = MutableSingleLiveEvent<Void>()
    }
}
