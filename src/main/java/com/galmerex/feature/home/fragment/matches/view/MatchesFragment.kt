/*
 * Hosts the matches list and connects the view model's parts to the screen: its accessor goes into
 * MatchesView, its events into MatchesNavigator, and its item actions into a MatchesAdapter.
 */
package com.galmerex.feature.home.fragment.matches.view

import com.galmerex.architecture.view.listed.BaseListedFragment as ListedFragment
import com.galmerex.feature.home.fragment.matches.MatchesFragViewModel
import com.galmerex.feature.home.fragment.matches.adapter.MatchesAdapter
import com.galmerex.uk.R

class MatchesFragment : ListedFragment<MatchesFragViewModel>() {

    override val viewModelClass = MatchesFragViewModel::class
    override val layoutResId = R.layout.matches_fragment

    override val decorator: MatchesView by lazy { MatchesView(viewModel.notifications) }
    override val router: MatchesNavigator by lazy { MatchesNavigator(viewModel.eventDispatcher) }

    companion object {
        fun newInstance() = MatchesFragment()
    }

    /**
     * Must run before the decorator's onLoad and observeViewModel, because MatchesView reaches its
     * adapter through a lateinit field.
     */
    override fun setupAdapter() {
        val adapter = MatchesAdapter(viewModel.itemActions)
        decorator.setMatchesAdapter(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
