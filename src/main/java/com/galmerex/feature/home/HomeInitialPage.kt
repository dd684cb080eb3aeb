/*
 * Reads the tab a HomeActivity was started with from its "initialPage" intent extra; a missing or
 * non-tab extra makes the cast throw.
 */
package com.galmerex.feature.home

import com.galmerex.feature.home.activity.view.HomeActivity
import com.galmerex.ui.view.bottombar.BottomBarTab as BottomNavigationItem

abstract class HomeInitialPage {

    companion object {

        @JvmStatic
        fun getInitialPage(activity: HomeActivity): BottomNavigationItem {
            return activity.intent.getSerializableExtra("initialPage") as BottomNavigationItem
        }
    }
}
