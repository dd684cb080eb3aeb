/*
 * A bordered card describing a risk-free trading bonus. It shows a description built from a
 * formatted price and a day count, plus the days left. Its refund button does only what the
 * caller's listener does.
 */
package com.galmerex.ui.view.bonuses

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.galmerex.uk.R
import com.galmerex.util.NumberFormatHelper
import kotlinx.android.synthetic.main.risk_free_trading_layout.view.*

class RiskFreeTradingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Lazily read from the margin_20dp dimension and truncated to whole pixels by toInt().
    private val padding: Int by lazy { context.resources.getDimension(R.dimen.margin_20dp).toInt() }

    init {
        LayoutInflater.from(context).inflate(R.layout.risk_free_trading_layout, this, true)
        setBackgroundResource(R.drawable.bordered_background)
        setPadding(padding, padding, padding, padding)
    }

    fun setDescription(price: Float, days: Int) {
        val priceWithCurrency = NumberFormatHelper.formatPrice(price)
        // The formatted price and the day count fill the description's two format arguments, in
        // that order.
        descriptionTV.text = context.resources.getString(R.string.bonuses_risk_free_trading_description, priceWithCurrency, days)
    }

    fun setDaysLeft(days: Int) {
        daysLeftTV.text = days.toString()
    }

    fun setRequestRefundClickListener(clickListener: View.OnClickListener) {
        // Replaces any listener set earlier.
        requestRefundBtn.setOnClickListener(clickListener)
    }
}
