/*
 * Turns user input on the home screen into calls on NavigationActions: bottom-bar taps, drawer
 * buttons, overlay taps, toolbar items, a launch intent's initial page and back presses. The
 * drawer's toolbar toggle and open/close listener are installed from onViewReady, and the drawer's
 * open and closed states are reported as setLoadingFlag and clearLoadingFlag. Back presses go to
 * the view model first and reach the base class only when it declines.
 */
package com.galmerex.feature.home.activity.view

import android.content.Intent
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.Button
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.galmerex.uk.R.id as ViewIds
import com.galmerex.architecture.kotlin.view.base.BaseActivityReactor as ScreenController
import com.galmerex.feature.home.activity.HomeActViewModel
import com.galmerex.ui.view.GalmeRexBottomNavigation
import com.galmerex.ui.view.bottombar.BottomBarTab as BottomNavigationItem
import com.galmerex.uk.R

class HomeEventsView(protected val events: HomeActViewModel.NavigationActions)
    : ScreenController<HomeActViewModel.NavigationActions>(events) {

    // MARK: View Lifecycle

    override fun onViewReady() {
        super.onViewReady()
        bindButtons()

        val navigation = activity.findViewById<GalmeRexBottomNavigation>(ViewIds.bottomBar)!!
        navigation.setOnTabSelectedListener(object : AHBottomNavigation.OnTabSelectedListener {
            override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
                // Every tap first runs the back action; a new tab is then selected, while
                // re-tapping the current tab only performs the back step.
                events.onBackPressed()

                if (!wasSelected) {
                    val selectedItem = navigation.getNavigationItem(position)
                    events.selectNavigationItem(selectedItem)
                }

                // Returning true lets the bottom navigation accept the tab change.
                return true
            }
        })
    }

    private fun bindButtons() {
        setupDrawer()

        activity.findViewById<Button>(ViewIds.howToPlayBtn)!!.setOnClickListener { events.onHowToPlayClicked() }
        activity.findViewById<Button>(ViewIds.termsOfServiceBtn)!!.setOnClickListener { events.onTermsOfServiceClicked() }
        activity.findViewById<Button>(ViewIds.privacyPolicyBtn)!!.setOnClickListener { events.onPrivacyPolicyClicked() }
        activity.findViewById<Button>(ViewIds.helpBtn)!!.setOnClickListener { events.onHelpClicked() }
        activity.findViewById<Button>(ViewIds.profileBtn)!!.setOnClickListener { events.onProfileClicked() }

        activity.findViewById<Button>(ViewIds.logOutBtn)!!.setOnClickListener { events.onLogoutClicked() }

        // Tapping the dimmed overlay acts like a back press.
        activity.findViewById<View>(ViewIds.overviewBackground)!!.setOnClickListener { events.onBackPressed() }
    }

    private fun setupDrawer() {
        // Bind the toolbar to the drawer
        val toggle = ActionBarDrawerToggle(activity,
                activity.findViewById<DrawerLayout>(ViewIds.drawerLayout),
                activity.findViewById<Toolbar>(ViewIds.toolbar),
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close)

        toggle.setToolbarNavigationClickListener { events.syncLoading() }
        // The toggle is added as a listener so its icon follows drawer slides.
        activity.findViewById<DrawerLayout>(ViewIds.drawerLayout)!!.addDrawerListener(toggle)

        // sync the state of the drawer to the view model
        activity.findViewById<DrawerLayout>(ViewIds.drawerLayout)!!.addDrawerListener(object : DrawerLayout.DrawerListener {
            // Opening and closing are mirrored into the view model; slide and state changes are
            // ignored.
            override fun onDrawerClosed(drawerView: View) {
                events.clearLoadingFlag()
            }

            override fun onDrawerOpened(drawerView: View) {
                events.setLoadingFlag()
            }

            override fun onDrawerStateChanged(newState: Int) {
                // no op
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // no op
            }
        })

        // Run after the listeners are attached so the toolbar icon matches the drawer's current
        // state.
        toggle.syncState()
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        val extras = intent.extras
        if (extras != null && !extras.isEmpty) {
            // Any non-empty extras are read as carrying an "initialPage" navigation item, which is
            // then selected.
            val initPosition = extras.getSerializable("initialPage") as BottomNavigationItem
            events.selectNavigationItem(initPosition)
        }
    }

    override fun handleHomeItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.notifications -> events.onNotificationsClicked()
            R.id.wallet -> events.toggleWallet()
        }

        // Notification and wallet items are handled here, but every item, these two included,
        // still reaches the base handler, whose result is returned.
        return super.handleHomeItem(item)
    }

    override fun interceptBackPress(): Boolean {
        // The view model decides first; when it does not consume the press, the base handler runs,
        // its result is discarded and false is returned.
        return if (events.handleBackPress()) {
            true
        } else {
            super.interceptBackPress()
            false
        }
    }

    fun onBackRequested() {
        events.closeWallet()
    }

}
