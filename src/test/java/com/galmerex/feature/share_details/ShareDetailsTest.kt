/*
 * Buys two Arsenal shares through Orders, opens their details from the Portfolio tab's My shares
 * list and checks the six shown fields. It then sells both shares from a second new-order screen
 * and checks that the details screen closes. Orders supplies the user's steps, and GameServer
 * executes each placed order by its id.
 */
package com.galmerex.feature.share_details

import android.view.View
import com.galmerex.AppStart
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.new_order.Orders
import com.galmerex.feature.new_order.Orders.EMAIL
import com.galmerex.feature.new_order.Orders.PASSWORD
import com.galmerex.feature.new_order.Orders.dialog
import com.galmerex.feature.new_order.Orders.dialogTexts
import com.galmerex.feature.new_order.Orders.lists
import com.galmerex.feature.new_order.Orders.tap
import com.galmerex.feature.new_order.Orders.texts
import com.galmerex.ui.view.GalmeRexBottomNavigation
import com.galmerex.ui.view.bottombar.BottomBarTab
import com.galmerex.uk.R
import gameserver.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Share details, from My shares. */
@RunWith(RobolectricTestRunner::class)
class ShareDetailsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startGameServer() {
            GameServer.start()
        }
    }

    @Before
    fun bindGameServer() {
        GameServer.start()
    }

    @Test
    fun shareDetailsShowTheHoldingAndCloseOnceItIsSold() {
        val home = AppStart.home(EMAIL, PASSWORD)
        Orders.buyShares(home, "arsenal", 2)
        home.findViewById<GalmeRexBottomNavigation>(R.id.bottomBar)!!.setCurrentItem(BottomBarTab.PORTFOLIO.position)
        // The Portfolio tabs' lists share their ids, so lists returns every match and the first
        // one is taken.
        val list = lists(home, R.id.mySharesRV)[0]
        assertTrue(AppStart.await({ list.childCount == 1 }, 5000))
        // The first tap expands the row so that its detailed-share button can be tapped; tap
        // asserts that each view is enabled.
        tap(list.getChildAt(0).findViewById(R.id.mySharesIOV))
        tap(list.getChildAt(0).findViewById(R.id.detailedShareBtn))
        val details = AppStart.follow(3000)!!
        val fields = listOf(R.id.teamNameTV, R.id.sharesAmountTV, R.id.investedPV, R.id.profitLossPV, R.id.averagePricePV, R.id.currentPricePV)
        val values = { fields.map { texts(details.findViewById<View>(it)!!).joinToString() } }
        // The figures agree with each other: 49.50 invested for 2 shares gives an average of 49.50
        // / 2 = 24.75, and at the current 24.50 the holding is worth 49.00, so profit/loss is
        // 49.00 − 49.50 = −0.50. The message prints the values actually read if the wait times
        // out.
        assertTrue("${values()}", AppStart.await({ values() == listOf("Arsenal", "2", "€49.50", "-€0.50", "€24.75", "€24.50") }, 3000))

        val sell = Orders.open(home, "arsenal", Order.Action.SELL)
        Orders.type(sell, R.id.amountIDVPV, "2")
        Orders.place(sell)
        tap(dialog().findViewById(R.id.positiveBtn))
        // single() requires the sell to be the only open order, so the buy must already have been
        // executed.
        GameServer.executeOrder(GameServer.openOrderIds(EMAIL).single())

        assertTrue(AppStart.await({ dialogTexts() == listOf("Your shares have been sold.", "Close") }, 5000))
        tap(dialog().findViewById(R.id.positiveBtn))
        // Confirming the sold dialog finishes the details screen.
        assertTrue(details.isFinishing)
    }
}
