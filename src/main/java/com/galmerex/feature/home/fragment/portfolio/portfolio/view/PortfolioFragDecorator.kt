/*
 * Fills the portfolio screen's pager with three pages when the decorator loads: my shares, open
 * orders and history. The owning fragment creates pagerAdapter and assigns it. onLoad then fills
 * the adapter, attaches it to viewPager and links tabLayout to it.
 */
package com.galmerex.feature.home.fragment.portfolio.portfolio.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.feature.home.fragment.portfolio.history.ui.HistoryFragment
import com.galmerex.feature.home.fragment.portfolio.my_shares.view.MySharesFragment
import com.galmerex.feature.home.fragment.portfolio.open_orders.view.OpenOrdersFragment
import com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioFragViewModel
import com.galmerex.ui.pager.TabPagerAdapter
import com.galmerex.uk.R
import kotlinx.android.synthetic.main.portfolio_fragment.*

class PortfolioFragDecorator(accessor: PortfolioFragViewModel.Balance) : BaseFragmentDecorator<PortfolioFragViewModel.Balance>(accessor)
{
    protected val viewModel = accessor

    // Must be assigned before onLoad runs, since reading an unset lateinit throws
    // UninitializedPropertyAccessException.
    lateinit var pagerAdapter: TabPagerAdapter

    override val accessor get() = viewModel

    override fun onLoad() {
        super.onLoad()

        setupViewPager()
    }

    private fun setupViewPager()
    {
        // Pages appear in the order they are added, so this sequence is the tab order.
        pagerAdapter.addFragment(
            MySharesFragment.create(),
            R.string.title_fragment_fragment_my_shares
        )
        pagerAdapter.addFragment(
            OpenOrdersFragment.create(),
            R.string.title_fragment_open_orders
        )
        pagerAdapter.addFragment(HistoryFragment.newInstance(), R.string.title_fragment_history)

        // Tab has three entries, which matches the three pages added above, so every page stays
        // alive while another one is shown.
        viewPager.offscreenPageLimit = Tab.values().size
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
    }

    private enum class Tab
    {
        MY_SHARES, OPEN_ORDERS, HISTORY
    }
}
