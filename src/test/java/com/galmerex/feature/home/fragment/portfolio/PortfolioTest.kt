/*
 * Checks Home's Portfolio tab and the order-details screen, using orders created through the
 * shared Orders helpers. It covers holdings in My shares, open orders, the history, cancelling,
 * and status updates while details are open. Each test logs in with AppStart.home, creates orders,
 * switches the bottom bar to Portfolio and waits for the expected rows. GameServer is also queried
 * and driven directly, for open order ids and to execute orders, so the screen can be compared
 * with the server. Within ordersRV, list index 0 holds the open orders and index 1 the history.
 */
package com.galmerex.feature.home.fragment.portfolio

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import com.galmerex.AppStart
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.new_order.Orders
import com.galmerex.feature.new_order.Orders.EMAIL
import com.galmerex.feature.new_order.Orders.PASSWORD
import com.galmerex.feature.new_order.Orders.dialog
import com.galmerex.feature.new_order.Orders.dialogTexts
import com.galmerex.feature.new_order.Orders.lists
import com.galmerex.feature.new_order.Orders.rows
import com.galmerex.feature.new_order.Orders.tap
import com.galmerex.feature.new_order.Orders.texts
import com.galmerex.feature.new_order.activity.view.NewOrderActivity
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity
import com.galmerex.feature.share_details.activity.view.ShareDetailsActivity
import com.galmerex.ui.view.GalmeRexBottomNavigation
import com.galmerex.ui.view.bottombar.BottomBarTab
import com.galmerex.uk.R
import gameserver.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Portfolio tab (my shares, open orders, history) and order details with cancelling. */
@RunWith(RobolectricTestRunner::class)
class PortfolioTest {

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

    private fun portfolio(home: Activity): Activity {
        // Selects the tab through the bottom bar itself rather than a tap; the returned activity
        // is the same home.
        home.findViewById<GalmeRexBottomNavigation>(R.id.bottomBar)!!.setCurrentItem(BottomBarTab.PORTFOLIO.position)
        return home
    }

    /**
     * Waits up to 5000 ms for the list at index to show exactly these rows; the wait's result is
     * ignored, so on a timeout assertEquals reports the difference.
     */
    private fun awaitRows(home: Activity, list: Int, index: Int, rows: List<List<String>>) {
        AppStart.await({ rows(lists(home, list)[index]) == rows }, 5000)
        assertEquals(rows, rows(lists(home, list)[index]))
    }

    @Test
    fun myShareRowShowsTheHoldingAndOpensBuyMoreSellAndDetails() {
        val home = AppStart.home(EMAIL, PASSWORD)
        Orders.buyShares(home, "arsenal", 2)
        portfolio(home)
        awaitRows(home, R.id.mySharesRV, 0, listOf(listOf("ARS", "2.08%", "2", "-€0.50")))

        val row = lists(home, R.id.mySharesRV)[0].getChildAt(0)
        tap(row.findViewById(R.id.mySharesIOV))
        // Tapping the item expands the row with the buy price, Buy more, the sell price, Sell and
        // Details.
        assertTrue(AppStart.await({ texts(row) == listOf("ARS", "2.08%", "2", "-€0.50", "€24.75", "Buy more", "€24.25", "Sell", "Details") }, 3000))
        tap(row.findViewById<View>(R.id.buyShareTB)!!.findViewById(R.id.buttonContent))
        val buyMore = AppStart.follow(3000)!!
        assertEquals(NewOrderActivity::class.java, buyMore.javaClass)
        // Buy more opens NewOrderActivity with Buy preselected, and Sell opens it with Sell
        // preselected.
        assertTrue(buyMore.findViewById<RadioButton>(R.id.buyRB)!!.isChecked)
        tap(row.findViewById<View>(R.id.sellShareTB)!!.findViewById(R.id.buttonContent))
        assertTrue(AppStart.follow(3000)!!.findViewById<RadioButton>(R.id.sellRB)!!.isChecked)
        tap(row.findViewById(R.id.detailedShareBtn))
        assertEquals(ShareDetailsActivity::class.java, AppStart.follow(3000)!!.javaClass)
    }

    @Test
    fun openOrderOpensItsDetailsWhereCancellingItMovesItToTheHistory() {
        val home = AppStart.home(EMAIL, PASSWORD)
        val newOrder = Orders.open(home, "chelsea", Order.Action.BUY)
        Orders.type(newOrder, R.id.amountIDVPV, "2")
        Orders.place(newOrder)
        tap(dialog().findViewById(R.id.positiveBtn))
        portfolio(home)
        awaitRows(home, R.id.ordersRV, 0, listOf(listOf("CHE", "-2.78%", "Buy", "2", "Market")))

        tap(lists(home, R.id.ordersRV)[0].getChildAt(0).findViewById(R.id.orderIOV))
        val details = AppStart.follow(3000)!!
        assertEquals(OrderDetailsActivity::class.java, details.javaClass)
        // single() fails unless exactly one open order exists, and that id must appear on the
        // details screen.
        val orderId = GameServer.openOrderIds(EMAIL).single()
        assertTrue(AppStart.await({ texts(details.window.decorView).containsAll(listOf("Chelsea", "Market order", "Buy", "Active", orderId, "2", "€21.20", "Cancel order")) }, 3000))
        // Cancelling asks for confirmation first, then shows a cancelled message whose button
        // finishes the details screen.
        tap(details.findViewById<View>(R.id.cancelOrderPB)!!.findViewById(R.id.button))
        assertEquals(listOf("Cancel order", "Are you sure you want to cancel this order?", "Yes, cancel", "No, keep the order"), dialogTexts())
        tap(dialog().findViewById(R.id.positiveBtn))
        assertTrue(AppStart.await({ dialogTexts() == listOf("Your order has been cancelled.", "Close") }, 5000))
        tap(dialog().findViewById(R.id.positiveBtn))
        assertTrue(details.isFinishing)

        // The server no longer lists the order, the open list is empty, and the history shows it
        // with €-.-- as its money.
        assertEquals(emptyList<String>(), GameServer.openOrderIds(EMAIL))
        awaitRows(home, R.id.ordersRV, 0, emptyList())
        awaitRows(home, R.id.ordersRV, 1, listOf(listOf("CHE", "Buy", "2", "€-.--")))
    }

