/*
 * Builds the wallet screen's visible parts and binds its title. onLoad creates a four-tab pager
 * with a tab strip and sets up the collapsing toolbar. observeViewModel keeps the collapsing
 * toolbar's title in step with the view model's title LiveData for as long as lifecycleOwner is
 * active.
 */
package com.galmerex.feature.wallet.activity.view

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.base.BaseActivityDecorator as ToolbarController
import com.galmerex.feature.wallet.activity.WalletActViewModel
import com.galmerex.feature.wallet.fragment.bonuses.view.BonusesFragment
import com.galmerex.feature.wallet.fragment.completed.view.CompletedFragment
import com.galmerex.feature.wallet.fragment.pending.ui.PendingFragment
import com.galmerex.feature.wallet.fragment.sb_points.view.SBPointsFragment
import com.galmerex.ui.appbar.CollapsingTitleListener
import com.galmerex.ui.pager.TabPagerAdapter
import com.galmerex.uk.R
import com.galmerex.ui.text.getFontCompat
import kotlinx.android.synthetic.main.wallet_activity.*

class WalletActDecorator(
    override val accessor: WalletActViewModel.WalletTitleHolder
) : ToolbarController<WalletActViewModel.WalletTitleHolder>(accessor) {

    override fun observeViewModel() {
        super.observeViewModel()
        accessor.walletTitle.observe(lifecycleOwner, Observer {
            // A null emission is skipped by the safe call, so the toolbar keeps its previous title
            // instead of being cleared.
            it?.run {
                collapsingToolbarLayout.title = this
            }
        })
    }

    override fun onLoad() {
        super.onLoad()
        setupViewPager()
        setupCollapsingToolbar()
    }

    private fun setupViewPager() {
        // Tabs appear in addFragment order: Pending, Completed, SB points, then Bonuses.
        val adapter = TabPagerAdapter(activity, activity.supportFragmentManager).apply {
            addFragment(PendingFragment.newInstance(), R.string.title_fragment_pending)
            addFragment(CompletedFragment.create(), R.string.title_fragment_completed)
            addFragment(SBPointsFragment.newInstance(), R.string.title_fragment_sb_points)
            addFragment(BonusesFragment.newInstance(), R.string.title_fragment_bonuses)
        }
        viewPager.apply {
            // With four pages, a limit equal to adapter.count keeps every other page within range
            // of any selected one, so once created, no tab page is destroyed when the user
            // switches tabs.
            offscreenPageLimit = adapter.count
            // The explicit this is needed because the local adapter val shadows the ViewPager
            // property inside apply.
            this.adapter = adapter
        }
        tabLayout.apply {
            // This runs after the adapter is assigned so the tabs are built from the adapter's
            // pages.
            setupWithViewPager(viewPager)
        }
    }

    private fun setupCollapsingToolbar() {
        // Only the collapsed title gets this typeface; the expanded title keeps the layout's own.
        val toolbarTypeface = context.getFontCompat(R.font.toolbar)
        collapsingToolbarLayout.apply {
            setCollapsedTitleTypeface(toolbarTypeface)
        }

        // The app bar reports its vertical offset to this listener on every scroll, and the
        // listener holds the collapsing layout it acts on.
        val collapsingListener = CollapsingTitleListener(collapsingToolbarLayout)
        appBarLayout.apply {
            addOnOffsetChangedListener(collapsingListener)
        }
    }
}
