package com.galmerex.feature.new_order

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galmerex.AppStart
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.new_order.activity.view.NewOrderActivity
import com.galmerex.uk.R
import gameserver.GameServer
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The trading tests' steps: the new-order screen as the app opens it, driven and read as a user does. */
object Orders {
    const val EMAIL = "fan@example.com"
    const val PASSWORD = "Secret123"

    /** The new-order screen, started by the intent the app's Buy/Sell buttons build, once it has loaded. */
    fun open(from: Activity, teamId: String, action: Order.Action): Activity {
        from.startActivity(NewOrderActivity.createIntent(from, teamId, action))
        val screen = AppStart.follow(3000)!!
        assertTrue(AppStart.await({ placeButton(screen).text == "Place order" }, 5000))
        return screen
    }

    fun placeButton(screen: Activity): TextView = screen.findViewById<View>(R.id.placeOrderPB)!!.findViewById(R.id.button)!!

    /** Types [value] into the amount or limit-price picker. */
    fun type(screen: Activity, picker: Int, value: String) {
        // Sets the picker's text field directly; follow(100) then gives the screen's listeners
        // time to recompute costs and warnings.
        screen.findViewById<View>(picker)!!.findViewById<TextView>(R.id.valueET)!!.text = value
        AppStart.follow(100)
    }

    /** Taps a view a user can tap (an enabled one) and lets the app answer. */
    fun tap(view: View?) {
        // performClick fires even on a disabled view, so this check keeps the tests from tapping
        // what a user could not.
        assertTrue(view!!.isEnabled)
        view.performClick()
        // Runs queued main-thread work so the app's answer to the tap is on screen before the next
        // step.
        ShadowLooper.idleMainLooper()
    }

    /** Places the order on the screen and waits for the app's answer (a dialog or a snackbar). */
    fun place(screen: Activity) {
        // Counts the dialogs already shown, so that an earlier dialog does not end the wait.
        val dialogs = ShadowDialog.getShownDialogs().size
        tap(placeButton(screen))
        AppStart.await({ ShadowDialog.getShownDialogs().size > dialogs || snackbar(screen) != null }, 5000)
    }

    fun dialog() = ShadowDialog.getLatestDialog()!!

    fun dialogTexts() = texts(dialog().window!!.decorView)

    /** The message of the latest snackbar shown on [screen], if one is. */
    fun snackbar(screen: Activity): String? {
        val messages = mutableListOf<String>()
        fun collect(v: View) {
            // Hidden views are skipped, so a dismissed snackbar is not reported.
            if (!v.isShown) return
            if (v.id == R.id.messageTV) messages += (v as TextView).text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(screen.window.decorView)
        // null when no snackbar is shown. With several, the last one in layout order wins.
        return messages.lastOrNull()
    }

    /**
     * Shares of [teamId] in the user's hands: a market buy placed on the screen, which the stand-in then executes (at
     * [price] a share, else at the share's buy price).
     */
    fun buyShares(from: Activity, teamId: String, amount: Int, price: Double? = null) {
        val screen = open(from, teamId, Order.Action.BUY)
        type(screen, R.id.amountIDVPV, "$amount")
        place(screen)
        tap(dialog().findViewById(R.id.positiveBtn))
        // last() is the order just placed, because the server lists newer orders last. A null
        // price executes at the share's buy price.
        GameServer.executeOrder(GameServer.openOrderIds(EMAIL).last(), price)
    }

    /** The recycler views with [id] in [activity] (the Portfolio tabs' lists share their ids), in layout order. */
    fun lists(activity: Activity, id: Int): List<RecyclerView> {
        val lists = mutableListOf<RecyclerView>()
        fun collect(v: View) {
            // Unlike texts, this does not skip hidden views, so lists on Portfolio tabs that are
            // not showing are found too.
            if (v.id == id && v is RecyclerView) lists += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        return lists
    }

    /** The texts of each row of [list]. */
    fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    /** The visible texts under [view], in layout order. */
    fun texts(view: View): List<String> {
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (!v.isShown) return
            // Empty texts and views that are not shown are left out, so the lists compare as a
            // user reads the screen.
            if (v is TextView && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        return texts
    }

    /** The logged-in user's id (the stand-in's only player). */
    fun userId() = (value("queries/ranking/of/users") as Map<*, *>).keys.single() as String

    /** What the stand-in holds at [path] of the app's Firebase database. */
    fun value(path: String): Any? = AppStart.read(path).value
}
