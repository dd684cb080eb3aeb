/*
 * Routes table events to navigation: once attached, it observes the details and stats events for
 * the lifecycle owner. It opens the match details screen for either event and skips null values.
 */
package com.galmerex.feature.home.fragment.table.common.view

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.data.model.football.match_details.MatchOverview
import com.galmerex.feature.home.fragment.table.common.TableFragViewModel
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity

class TableNavigator(override val flow: TableFragViewModel.TableFlow) : BaseFragmentRouter<TableFragViewModel.TableFlow>(flow) {

    override fun onAttached() {
        super.onAttached()
        // Both events lead to the match details screen
        flow.detailsData.observe(lifecycleOwner, Observer { openMatchDetails(it) })
        flow.statsData.observe(lifecycleOwner, Observer { openMatchDetails(it) })
    }

    private fun openMatchDetails(overview: MatchOverview?) {
        overview?.let {
            // The overview goes into the intent built by MatchDetailsActivity, which is then
            // started from this router's context.
            val intent = MatchDetailsActivity.createIntent(context, it)
            context.startActivity(intent)
        }
    }
}
