/*
 * Wires the three buttons of the help layout to the view model's actions once the view is ready.
 */
package com.galmerex.feature.help.fragment.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.feature.help.fragment.HelpFragViewModel
import kotlinx.android.synthetic.main.help_fragment.*

class HelpFragReactor(override val events: HelpFragViewModel.Events)
    : BaseFragmentReactor<HelpFragViewModel.Events>(events) {

    override fun onViewReady() {
        // The base setup runs first, before the click listeners are attached.
        super.onViewReady()
        faqSBtn.setOnClickListener { events.emitFaq() }
        chatSBtn.setOnClickListener { events.emitChat() }
        startGuideSBtn.setOnClickListener { events.emitGuide() }
    }

}
