/*
 * The fixed set of bottom bar tabs, each pairing a position index with its title string and icon
 * drawable.
 */
package com.galmerex.ui.view.bottombar

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import com.galmerex.uk.R

enum class BottomBarTab(val position: Int,
                        @StringRes val titleRes: Int,
                        @DrawableRes val iconRes: Int) {
    /**
     * Position values run from 0 to 4 in declaration order, so each equals the entry's ordinal.
     */
    TRADING(0, R.string.bottom_bar_trading, R.drawable.ic_trading),
    PORTFOLIO(1, R.string.bottom_bar_portfolio, R.drawable.ic_portfolio),
    MATCHES(2, R.string.bottom_bar_matches, R.drawable.ic_games),
    TABLE(3, R.string.bottom_bar_table, R.drawable.ic_table),
    RANKING(4, R.string.bottom_bar_ranking, R.drawable.ic_ranking)
}
