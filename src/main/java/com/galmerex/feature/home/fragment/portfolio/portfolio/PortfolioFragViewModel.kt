/*
 * Portfolio view model that creates three inner event objects and returns them through the base
 * class's navigation, notifications and eventDispatcher overrides.
 */
package com.galmerex.feature.home.fragment.portfolio.portfolio

import com.galmerex.architecture.kotlin.BaseViewModel

class PortfolioFragViewModel(

        // DI
        override val repository: PortfolioRepository

) : BaseViewModel(repository) {

    // ====== Properties ====== //

    // Events
    val holdings = Holdings()
    /**
     * The overrides below return these fields, so each call gets the same instance.
     */
    val balance = Balance()
    val performance = Performance()

    // ====== Overrides ====== //

    override val navigation get() = holdings

    override val notifications get() = balance

    override val eventDispatcher get() = performance

    // ====== Events ====== //

    inner class Holdings : BaseViewModel.Navigation()

    inner class Balance : BaseViewModel.Notifications()

    inner class Performance : BaseViewModel.EventDispatcher()
}
