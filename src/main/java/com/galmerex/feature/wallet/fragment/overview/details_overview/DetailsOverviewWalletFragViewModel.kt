package com.galmerex.feature.wallet.fragment.overview.details_overview

import android.arch.lifecycle.LiveData
import com.galmerex.architecture.kotlin.BaseViewModel

open class DetailsOverviewWalletFragViewModel constructor(
    private val repository: DetailsOverviewRepository) : BaseViewModel(repository) {

    override val navigation: HeaderState = HeaderState()
    override val notifications: BalanceState = BalanceState()
    override val eventDispatcher: FooterState = FooterState()
    override fun getRepository() = repository

    open inner class HeaderState: Navigation()
    open inner class BalanceState: Notifications() {
        val availableBalance: LiveData<Float> by lazy { getRepository().availableBalance }
        val investedBalance: LiveData<Float> by lazy { getRepository().investedBalance }
        val profitBalance: LiveData<Float> by lazy { getRepository().profitBalance }
        val equityBalance: LiveData<Float> by lazy { getRepository().equityBalance }
    }
    open inner class FooterState: EventDispatcher()
}
