/*
 * Forwards user input on the order form to the view model: each picker, radio button and checkbox
 * pushes its new value as it changes, and the place-order button submits the current amount and
 * limit price for validation. Views are reached through Kotlin synthetic properties from
 * new_order_fragment, so listeners are set in onViewReady once the view exists.
 */
package com.galmerex.feature.new_order.fragment.interaction

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.new_order.fragment.NewOrderViewModel
import com.galmerex.ui.util.KeyboardUtils
import com.galmerex.ui.view.IncreaseDecreaseValuePickerView
import kotlinx.android.synthetic.main.new_order_fragment.*

class OrderFormReactor(override val events: NewOrderViewModel.NewOrderActions) : BaseFragmentReactor<NewOrderViewModel.NewOrderActions>(events) {

    override fun onViewReady() {
        super.onViewReady()

        amountIDVPV
                .setOnValueChangeListener(object : IncreaseDecreaseValuePickerView.OnValueChangeListener {
                    override fun onValueChanged(value: Float) {
                        // The picker reports a Float; toInt truncates toward zero, so 2.9 becomes
                        // 2.
                        events.setAmount(value.toInt())
                    }
                })

        limitValueIDVPV
                .setOnValueChangeListener(object : IncreaseDecreaseValuePickerView.OnValueChangeListener {
                    override fun onValueChanged(value: Float) {
                        // The limit price keeps its Float value, unlike the amount.
                        events.setLimitPrice(value)
                    }
                })

        buyRB
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(clicked: View?) {
                        // A click, not a checked change, drives the value, so each tap sends it
                        // again even if the button was already selected.
                        events.setOrderAction(Order.Action.BUY)
                    }
                })

        sellRB
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(clicked: View?) {
                        events.setOrderAction(Order.Action.SELL)
                    }
                })

        marketRB
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(clicked: View?) {
                        events.setOrderType(Order.Type.MARKET)
                    }
                })

        limitRB
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(clicked: View?) {
                        events.setOrderType(Order.Type.LIMIT)
                    }
                })

        allOrNothingCB
                .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                        // Fires on every checked change, including programmatic setChecked calls.
                        events.setAllOrNothing(isChecked)
                    }
                })

        placeOrderPB
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(clicked: View?) {
                        // Reads both pickers' currentInputValue at click time instead of relying
                        // on the values last pushed by the listeners; the amount is truncated with
                        // toInt as above.
                        events.placeOrderIfValid(
                                amountIDVPV
                                        .currentInputValue
                                        .toInt(),
                                limitValueIDVPV
                                        .currentInputValue
                        )
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        // Hides the soft keyboard on each resume; the cast throws if activity is null.
        KeyboardUtils.hideKeyboardFromActivity(activity as Activity)
    }

    override fun onDestroy() {
        // Only the picker listeners are cleared before the base teardown; the click and checked
        // listeners stay set.
        amountIDVPV.setOnValueChangeListener(null)
        limitValueIDVPV.setOnValueChangeListener(null)
        super.onDestroy()
    }

    // Called by OrderDialogRouter when the user confirms the over-balance dialog; it calls
    // events.placeOrder rather than placeOrderIfValid.
    fun placeOrder() {
        events.placeOrder()
    }
}
