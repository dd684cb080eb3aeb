/*
 * Hosts the portfolio screen and creates its decorator from the view model's balance. Once the
 * view is bound, it builds a TabPagerAdapter on the child fragment manager and hands it to the
 * decorator, which fills it with pages.
 */
package com.galmerex.feature.home.fragment.portfolio.portfolio.view

import android.view.View
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioFragViewModel
import com.galmerex.ui.pager.TabPagerAdapter
import com.galmerex.uk.R

class PortfolioFragment : BaseFragment<PortfolioFragViewModel>()
{
    companion object { fun create() = PortfolioFragment() }

    override val viewModelClass = PortfolioFragViewModel::class
    override val layoutResId = R.layout.portfolio_fragment

    /**
     * Built on first access, so viewModel must be usable by then.
     */
    override val decorator by lazy { PortfolioFragDecorator(viewModel.balance) }

    override fun onViewBound(view: View)
    {
        super.onViewBound(view)

        setupPagerAdapter()
    }

    private fun setupPagerAdapter()
    {
        val adapter = TabPagerAdapter(context, childFragmentManager)
        decorator.pagerAdapter = adapter
    }
}
