/*
 * Fragment that hosts the league table. It gives the ListedFragment base its view model class and
 * layout, and builds its decorator, reactor and router from the view model's accessor, events and
 * flow.
 */
package com.galmerex.feature.home.fragment.table.league.view

import com.galmerex.architecture.view.listed.BaseListedFragment as ListedFragment
import com.galmerex.feature.home.fragment.table.common.view.TableNavigator
import com.galmerex.feature.home.fragment.table.common.view.TableView
import com.galmerex.feature.home.fragment.table.league.LeagueTableFragViewModel
import com.galmerex.feature.home.fragment.table.league.view.adapter.LeagueTableAdapter
import com.galmerex.uk.R

class LeagueTableFragment : ListedFragment<LeagueTableFragViewModel>() {

    companion object {

        fun newInstance() = LeagueTableFragment()
    }


    override val viewModelClass = LeagueTableFragViewModel::class
    override val layoutResId = R.layout.league_table_fragment
    /**
     * Lazy, so viewModel is read on first use and not when the fragment is constructed.
     */
    override val decorator by lazy { LeagueTableFragDecorator(viewModel.accessor) }
    override val reactor by lazy { TableView(viewModel.events) }
    override val router by lazy { TableNavigator(viewModel.flow) }

    override fun setupAdapter() {
        // The adapter receives the item events, and the decorator keeps the adapter, which it
        // needs before its onLoad sets up the list.
        val adapter = LeagueTableAdapter(viewModel.itemEvents)
        decorator.setAdapter(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
