/*
 * Checks three custom widgets on a bare AppCompatActivity. The first test covers the
 * increase/decrease value picker, its clamping and its button visibility. The second covers how
 * the value-change, profit and price-change views show the sign of a change through text, colour
 * and arrow drawable.
 */
package com.galmerex.ui.view

import android.os.Looper
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.galmerex.ui.view.trading.PriceChangeView
import com.galmerex.ui.view.trading.ProfitView
import com.galmerex.ui.view.trading.ValueChangeView
import com.galmerex.uk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetRulesTest {

    /**
     * JUnit creates a new instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Resolves colour resources to the ints that currentTextColor returns, so they can be compared
     * directly.
     */
    private fun color(res: Int) = ContextCompat.getColor(activity, res)

    @Test
    fun valuePickerKeepsTheValueWithinItsBounds() {
        val picker = IncreaseDecreaseValuePickerView(activity)
        activity.setContentView(picker)
        picker.setMinValue(1f)
        picker.setMaxValue(3f)
        picker.setValue(2f)
        val increase = picker.findViewById<Button>(R.id.increaseBtn)!!
        val decrease = picker.findViewById<Button>(R.id.decreaseBtn)!!

        // From 2 with bounds of 1 to 3, the first click reaches 3 and the second, made at the
        // maximum, leaves it at 3. Idling after each click runs posted work before the next one.
        repeat(2) { increase.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(3f, picker.value)
        assertEquals("3", picker.findViewById<EditText>(R.id.valueET)!!.text.toString())
        // At the maximum the increase button is hidden but keeps its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, increase.visibility)
        assertEquals(View.VISIBLE, decrease.visibility)

        // A value below the minimum is clamped: −5 becomes 1, which hides decrease and shows
        // increase again.
        picker.setValue(-5f)
        assertEquals(1f, picker.value)
        assertEquals(View.VISIBLE, increase.visibility)
        assertEquals(View.INVISIBLE, decrease.visibility)
    }

    @Test
    fun priceViewsShowTheSignOfTheChangeInTextColourAndArrow() {
        val change = ValueChangeView(activity)
        change.setValueChange(1.5f)
        // Changes are written with two decimals and a percent sign, so 1.5 gives "1.50%".
        assertEquals("1.50%" to color(R.color.growth_text), change.text.toString() to change.currentTextColor)
        change.setValueChange(-2f)
        assertEquals("-2.00%" to color(R.color.loss_text), change.text.toString() to change.currentTextColor)
        change.setValueChange(null)
        // A null change is shown as "-%" in the no-change colour.
        assertEquals("-%" to color(R.color.no_change_text), change.text.toString() to change.currentTextColor)

        val profit = ProfitView(activity)
        profit.setPrice(-3.5f)
        // Only the leading minus and the colour are checked, not the rest of the formatted price.
        assertEquals('-' to color(R.color.loss_text), profit.text[0] to profit.currentTextColor)
        profit.setPrice(0f)
        // Zero counts as neither growth nor loss.
        assertEquals(color(R.color.no_change_text), profit.currentTextColor)

        val priceChange = PriceChangeView(activity)
        val arrow = priceChange.findViewById<ImageView>(R.id.valueChangeIndicatorIV)!!
        priceChange.setValueChange(0.5f)
        // The arrow is identified by the resource id its drawable was created from.
        assertEquals(R.drawable.ic_arrow_growth, shadowOf(arrow.drawable).createdFromResId)
        priceChange.setValueChange(-0.5f)
        assertEquals(R.drawable.ic_arrow_loss, shadowOf(arrow.drawable).createdFromResId)
    }
}
