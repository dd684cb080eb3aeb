/*
 * Checks the new-order screen through the Orders helpers, which open it for a team and action,
 * type amounts, place the order and read the dialog and snackbar. The first test goes from the
 * Trading tab to a limit buy. It checks the order stored in the Firebase database and its row
 * among the Portfolio tab's open orders. The others check the fee and total, the over-balance
 * dialog, amounts that are set back, selling with no shares, and GameServer's refusals shown in a
 * snackbar. GameServer.openOrderIds shows each test what reached the server.
 */
package com.galmerex.feature.new_order

import android.support.v7.widget.RecyclerView
import android.view.View
import com.galmerex.AppStart
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.new_order.Orders.EMAIL
import com.galmerex.feature.new_order.Orders.PASSWORD
import com.galmerex.feature.new_order.Orders.dialog
import com.galmerex.feature.new_order.Orders.dialogTexts
import com.galmerex.feature.new_order.Orders.open
import com.galmerex.feature.new_order.Orders.place
import com.galmerex.feature.new_order.Orders.placeButton
import com.galmerex.feature.new_order.Orders.snackbar
import com.galmerex.feature.new_order.Orders.tap
import com.galmerex.feature.new_order.Orders.texts
import com.galmerex.feature.new_order.Orders.type
import com.galmerex.ui.view.GalmeRexBottomNavigation
import com.galmerex.ui.view.bottombar.BottomBarTab
import com.galmerex.uk.R
import com.google.firebase.database.FirebaseDatabase
import gameserver.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The new-order screen against the game-server stand-in, and the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
class NewOrderTest {

    /**
     * Called once for the class and, through bindGameServer, again before each test.
     */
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
    fun limitBuyPlacedFromTheTradingTabReachesTheStandInAndShowsInOpenOrders() {
        val home = AppStart.home(EMAIL, PASSWORD)
        val list = home.findViewById<RecyclerView>(R.id.tradingRV)!!
        // Only rows laid out as children are searched, and the wait ends once Arsenal's row is
        // among them.
        assertTrue(AppStart.await({ (0 until list.childCount).any { texts(list.getChildAt(it)).contains("Arsenal") } }, 5000))
        val arsenal = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Arsenal") }
        // Tapping tradingIOV expands the row to its buy and sell prices, €24.75 and €24.25 on
        // either side of the €24.50 price.
        tap(arsenal.findViewById(R.id.tradingIOV))
        assertEquals(listOf("Arsenal", "€24.50", "2.08%", "€24.75", "Buy", "€24.25", "Sell"), texts(arsenal))

        tap(arsenal.findViewById<View>(R.id.buyShareTB)!!.findViewById(R.id.buttonContent))
        val newOrder = AppStart.follow(3000)!!
        // The button reads "Place order" once the screen has loaded.
        assertTrue(AppStart.await({ placeButton(newOrder).text == "Place order" }, 5000))
        tap(newOrder.findViewById(R.id.limitRB))
        type(newOrder, R.id.amountIDVPV, "3")
        type(newOrder, R.id.limitValueIDVPV, "24.10")
        // This places the limit order for 3 shares at €24.10.
        place(newOrder)

        assertEquals(listOf("Success", "Your order has been placed.", "Close"), dialogTexts())
        // single() fails unless the user has exactly one open order, and that order's id selects
        // its record under the user's id.
        val order = Orders.value("details/users/orders/${Orders.userId()}/${GameServer.openOrderIds(EMAIL).single()}") as Map<*, *>
        // The amount comes back as a Long, 3L. The limit is rounded to cents (24.1 × 100 = 2410,
        // then 24.1), so a stored double off by a tiny fraction still matches.
        assertEquals(listOf("arsenal", "LIMIT", "BUY", 3L, false, 24.1),
                listOf(order["teamId"], order["type"], order["action"], order["amount"], order["allOrNothing"],
                        Math.round((order["limit"] as Number).toDouble() * 100) / 100.0))
        tap(dialog().findViewById(R.id.positiveBtn))
        // Closing the success dialog finishes the new-order screen.
        assertTrue(newOrder.isFinishing)

        // Switching to Portfolio shows the open orders, where the limit buy must be the only row.
        home.findViewById<GalmeRexBottomNavigation>(R.id.bottomBar)!!.setCurrentItem(BottomBarTab.PORTFOLIO.position)
        val openOrders = home.findViewById<RecyclerView>(R.id.ordersRV)!!
        val row = listOf("ARS", "2.08%", "Buy", "3", "Limit")
        assertTrue(AppStart.await({ openOrders.childCount == 1 && texts(openOrders.getChildAt(0)) == row }, 5000))
    }

    @Test
    fun feeIsTheRateOfTheOrderValueButNotBelowTheMinimumAndTheTotalAddsIt() {
        val screen = open(AppStart.home(EMAIL, PASSWORD), "arsenal", Order.Action.BUY)

        // The four cost views are read fresh on each call, each joined into one string, so the
        // second call shows the typed amount's effect.
        val costs = { listOf(R.id.orderValuePV, R.id.transactionFeeLabelTV, R.id.transactionFeeValuePV, R.id.orderTotalPV).map { texts(screen.findViewById(it)!!).joinToString() } }
        // The screen opens with one share at the €24.75 buy price. 1% is €0.2475, below the €0.50
        // minimum, so the fee is €0.50 and the total €25.25.
        assertEquals(listOf("€24.75", "Transaction fee (1.0%):", "€0.50", "€25.25"), costs())
        type(screen, R.id.amountIDVPV, "40")
        // 40 × €24.75 = €990.00, and 1% of that is €9.90, above the minimum, giving €999.90.
        assertEquals(listOf("€990.00", "Transaction fee (1.0%):", "€9.90", "€999.90"), costs())
    }

