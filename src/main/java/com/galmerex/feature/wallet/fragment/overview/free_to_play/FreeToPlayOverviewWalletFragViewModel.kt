/*
 * View model for the free-to-play wallet overview. It adds nothing to the base behaviour, and its
 * open inner classes let a subclass extend the navigation, notification and event holders.
 */
package com.galmerex.feature.wallet.fragment.overview.free_to_play

import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.architecture.kotlin.BaseViewModel

open class FreeToPlayOverviewWalletFragViewModel(override val repository: BaseViewModel2) : BaseViewModel(repository) {

    override val navigation = FreeToPlayOverviewActions()
    override val notifications = FreeToPlayOverviewData()
    override val eventDispatcher = FreeToPlayOverviewEvents()

    /**
     * Being inner ties each instance to this view model, and being open lets a subclass replace
     * it.
     */
    open inner class FreeToPlayOverviewActions : Navigation()
    open inner class FreeToPlayOverviewData : Notifications()
    open inner class FreeToPlayOverviewEvents : EventDispatcher()
}
