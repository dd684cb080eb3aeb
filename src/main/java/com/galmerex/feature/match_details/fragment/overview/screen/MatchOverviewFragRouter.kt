/*
 * Opens the match course dialog each time clickEvent emits. The emitted value is ignored, and the
 * dialog is shown in the fragment's manager under the dialog's own tag.
 */
package com.galmerex.feature.match_details.fragment.overview.screen

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewFragViewModel
import com.galmerex.feature.match_details.fragment.overview.dialog.MatchCourseDialog

class MatchOverviewFragRouter(
        override val flow: MatchOverviewFragViewModel.ClickTrigger
) : BaseFragmentRouter<BaseViewModel.EventDispatcher>(
        flow
) {

    override fun onAttached() {
        super.onAttached()
        // Registered in onAttached and tied to lifecycleOwner, so the dialog opens only while that
        // owner is active.
        flow.clickEvent.observe(lifecycleOwner, Observer { showFlowDialog() })
    }

    private fun showFlowDialog() {
        MatchCourseDialog.newInstance().show(fragmentManager, MatchCourseDialog.logTag)
    }
}
