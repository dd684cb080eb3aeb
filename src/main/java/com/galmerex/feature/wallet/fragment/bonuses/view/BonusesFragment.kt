/*
 * Hosts the bonuses list on the shared listed-fragment base. It names its view model class, layout
 * and decorator, and gives the decorator a new BonusesAdapter when setupAdapter is called.
 */
package com.galmerex.feature.wallet.fragment.bonuses.view

import com.galmerex.architecture.view.listed.BaseListedFragment as ListedFragment
import com.galmerex.feature.wallet.fragment.bonuses.BonusesFragViewModel
import com.galmerex.feature.wallet.fragment.bonuses.adapter.BonusesAdapter
import com.galmerex.uk.R

open class BonusesFragment
    : ListedFragment<BonusesFragViewModel>() {
    companion object {
        fun newInstance() = BonusesFragment()!!
    }

    override val viewModelClass = BonusesFragViewModel::class

    override val layoutResId = R.layout.bonuses_fragment

    // Lazy defers reading viewModel.accessor until the decorator is first used.
    override val decorator by lazy {
        BonusesListView(viewModel.accessor)
    }

    override fun setupAdapter() {
        decorator.setAdapter(BonusesAdapter())
    }
}
