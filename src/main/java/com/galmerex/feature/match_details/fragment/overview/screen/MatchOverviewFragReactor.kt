/*
 * Gives the course area a click listener that reports each tap to the view model's navigation
 * handler through fire().
 */
package com.galmerex.feature.match_details.fragment.overview.screen

import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewFragViewModel
import kotlinx.android.synthetic.main.match_details_overview_fragment.*

class MatchOverviewFragReactor(
        override val events: MatchOverviewFragViewModel.ActionHandler
) : BaseFragmentReactor<BaseViewModel.Navigation>(
        events
) {

    override fun onViewReady() {
        super.onViewReady()

        // Set in onViewReady because the view must exist before the listener can attach.
        courseLayout.setOnClickListener { events.fire() }
    }
}
