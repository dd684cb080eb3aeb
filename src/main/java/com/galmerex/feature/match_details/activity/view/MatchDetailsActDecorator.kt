/*
 * Drives the match details activity's views from the Header accessor. On load it fills a tab pager
 * with two fragments and styles the collapsing toolbar. On observe it writes each non-null
 * MatchSummary title into that toolbar. View references come from the synthetic accessors of the
 * match_details_activity layout.
 */
package com.galmerex.feature.match_details.activity.view

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.base.BaseActivityDecorator as ToolbarController
import com.galmerex.feature.match_details.activity.MatchDetailsActViewModel
import com.galmerex.feature.match_details.fragment.match_stats.view.MatchStatsFragment
import com.galmerex.feature.match_details.fragment.stock.view.MatchStockFragment
import com.galmerex.ui.appbar.CollapsingTitleListener
import com.galmerex.ui.pager.TabPagerAdapter
import com.galmerex.uk.R
import com.galmerex.ui.text.getFontCompat
import kotlinx.android.synthetic.main.match_details_activity.*

class MatchDetailsActDecorator(override val accessor: MatchDetailsActViewModel.Header)
    : ToolbarController<MatchDetailsActViewModel.Header>(accessor) {

    // <editor-fold desc="Lifecycle">
    override fun onLoad() {
        super.onLoad()
        setupPager()
        setupCollapsingToolbar()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Updates arrive under lifecycleOwner's lifecycle; a null summary is skipped, so the last
        // title shown stays in place.
        accessor.matchTitle.observe(lifecycleOwner, Observer { summary ->
            summary?.let {
                // The activity serves as the Context for resolving the title string resources.
                collapsingToolbarLayout.title = it.formatTitle(activity)
            }
        })
    }
    // </editor-fold>


    // <editor-fold desc="Configure">
    private fun setupPager() {
        // Tabs follow the order of addFragment calls: stock first, match stats second, each
        // labelled by its string resource.
        val pagerAdapter = TabPagerAdapter(activity, activity.supportFragmentManager).apply {
            addFragment(MatchStockFragment.newInstance(), R.string.title_fragment_stock)
            addFragment(MatchStatsFragment.createInstance(), R.string.title_fragment_match_stats)
        }

        viewPager.adapter = pagerAdapter
        // Tabs are created from the pager's pages, so the adapter is assigned on the line above
        // first.
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun setupCollapsingToolbar() {
        // Collapsed title font, plus a listener on the app bar's offset changes
        val toolbarFont = context.getFontCompat(R.font.toolbar)
        // Only the collapsed title gets the toolbar font; the expanded title keeps its default
        // typeface.
        collapsingToolbarLayout.setCollapsedTitleTypeface(toolbarFont)

        val onOffsetChangedListener = CollapsingTitleListener(collapsingToolbarLayout)
        // The listener receives every app bar offset change for as long as it stays registered.
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
    }
    // </editor-fold>

}