    @Test
    fun buyOverTheBalanceAsksWhetherToChangeItOrPlaceItAnyway() {
        val screen = open(AppStart.home(EMAIL, PASSWORD), "arsenal", Order.Action.BUY)
        // 41 × €24.75 = €1,014.75 before the fee, one share more than the 40 that totalled
        // €999.90.
        type(screen, R.id.amountIDVPV, "41")
        assertTrue(texts(screen.window.decorView).contains("The order is over your current balance."))

        place(screen)
        assertEquals(listOf("Order over balance", "Your order is over your current balance. It will be aborted if your balance does not cover it when it is executed.", "Place order", "Change"),
                dialogTexts())
        // The negative button, "Change", closes the dialog without sending the order.
        tap(dialog().findViewById(R.id.negativeBtn))
        assertFalse(dialog().isShowing)
        assertEquals(emptyList<String>(), GameServer.openOrderIds(EMAIL))

        place(screen)
        // The positive button, "Place order", sends the order anyway, and the success dialog
        // follows.
        tap(dialog().findViewById(R.id.positiveBtn))
        AppStart.await({ dialogTexts().contains("Your order has been placed.") }, 5000)
        assertEquals(1, GameServer.openOrderIds(EMAIL).size)
    }

    @Test
    fun anAmountOfZeroOrAboveTheSharesAvailableToSellIsNotPlacedAndTheAmountIsSetBack() {
        val home = AppStart.home(EMAIL, PASSWORD)
        // Orders.buyShares gives the user 2 Arsenal shares to sell.
        Orders.buyShares(home, "arsenal", 2)
        val screen = open(home, "arsenal", Order.Action.SELL)
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Available to sell", "2")))

        type(screen, R.id.amountIDVPV, "5")
        place(screen)
        // The amount view holds labels too, and the one text starting with a digit is the amount.
        // 5 is above the 2 available, so it is set back to 2.
        assertEquals("2", texts(screen.findViewById(R.id.amountIDVPV)!!).single { it[0].isDigit() })
        type(screen, R.id.amountIDVPV, "0")
        place(screen)
        // Zero is set back to 1, and neither attempt reached the server.
        assertEquals("1", texts(screen.findViewById(R.id.amountIDVPV)!!).single { it[0].isDigit() })
        assertEquals(emptyList<String>(), GameServer.openOrderIds(EMAIL))
    }

    @Test
    fun sellingWithoutSharesShowsTheInfoTextAndKeepsThePlaceOrderButtonOff() {
        val screen = open(AppStart.home(EMAIL, PASSWORD), "arsenal", Order.Action.SELL)

        val texts = texts(screen.window.decorView)
        assertTrue(texts.contains("You don't have any shares of Arsenal to sell."))
        // With no shares, the amount input is not shown at all.
        assertFalse(texts.contains("Amount"))
        assertFalse(placeButton(screen).isEnabled)
    }

    @Test
    fun serverRefusalsShowTheirReasonsInASnackbar() {
        val home = AppStart.home(EMAIL, PASSWORD)
        // A share the app is shown but the stand-in does not trade
        FirebaseDatabase.getInstance().reference.child("details/teams/shares/soccer/burnley")
                .setValue(mapOf("price" to 5.0, "priceChangePercentage" to 0.0, "buyPrice" to 5.1, "sellPrice" to 4.9))
        // burnley is present in the database the app reads but not on GameServer, which refuses it
        // without a specific reason.
        val unknown = open(home, "burnley", Order.Action.BUY)
        place(unknown)
        assertTrue(AppStart.await({ snackbar(unknown) == "The order could not be placed." }, 3000))

        // Shares the app is shown but the stand-in does not hold for the user
        FirebaseDatabase.getInstance().reference.child("details/users/ownedShares/${Orders.userId()}/everton")
                .setValue(mapOf("amount" to 3, "availableAmount" to 3, "invested" to 30.0))
        // The written everton holding lets the sell screen open, but GameServer holds none for the
        // user and answers with the not-enough-shares reason.
        val sell = open(home, "everton", Order.Action.SELL)
        place(sell)
        assertTrue(AppStart.await({ snackbar(sell) == "The order could not be placed: you don't have enough shares." }, 3000))

        repeat(5) {
            place(open(home, "chelsea", Order.Action.BUY))
            // positiveBtn closes each success dialog before the next order is opened.
            tap(dialog().findViewById(R.id.positiveBtn))
        }
        // After five Chelsea buys, this sixth is refused as too many active orders.
        val sixth = open(home, "chelsea", Order.Action.BUY)
        place(sixth)
        assertTrue(AppStart.await({ snackbar(sixth) == "The order could not be placed: you have too many active orders." }, 3000))
    }
}
