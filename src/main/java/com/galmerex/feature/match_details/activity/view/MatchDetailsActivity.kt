/*
 * Hosts the match details screen. It gives BaseActivity its view model class, layout and
 * decorator, and places the overview fragment in R.id.content when created. createIntent builds
 * the Intent that launches it with a MatchOverview extra.
 */
package com.galmerex.feature.match_details.activity.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galmerex.architecture.kotlin.view.base.BaseActivity
import com.galmerex.data.model.football.match_details.MatchOverview
import com.galmerex.feature.match_details.activity.MatchDetailsActViewModel
import com.galmerex.feature.match_details.fragment.overview.screen.MatchOverviewFragment
import com.galmerex.ui.util.FragmentUtils
import com.galmerex.uk.R

class MatchDetailsActivity : BaseActivity<MatchDetailsActViewModel>() {

    override val viewModelClass = MatchDetailsActViewModel::class
    override val layoutId = R.layout.match_details_activity
    /**
     * Built on first use, so viewModel.notifications is read only when the decorator is first
     * requested rather than at construction.
     */
    override val decorator by lazy { MatchDetailsActDecorator(viewModel.notifications) }


    companion object Key {
        private const val KEY_OVERVIEW = "matchOverview"

        fun createIntent(context: Context, matchOverview: MatchOverview): Intent =
                Intent(context, MatchDetailsActivity::class.java).apply {
                    // putExtra accepts the overview only as a Parcelable or Serializable value,
                    // under KEY_OVERVIEW.
                    putExtra(KEY_OVERVIEW, matchOverview)
                }
    }


    // #: Lifecycle
    // ------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base setup is done before the fragment manager is
        // used.
        showOverviewFragment()
    }
    // ------------


    // #: UI Operations
    // ----------------
    private fun showOverviewFragment() {
        FragmentUtils.findOrAddFragment(
                supportFragmentManager,
                R.id.content,
                OverviewFragmentFactory)
    }

    /**
     * A stateless singleton; each getFragment call builds a new MatchOverviewFragment.
     */
    private object OverviewFragmentFactory : FragmentUtils.FragmentFactory<MatchOverviewFragment> {
        override fun getFragment() = MatchOverviewFragment.newInstance()
    }
    // ----------------
}
