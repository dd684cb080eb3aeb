/*
 * Checks that Home's Trading tab pages its share list as the user scrolls. The test writes 21
 * extra teams straight into the Firebase database under three paths: the share query, the team
 * overviews and the share prices. It then logs in, opens the tab and checks the first four rows.
 * Finally it scrolls to the end repeatedly until every page has arrived.
 */
package com.galmerex.feature.home.fragment.trading

import android.support.v7.widget.RecyclerView
import com.galmerex.AppStart
import com.galmerex.feature.new_order.Orders
import com.galmerex.uk.R
import com.google.firebase.database.FirebaseDatabase
import gameserver.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's Trading tab lists the stand-in's team shares. */
@RunWith(RobolectricTestRunner::class)
class TradingTabTest {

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
    fun tradingTabListsTheSharesByNameWithPriceAndChangeAndLoadsMorePagesAsTheUserScrolls() {
        // The data file's 4 teams fit in one page of 10: 21 more shares make three pages
        val root = FirebaseDatabase.getInstance().reference
        // Teams 10 to 30 are each priced at their own number with a 1.50% change, so Team 30 costs
        // €30.00.
        for (i in 10..30) {
            root.child("queries/shares/of/teams/soccer/team$i").setValue(mapOf("name" to "Team $i"))
            root.child("details/teams/overviews/soccer/team$i").setValue(mapOf("name" to "Team $i", "abbreviation" to "T$i"))
            root.child("details/teams/shares/soccer/team$i").setValue(mapOf("price" to i.toDouble(), "priceChangePercentage" to 1.5))
        }

        val home = AppStart.home(Orders.EMAIL, Orders.PASSWORD)
        AppStart.tap(home.findViewById(R.id.bottomBar), "Trading")
        val list = home.findViewById<RecyclerView>(R.id.tradingRV)!!
        // Each row has three texts (name, price, change), so twelve texts cover the four real
        // teams, which all sort before any "Team" name.
        val firstRows = listOf("Arsenal", "€24.50", "2.08%", "Chelsea", "€21.00", "-2.78%", "Everton", "€12.40", "0.00%", "Liverpool", "€30.20", "2.37%")
        assertTrue("${Orders.texts(list)}", AppStart.await({ Orders.texts(list).take(12) == firstRows }, 5000))

        AppStart.await({
            // Each poll scrolls to the current last item so the next page loads. 4 + 21 = 25 items
            // make pages of 10, 10 and 5, and "Team 30" sorts last.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.adapter!!.itemCount == 25 && Orders.texts(list).takeLast(3) == listOf("Team 30", "€30.00", "1.50%")
        }, 10000)
        // The wait's result is discarded, so these assertions report the actual count and last row
        // if it timed out.
        assertEquals(25, list.adapter!!.itemCount)
        assertEquals(listOf("Team 30", "€30.00", "1.50%"), Orders.texts(list).takeLast(3))
    }
}
