package com.galmerex.feature.wallet.fragment.completed

import com.galmerex.architecture.kotlin.BaseViewModel

class CompletedFragViewModel(
    private val repository: CompletedRepository): BaseViewModel(repository) {

    override val navigation: HeaderState = HeaderState()
    override val notifications: ItemState = ItemState()
    override val eventDispatcher: FooterState = FooterState()
    override fun getRepository() = repository

    inner class HeaderState: Navigation()
    inner class ItemState: Notifications()
    inner class FooterState: EventDispatcher()
}
