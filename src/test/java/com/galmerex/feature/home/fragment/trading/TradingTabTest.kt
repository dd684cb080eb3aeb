package com.galmerex.feature.home.fragment.trading

import android.support.v7.widget.RecyclerView
import com.galmerex.AppStart
import com.galmerex.feature.new_order.Orders
import com.galmerex.uk.R
import gameserver.GameServer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 10, job 1: Home's Trading tab lists the stand-in's team shares. */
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
    fun tradingTabListsTheSharesByNameWithPriceAndChange() {
        val home = AppStart.home(Orders.EMAIL, Orders.PASSWORD)
        AppStart.tap(home.findViewById(R.id.bottomBar), "Trading")
        val list = home.findViewById<RecyclerView>(R.id.tradingRV)!!
        val firstRows = listOf("Arsenal", "€24.50", "2.08%", "Chelsea", "€21.00", "-2.78%", "Everton", "€12.40", "0.00%", "Liverpool", "€30.20", "2.37%")
        assertTrue("${Orders.texts(list)}", AppStart.await({ Orders.texts(list) == firstRows }, 5000))
    }
}
