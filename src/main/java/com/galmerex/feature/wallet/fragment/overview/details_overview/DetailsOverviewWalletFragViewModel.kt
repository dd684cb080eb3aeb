/*
 * Wraps DetailsOverviewRepository in a view model whose notification state re-exposes the four
 * balance streams to the view, while the navigation and event states add nothing.
 */
package com.galmerex.feature.wallet.fragment.overview.details_overview

import android.arch.lifecycle.LiveData
import com.galmerex.architecture.kotlin.BaseViewModel

open class DetailsOverviewWalletFragViewModel constructor(
    override val repository: DetailsOverviewRepository) : BaseViewModel(repository) {

    override val navigation: HeaderState = HeaderState()
    override val notifications: BalanceState = BalanceState()
    override val eventDispatcher: FooterState = FooterState()

    open inner class HeaderState: Navigation()
    /**
     * Each property defers to the repository's lazy stream, so every read returns the same
     * LiveData instance.
     */
    open inner class BalanceState: Notifications() {
        val availableBalance: LiveData<Float?> by lazy { repository.availableBalance }
        val investedBalance: LiveData<Float?> by lazy { repository.investedBalance }
        val profitBalance: LiveData<Float?> by lazy { repository.profitBalance }
        val equityBalance: LiveData<Float?> by lazy { repository.equityBalance }
    }
    open inner class FooterState: EventDispatcher()
}
