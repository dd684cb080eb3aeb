/*
 * Renders the home screen from the view model's UiState: LiveData observers drive the view pager,
 * bottom bar, drawer, loading overlay, drawer user fields and toolbar icons. The toolbar menu
 * exists only after prepareMenu, so the notification icon id is cached in notificationIcon and
 * applied both on each count change and when the menu is inflated. menuIcon remembers which
 * toolbar icon is highlighted so the next swap can restore its inactive tint before tinting the
 * new one.
 */
package com.galmerex.feature.home.activity.view

import android.arch.lifecycle.Observer
import android.graphics.drawable.Drawable
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.galmerex.uk.R.id as ViewIds
import com.galmerex.architecture.kotlin.view.base.BaseActivityDecorator as ToolbarController
import com.galmerex.data.model.user_data.User
import com.galmerex.feature.home.activity.HomeActViewModel
import com.galmerex.feature.home.fragment.matches.view.MatchesFragment
import com.galmerex.feature.home.fragment.portfolio.portfolio.view.PortfolioFragment
import com.galmerex.feature.home.fragment.ranking.view.RankingFragment
import com.galmerex.feature.home.fragment.table.league.view.LeagueTableFragment
import com.galmerex.feature.home.fragment.trading.view.TradingFragment
import com.galmerex.ui.view.GalmeRexBottomNavigation
import com.galmerex.ui.view.SwipingViewPager
import com.galmerex.ui.view.bottombar.BottomBarTab as BottomNavigationItem
import com.galmerex.uk.R

