/*
 * Builds the ranking screen on ListedFragment by naming its view model class and layout and by
 * giving each helper its slice of the view model. The accessor goes to the decorator, the events
 * to the reactor and the actions to the router.
 */
package com.galmerex.feature.home.fragment.ranking.view

import com.galmerex.architecture.view.listed.BaseListedFragment as ListedFragment
import com.galmerex.feature.home.fragment.ranking.RankingFragViewModel
import com.galmerex.feature.home.fragment.ranking.view.adapter.RankingAdapter
import com.galmerex.uk.R
import kotlin.reflect.KClass

class RankingFragment : ListedFragment<RankingFragViewModel>() {

    companion object {
        fun newInstance() = RankingFragment()
    }

    override val viewModelClass: KClass<RankingFragViewModel> = RankingFragViewModel::class
    override val layoutResId: Int = R.layout.ranking_fragment

    /**
     * Lazy, so each helper is built on first use, and viewModel must already be available by then.
     */
    override val decorator: RankingFragDecorator by lazy { RankingFragDecorator(viewModel.accessor) }
    override val reactor: RankingFragReactor by lazy { RankingFragReactor(viewModel.events) }
    override val router: RankingFragRouter by lazy { RankingFragRouter(viewModel.actions) }

    override fun setupAdapter() {
        decorator.setRankingAdapter(RankingAdapter())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
