/*
 * Links the overview screen's view model to its three helpers. The decorator receives
 * notifications, the reactor receives navigation and the router receives eventDispatcher. Each
 * helper is built lazily on its first access, so viewModel must be ready by then.
 */
package com.galmerex.feature.match_details.fragment.overview.screen

import com.galmerex.architecture.view.listed.BaseListedFragment
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewFragViewModel
import com.galmerex.feature.match_details.fragment.overview.events.MatchEventAdapter
import com.galmerex.uk.R
import kotlin.reflect.KClass

class MatchOverviewFragment : BaseListedFragment<MatchOverviewFragViewModel>() {
    override val viewModelClass: KClass<MatchOverviewFragViewModel> = MatchOverviewFragViewModel::class
    override val layoutResId: Int = R.layout.match_details_overview_fragment
    override val decorator: MatchOverviewFragDecorator by lazy { MatchOverviewFragDecorator(viewModel.notifications) }
    override val reactor: MatchOverviewFragReactor by lazy { MatchOverviewFragReactor(viewModel.navigation) }
    override val router: MatchOverviewFragRouter by lazy { MatchOverviewFragRouter(viewModel.eventDispatcher) }

    override fun setupAdapter() {
        // The decorator's observeViewModel reads this adapter, so it has to be set before that
        // call.
        decorator.matchEventsAdapter = MatchEventAdapter()
    }

    companion object {
        fun newInstance(): MatchOverviewFragment =
                MatchOverviewFragment()
    }
}