class HomeActivityView(override val accessor: HomeActViewModel.UiState)
    : ToolbarController<HomeActViewModel.UiState>(accessor) {

    // MARK: Supporting Types

    enum class MenuTarget {
        /**
         * walletStatus only compares against WALLET; NOTIFICATIONS and NONE both clear the
         * highlight.
         */
        NOTIFICATIONS, WALLET, NONE
    }

    // MARK: Properties

    private val animTime by lazy { activity.resources.getInteger(android.R.integer.config_shortAnimTime) }

    /**
     * Colour resolved from activity resources on first use, so it is not read at construction.
     */
    private val activeMenuIconTint: Int by lazy {
        ContextCompat.getColor(activity, R.color.toolbar_menu_tint_active)
    }

    private val inactiveMenuIconTint: Int by lazy {
        ContextCompat.getColor(activity, R.color.toolbar_menu_tint_inactive)
    }

    /**
     * Both stay null until prepareMenu runs; the safe calls on them are skipped before then.
     */
    private var notificationsItem: MenuItem? = null
    private var walletItem: MenuItem? = null

    // Icon of the currently highlighted menu item
    private var menuIcon: Drawable? = null

    /**
     * Holds the latest badge icon so a menu inflated after the count arrived still shows it.
     */
    private var notificationIcon: Int = R.drawable.ic_notifications_empty

    // MARK: View Lifecycle

    override fun onLoad() {
        super.onLoad()
        // The pager is set up during onLoad, before any navigation-item events can move it.
        setupViewPager()
    }

    private fun setupViewPager() {
        val adapter = HomePagerAdapter(activity.supportFragmentManager)

        // Keeping a limit equal to the page count keeps every fragment alive: with five tabs and a
        // limit of five, no page is ever beyond the limit from any position, so switching tabs
        // never destroys a fragment.
        activity.findViewById<SwipingViewPager>(ViewIds.viewPager)!!.offscreenPageLimit = adapter.count
        activity.findViewById<SwipingViewPager>(ViewIds.viewPager)!!.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()

        accessor.user.observe(lifecycleOwner, Observer { bindUser(it) })
        accessor.navigationItemSubject.observe(lifecycleOwner, Observer {
            it?.let {
                // Skipped when the bar already shows this item, so echoes of a tab the user just
                // tapped do not re-select or re-scroll. it.position is used as the pager index,
                // while HomePagerAdapter maps indices through BottomNavigationItem.values(), so
                // the two orders must agree.
                if (activity.findViewById<GalmeRexBottomNavigation>(ViewIds.bottomBar)!!.currentNavigationItem != it) {
                    activity.findViewById<GalmeRexBottomNavigation>(ViewIds.bottomBar)!!.setCurrentItem(it)
                    activity.findViewById<SwipingViewPager>(ViewIds.viewPager)!!.setCurrentItem(it.position, true)
                }
            }
        })
        accessor.unreadNotifications.observe(lifecycleOwner, Observer { updateNotificationBadge(it) })
        // A null value counts as closed.
        accessor.walletVisible.observe(lifecycleOwner, Observer { open ->
            if (open == true) openDrawer() else closeDrawer()
        })
        // A null value also fades the overlay out.
        accessor.loading.observe(lifecycleOwner, Observer { visible ->
            if (visible == true) fadeInOverlay() else fadeOutOverlay()
        })
        accessor.walletStatus.observe(lifecycleOwner, Observer { target ->
            if (target == MenuTarget.WALLET) {
                swapMenuIcon(walletItem)
            } else {
                swapMenuIcon(null)
            }
        })
    }

    /**
     * A null user leaves the previous username and email in place.
     */
    private fun bindUser(user: User?) {
        if (user != null) {
            activity.findViewById<TextView>(ViewIds.usernameTV)!!.text = user.username
            activity.findViewById<TextView>(ViewIds.userEmailTV)!!.text = user.email
        }
    }

    private fun updateNotificationBadge(unreadNotifications: Int?) {
        notificationIcon = iconForCount(unreadNotifications)
        notificationsItem?.setIcon(notificationIcon)
    }

    private fun iconForCount(unreadNotifications: Int?): Int {
        // A null count is treated as 0: null or 0 gives the empty icon, 3 gives the available
        // icon.
        return if ((unreadNotifications ?: 0) > 0) R.drawable.ic_notifications_available else R.drawable.ic_notifications_empty
    }

    private fun openDrawer() {
        activity.findViewById<DrawerLayout>(ViewIds.drawerLayout)!!.openDrawer(Gravity.START)
    }

    private fun closeDrawer() {
        activity.findViewById<DrawerLayout>(ViewIds.drawerLayout)!!.closeDrawer(Gravity.START)
    }

    /**
     * Reapplies the cached icon so the badge reflects counts that arrived before the menu was
     * created.
     */
    override fun prepareMenu(menu: Menu) {
        activity.menuInflater.inflate(R.menu.home_base, menu)
        notificationsItem = menu.findItem(R.id.notifications)
        notificationsItem?.setIcon(notificationIcon)
        walletItem = menu.findItem(R.id.wallet)
    }

    private fun fadeInOverlay() {
        // Made visible before animating so the fade from the current alpha to 1 can be seen.
        activity.findViewById<View>(ViewIds.overviewBackground)!!.visibility = View.VISIBLE
        activity.findViewById<View>(ViewIds.overviewBackground)!!.animate()
                .alpha(1f)
                .setDuration(animTime.toLong())
                .start()
    }

    private fun fadeOutOverlay() {
        // Cancels any running animation first so a pending fade-in does not fight the fade-out.
        activity.findViewById<View>(ViewIds.overviewBackground)!!.clearAnimation()
        // No duration is set here, so the animator's default applies; the view becomes INVISIBLE
        // only once alpha reaches 0, so it is never hidden mid-fade.
        activity.findViewById<View>(ViewIds.overviewBackground)!!.animate()
                .withEndAction { activity.findViewById<View>(ViewIds.overviewBackground)!!.visibility = View.INVISIBLE }
                .alpha(0f)
                .start()
    }

    /**
     * Order matters: the old icon is reset to inactive before menuIcon is replaced, otherwise it
     * would stay highlighted. A null item only removes the highlight.
     */
    private fun swapMenuIcon(newMenuItem: MenuItem?) {
        applyIconTint(inactiveMenuIconTint)
        menuIcon = newMenuItem?.icon
        applyIconTint(activeMenuIconTint)
    }

    private fun applyIconTint(tint: Int) {
        menuIcon?.let { icon -> DrawableCompat.setTint(icon, tint) }
    }

    // MARK: Helper Classes

    /**
     * Pager adapter providing one page per [BottomNavigationItem]
     */
    private inner class HomePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * One page per enum constant; the exhaustive when in getItem must cover every constant.
         */
        override fun getCount() = BottomNavigationItem.values().size

        override fun getItem(position: Int): Fragment {
            return when (BottomNavigationItem.values()[position]) {
                BottomNavigationItem.TRADING -> TradingFragment.create()
                BottomNavigationItem.PORTFOLIO -> PortfolioFragment.create()
                BottomNavigationItem.MATCHES -> MatchesFragment.newInstance()
                BottomNavigationItem.TABLE -> LeagueTableFragment.newInstance()
                BottomNavigationItem.RANKING -> RankingFragment.newInstance()
            }
        }

    }

}
