package com.galmerex.feature.home.fragment.portfolio.portfolio

import com.galmerex.architecture.kotlin.BaseViewModel

class PortfolioFragViewModel(

        // DI
        private val repository: PortfolioRepository

) : BaseViewModel(repository) {

    // ====== Properties ====== //

    // Events
    val holdings = Holdings()
    val balance = Balance()
    val performance = Performance()

    // ====== Overrides ====== //

    override fun getNavigation() = holdings

    override fun getNotifications() = balance

    override fun getEventDispatcher() = performance

    override fun getRepository() = repository

    // ====== Events ====== //

    inner class Holdings : BaseViewModel.Navigation()

    inner class Balance : BaseViewModel.Notifications()

    inner class Performance : BaseViewModel.EventDispatcher()
}