    @Test
    fun historyListsExecutedOrdersWithTheirMoneyAndOpensTheirDetails() {
        val home = AppStart.home(EMAIL, PASSWORD)
        Orders.buyShares(home, "arsenal", 2)
        portfolio(home)
        // An executed buy of 2 at €24.75 each appears in the history with €49.50 (2 × 24.75), and
        // the details show both figures.
        awaitRows(home, R.id.ordersRV, 1, listOf(listOf("ARS", "Buy", "2", "€49.50")))

        tap(lists(home, R.id.ordersRV)[1].getChildAt(0).findViewById(R.id.historyIOV))
        val details = AppStart.follow(3000)!!
        assertTrue(AppStart.await({ texts(details.window.decorView).containsAll(listOf("Arsenal", "Market order", "Buy", "Completed", "2", "€24.75", "Total order price", "€49.50")) }, 3000))
        // A completed order has no visible cancel button.
        assertFalse(details.findViewById<View>(R.id.cancelOrderPB)!!.isShown)
    }

    @Test
    fun orderStatusAndItsButtonFollowTheOrderWhileItsDetailsAreOpen() {
        val home = AppStart.home(EMAIL, PASSWORD)
        val expensive = Orders.open(home, "liverpool", Order.Action.BUY)
        Orders.type(expensive, R.id.amountIDVPV, "40")
        Orders.place(expensive)
        tap(dialog().findViewById(R.id.positiveBtn)) // over the balance: placed anyway
        // Waits for the placed message before closing it, so the next order is not opened while
        // this dialog is still up.
        AppStart.await({ dialogTexts().contains("Your order has been placed.") }, 5000)
        tap(dialog().findViewById(R.id.positiveBtn))
        Orders.place(Orders.open(home, "everton", Order.Action.BUY))
        tap(dialog().findViewById(R.id.positiveBtn))
        portfolio(home)
        val openOrders = lists(home, R.id.ordersRV)[0]
        assertTrue(AppStart.await({ rows(openOrders).size == 2 }, 5000))
        // Destructuring reads the first id as Liverpool's and the second as Everton's, the order
        // in which they were placed; fewer than two ids throws.
        val (liverpoolId, evertonId) = GameServer.openOrderIds(EMAIL)

        // Gives the status text, the cancel button's texts joined, and whether its button is
        // enabled, for example [Active, Cancel order, true].
        val statusAndButton = { screen: Activity ->
            listOf(R.id.statusTV, R.id.cancelOrderPB).map { texts(screen.findViewById(it)!!).joinToString() } +
                    "${screen.findViewById<View>(R.id.cancelOrderPB)!!.findViewById<View>(R.id.button)!!.isEnabled}"
        }
        // Waits for a row containing the team, taps that row's item, and waits until the details
        // show an active order with an enabled cancel button.
        val opened = { team: String ->
            assertTrue(AppStart.await({ rows(openOrders).any { it.contains(team) } }, 5000))
            tap(openOrders.getChildAt(rows(openOrders).indexOfFirst { it.contains(team) }).findViewById(R.id.orderIOV))
            AppStart.follow(3000)!!.also { assertTrue(AppStart.await({ statusAndButton(it) == listOf("Active", "Cancel order", "true") }, 3000)) }
        }
        val everton = opened("EVE")
        // Executing Everton's order while its details are open switches the screen to Completed
        // with a disabled Order executed button, without reopening it.
        GameServer.executeOrder(evertonId)
        assertTrue(AppStart.await({ statusAndButton(everton) == listOf("Completed", "Order executed", "false") }, 3000))
        val liverpool = opened("LIV")
        // executeOrder returns the outcome: the Liverpool order over the balance comes back
        // ABORTED, and its open details follow it to Aborted.
        assertEquals("ABORTED", GameServer.executeOrder(liverpoolId))
        assertTrue(AppStart.await({ statusAndButton(liverpool) == listOf("Aborted", "Order aborted", "false") }, 3000))
    }

    @Test
    fun profitIsShownWithTheSignAndColourOfAGainOrALoss() {
        val home = AppStart.home(EMAIL, PASSWORD)
        // The two buys pass different last arguments, so one holding shows a gain (€9.00) and the
        // other a loss (-€8.00).
        Orders.buyShares(home, "arsenal", 2, 20.0)
        Orders.buyShares(home, "chelsea", 2, 25.0)
        portfolio(home)
        awaitRows(home, R.id.mySharesRV, 0, listOf(listOf("ARS", "2.08%", "2", "€9.00"), listOf("CHE", "-2.78%", "2", "-€8.00")))

        val list = lists(home, R.id.mySharesRV)[0]
        // Reads the profit colour of the first two rows, ARS then CHE, and compares them with the
        // growth and loss colours resolved through Home.
        val colours = (0..1).map { (list.getChildAt(it).findViewById<android.widget.TextView>(R.id.profitPV)!!).currentTextColor }
        assertEquals(listOf(home.getColor(R.color.growth_text), home.getColor(R.color.loss_text)), colours)
    }
}
