/*
 * Turns the home screen's navigation events into screen changes. Once attached, it observes each
 * event stream of the NavigationEvents object and maps it to one action: a web page in
 * WebViewActivity, a plain activity launch, the Notifications screen, or adding or removing the
 * wallet overview fragment in R.id.overviewContainer. Web pages and the help and profile screens
 * start after a short delay through a Handler, while Notifications starts at once. The wallet
 * fragment instance is supplied by the caller and reused each time the overview is shown.
 */
package com.galmerex.feature.home.activity.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.base.BaseActivityRouter as FlowController
import com.galmerex.feature.common.web_view.activity.view.WebViewActivity
import com.galmerex.feature.help.activity.view.HelpActivity
import com.galmerex.feature.home.activity.HomeActViewModel
import com.galmerex.feature.notifications.activity.view.NotificationsActivity
import com.galmerex.feature.profile.activity.view.ProfileActivity
import com.galmerex.feature.wallet.fragment.overview.details_overview.view.DetailsOverviewWalletFragment
import com.galmerex.uk.R

open class HomeNavigator(flow: HomeActViewModel.NavigationEvents, private val walletFragment: Fragment) : FlowController<HomeActViewModel.NavigationEvents>(flow) {

    private val navigationEvents: HomeActViewModel.NavigationEvents = flow
    private val handler : Handler = Handler()

    /**
     * Routes the base class's flow through getHomeFlow, so a subclass that overrides getHomeFlow
     * changes both what the base class sees and what onAttached observes.
     */
    override val flow get() = getHomeFlow()
    override fun onAttached() {
        super.onAttached()

        // Observers are bound to lifecycleOwner. Calling onAttached again adds a second observer
        // to each stream, and each event would then act twice.
        getHomeFlow().howToPlayEvent.observe(lifecycleOwner, Observer {
            openWebPage(R.string.title_activity_how_to_play, R.string.url_how_to_play)
        })
        getHomeFlow().termsOfServiceEvent.observe(lifecycleOwner, Observer {
            openWebPage(R.string.title_activity_terms_of_service, R.string.url_terms_and_conditions)
        })
        getHomeFlow().privacyPolicyEvent.observe(lifecycleOwner, Observer {
            openWebPage(R.string.title_activity_privacy_policy, R.string.url_privacy_policy)
        })
        getHomeFlow().helpEvent.observe(lifecycleOwner, Observer {
            openActivity(HelpActivity::class.java)
        })
        getHomeFlow().profileEvent.observe(lifecycleOwner, Observer {
            openActivity(ProfileActivity::class.java)
        })
        getHomeFlow().finishEvent.observe(lifecycleOwner, Observer {
            removeOverviewFragment()
        })
        getHomeFlow().walletOpenEvent.observe(lifecycleOwner, Observer {
            showWalletOverview()
        })
        getHomeFlow().notificationsEvent.observe(lifecycleOwner, Observer {
            context.apply {
                val intent = Intent(this, NotificationsActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses a NotificationsActivity already in the task,
                // closing any activities above it, instead of stacking a new copy; this launch is
                // not delayed.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        })
    }

    /**
     * Open so a subclass can supply other events; by default it returns the object given to the
     * constructor.
     */
    protected open fun getHomeFlow(): HomeActViewModel.NavigationEvents = navigationEvents

    //********************************************************************************************************/
    // Web Navigation
    //********************************************************************************************************/

    private fun openWebPage(title: Int, url: Int) {
        // Both arguments are string resource ids, resolved here against the current context.
        val titleString = context.getString(title)
        val urlString = context.getString(url)
        val intent = WebViewActivity.createIntent(context, titleString, urlString)
        startActivityDelayed(intent)
    }

    //********************************************************************************************************/
    // Activity Navigation
    //********************************************************************************************************/

    private fun openActivity(activityClass: Class<*>) {
        val intent = Intent(context, activityClass)
        startActivityDelayed(intent)
    }

    private fun startActivityDelayed(intent: Intent) {
        // Each launch runs 160 ms after its event on the handler's thread, and separate events
        // queue separate launches.
        handler.postDelayed({
            context.startActivity(intent)
        }, 160)
    }

    //********************************************************************************************************/
    // Wallet Overview Fragment
    //********************************************************************************************************/

    private fun showWalletOverview() {
        // Clears the container in one transaction, then adds or re-shows the wallet fragment in a
        // second one.
        removeOverviewFragment()
        val transaction = createOverviewTransaction()
        transaction.commit()
    }

    private fun createOverviewTransaction(): FragmentTransaction {
        // If a fragment with the wallet tag is found it is shown again; otherwise the container's
        // content is replaced by the constructor's walletFragment under that tag.
        val fragment = activity.supportFragmentManager.findFragmentByTag(DetailsOverviewWalletFragment.getTag())
        // The custom enter and exit animations apply to both the replace and the show case.
        val transaction = activity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_down, R.anim.slide_in_up)
        if (fragment == null) {
            transaction.replace(R.id.overviewContainer, walletFragment, DetailsOverviewWalletFragment.getTag())
        } else {
            transaction.show(fragment)
        }
        return transaction
    }

    private fun removeOverviewFragment() {
        val fragmentManager = activity.supportFragmentManager
        // Removes whatever fragment currently sits in overviewContainer, whatever its type; an
        // empty container does nothing.
        val fragment = fragmentManager.findFragmentById(R.id.overviewContainer)
        if (fragment != null) {
            fragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit()
        }
    }
}
