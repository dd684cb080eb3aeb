/*
 * View model for the real-money wallet overview that turns three navigation calls into one-shot
 * events. Each fire method on the actions object calls the matching subject on the events object,
 * and observers of that subject react once per call.
 */
package com.galmerex.feature.wallet.fragment.overview.real_money

import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.architecture.kotlin.BaseViewModel

class RealMoneyOverviewWalletFragViewModel(override val repository: BaseViewModel2) : BaseViewModel(repository) {

    override val navigation = RealMoneyActions()
    override val notifications = RealMoneyData()
    override val eventDispatcher = RealMoneyEvents()

    /**
     * As an inner class it reaches the enclosing eventDispatcher. That property is initialised
     * after navigation but is read only when a fire method runs.
     */
    inner class RealMoneyActions : Navigation() {
        fun fireFirstAction() {
            eventDispatcher.firstSubject.call()
        }

        fun fireSecondAction() {
            eventDispatcher.secondSubject.call()
        }

        fun fireThirdAction() {
            eventDispatcher.thirdSubject.call()
        }
    }
    inner class RealMoneyData : Notifications()
    inner class RealMoneyEvents : EventDispatcher() {
        /**
         * Void? carries no data, and call() emits with no value, so each subject works only as a
         * signal.
         */
        val firstSubject = MutableSingleLiveEvent<Void?>()
        val secondSubject = MutableSingleLiveEvent<Void?>()
        val thirdSubject = MutableSingleLiveEvent<Void?>()
    }

}
