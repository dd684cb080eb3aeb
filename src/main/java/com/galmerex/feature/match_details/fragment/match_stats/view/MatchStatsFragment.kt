/*
 * Hosts the match stats screen by naming the view model class and layout for BaseFragment and
 * building its decorator from the view model's outputs.
 */
package com.galmerex.feature.match_details.fragment.match_stats.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.match_details.fragment.match_stats.MatchStatsFragViewModel
import com.galmerex.uk.R
import kotlin.reflect.KClass

class MatchStatsFragment: BaseFragment<MatchStatsFragViewModel>() {

    override val viewModelClass: KClass<MatchStatsFragViewModel> = MatchStatsFragViewModel::class
    override val layoutResId: Int = R.layout.match_details_match_stats_fragment

    /**
     * Lazy so viewModel is first read when the decorator is needed, not while the fragment is
     * constructed.
     */
    override val decorator by lazy { MatchStatsFragDecorator(viewModel.notifications) }

    companion object {
        /**
         * Takes no arguments, because the match id and teams reach the repository through
         * injection.
         */
        fun createInstance(): MatchStatsFragment = MatchStatsFragment()
    }


}
