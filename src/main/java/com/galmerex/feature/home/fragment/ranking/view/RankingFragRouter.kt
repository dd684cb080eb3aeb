/*
 * Turns the view model's triggers into navigation. A ranking trigger opens HomeActivity on the
 * trading tab, and a user ranking trigger opens a WebViewActivity showing the rules and prizes
 * page.
 */
package com.galmerex.feature.home.fragment.ranking.view

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.common.web_view.activity.view.WebViewActivity
import com.galmerex.feature.home.activity.view.HomeActivity
import com.galmerex.feature.home.fragment.ranking.RankingFragViewModel
import com.galmerex.uk.R
import com.galmerex.ui.view.bottombar.BottomBarTab

class RankingFragRouter(
    override val flow: RankingFragViewModel.RankingTriggers
) : BaseFragmentRouter<RankingFragViewModel.RankingTriggers>(flow) {

    override fun onAttached() {
        super.onAttached()
        // The emitted value is ignored, and every emission starts a new activity, so each trigger
        // means one navigation.
        flow.rankingTrigger.observe(lifecycleOwner, Observer {
            val intent = HomeActivity.createIntent(context, BottomBarTab.TRADING)
            context.startActivity(intent)
        })

        flow.userRankingTrigger.observe(lifecycleOwner, Observer {
            openRulesAndPrizesPage()
        })
    }

    private fun openRulesAndPrizesPage() {
        // The title and URL both come from string resources, so they follow the app's resource
        // configuration.
        val title = context.getString(R.string.title_activity_prizes)
        val url = context.getString(R.string.url_rules_and_prizes)

        val intent = WebViewActivity.createIntent(context, title, url)
        context.startActivity(intent)
    }
}
