/*
 * Gives CompletedRepository a view model whose navigation, notification and event states are plain
 * subclasses of the BaseViewModel ones.
 */
package com.galmerex.feature.wallet.fragment.completed

import com.galmerex.architecture.kotlin.BaseViewModel

class CompletedFragViewModel(
    override val repository: CompletedRepository): BaseViewModel(repository) {

    override val navigation: HeaderState = HeaderState()
    override val notifications: ItemState = ItemState()
    override val eventDispatcher: FooterState = FooterState()

    /**
     * Declared inner, so each state can reach the enclosing view model.
     */
    inner class HeaderState: Navigation()
    inner class ItemState: Notifications()
    inner class FooterState: EventDispatcher()
}
