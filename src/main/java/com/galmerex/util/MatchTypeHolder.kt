package com.galmerex.util

import com.galmerex.ui.view.bottombar.BottomBarTab

object MatchTypeHolder {

    /**
     * Fixed to MATCHES, since nothing here reassigns it.
     */
    private val matchesType: BottomBarTab = BottomBarTab.MATCHES

    fun getMatchesType() = matchesType
}
