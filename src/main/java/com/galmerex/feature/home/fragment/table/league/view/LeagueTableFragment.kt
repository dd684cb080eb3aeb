package com.galmerex.feature.home.fragment.table.league.view

import com.galmerex.architecture.view.listed.BaseListedFragment as ListedFragment
import com.galmerex.feature.home.fragment.table.common.view.TableFragReactor
import com.galmerex.feature.home.fragment.table.common.view.TableFragRouter
import com.galmerex.feature.home.fragment.table.league.LeagueTableFragViewModel
import com.galmerex.feature.home.fragment.table.league.view.adapter.LeagueTableAdapter
import com.galmerex.uk.R

class LeagueTableFragment : ListedFragment<LeagueTableFragViewModel>() {

    companion object {

        fun newInstance() = LeagueTableFragment()
    }


    override val viewModelClass = LeagueTableFragViewModel::class
    override val layoutResId = R.layout.league_table_fragment
    override val decorator by lazy { LeagueTableFragDecorator(viewModel.itemsState) }
    override val reactor by lazy { TableFragReactor(viewModel.actions) }
    override val router by lazy { TableFragRouter(viewModel.messages) }

    override fun setupViews() {
        val adapter = LeagueTableAdapter(viewModel.events)
        decorator.setAdapter(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
