/*
 * Holds the help screen's user actions and their one-shot events. Each Events method fires the
 * matching Flow event, and the guide action first resets the tutorial flag through the repository.
 */
package com.galmerex.feature.help.fragment

import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.kotlin.BaseViewModel

class HelpFragViewModel(override val repository: HelpFragRepository) :
    BaseViewModel(repository) {

    inner class Events : BaseViewModel.Navigation() {
        fun emitFaq() = flow.faqSubject.call()

        fun emitChat() = flow.chatSubject.call()

        fun emitGuide() {
            // Runs before the event fires, so the flag is cleared before any observer navigates
            // away.
            repository.disableHints()
            flow.guideSubject.call()
        }
    }

    inner class Reactor : BaseViewModel.Notifications()

    inner class Flow : BaseViewModel.EventDispatcher() {
        val faqSubject = MutableSingleLiveEvent<Void>()
        val chatSubject = MutableSingleLiveEvent<Void>()
        val guideSubject = MutableSingleLiveEvent<Void>()
    }

    val events: Events = Events()

    override val notifications: Reactor = Reactor()

    val flow: Flow = Flow()

    override val navigation get() = events

    override val eventDispatcher get() = flow


}
