/*
 * Binds a new-order form to the NewOrderViewModel.NewOrderState it is given. LiveData values from
 * that state are pushed into text, price, picker, radio and checkbox views, and other LiveData
 * values switch rows on and off. observeViewModel wires four groups in a fixed order: continuous
 * value observers, restoration of earlier choices through observeOnce, visibility observers, and a
 * reset hook on place-order events. Restoring the limit price is deferred until the limit
 * section's ExpandableLayout reports expansion state 2. Views are looked up by id on every use
 * rather than cached, always through requireView.
 */
package com.galmerex.feature.new_order.fragment.interaction

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import com.brimedor.livedata.observeOnce
import com.galmerex.uk.R.id as ViewIds
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenFragment
import com.galmerex.feature.new_order.fragment.NewOrderViewModel
import com.galmerex.ui.util.setTextOrPlaceholder
import com.galmerex.ui.view.IncreaseDecreaseValuePickerView
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.trading.PriceChangeView
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.uk.R
import com.galmerex.ui.text.addAllItems
import com.galmerex.ui.text.formatWith
import com.galmerex.ui.text.getFontCompat
import com.galmerex.ui.text.setTextFormatted
import com.galmerex.ui.text.setVisibilityOrDefault
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * The same NewOrderState object is handed to PostingScreenFragment and kept as accessor, so every
 * observer here reads from the state the base class was built with.
 */
class NewOrderFragment2(override val accessor: NewOrderViewModel.NewOrderState) :
    PostingScreenFragment<NewOrderViewModel.NewOrderState>(accessor) {

    /**
     * Resolved on each access, so it returns whatever placeOrderPB is in the current
     * containerView; the cast throws ClassCastException if that id belongs to another view type.
     */
    override val actionButton: ProgressButton
        get() = requireView().findViewById<View>(ViewIds.placeOrderPB) as ProgressButton

    /**
     * Only an alias for containerView, used by every view lookup in this class.
     */
    private fun requireView() = containerView

    /** The state's live values are read as calls. */
    private operator fun <T> LiveData<T>.invoke() = this

    override fun onLoad() {
        // super.onLoad() runs first. The no-shares message is then formatted with
        // accessor.teamName, so its text is fixed at load time and only its visibility changes
        // later, through noSharesInfoVisible.
        super.onLoad()
        (requireView().findViewById<View>(ViewIds.noSharesToSellTV) as TextView).text =
            context.getString(
                R.string.desc_you_dont_have_any_shares_in_team_to_sell,
                accessor.teamName
            )
        val allOrNothingCB: CheckBox =
            requireView().findViewById<View>(ViewIds.allOrNothingCB) as CheckBox
        allOrNothingCB.typeface = context.getFontCompat(R.font.rawline_bold)
    }

    /**
     * Calls super first, then the groups. observeOrderOptions installs the limitDetailsEL
     * expansion listener before observeVisibility registers the inputLimitPriceExpanded observer
     * that calls setExpanded, so the listener already exists for any expansion that observer
     * causes.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        observeValues()
        observeOrderOptions()
        observeVisibility()
        observeResetEvents()
    }

    /**
     * Each observer forwards one nullable value to one view. Null is passed straight through to
     * setTextOrPlaceholder, setPrice or setMaxValue, except where a check below skips it.
     */
    private fun observeValues() {
        accessor.ownedSharesAmount().observe(lifecycleOwner,
            Observer { sharesInPossession: Int? ->
                (requireView().findViewById<View>(ViewIds.mySharesTV) as TextView).setTextOrPlaceholder(
                    sharesInPossession
                )
            }
        )
        accessor.availableSharesToSellAmount().observe(lifecycleOwner,
            Observer { availableToSell: Int? ->
                (requireView().findViewById<View>(ViewIds.availableToSellTV) as TextView).setTextOrPlaceholder(
                    availableToSell
                )
            }
        )
        // A null label resource is ignored, so the label keeps its previous text instead of being
        // cleared.
        accessor.currentPriceLabel().observe(lifecycleOwner, Observer<Int?> { labelResource ->
            if (labelResource != null) {
                (requireView().findViewById<View>(ViewIds.currentPriceLabelTV) as TextView).setText(
                    labelResource
                )
            }
        })
        // currentPrice and shareValueChange both feed the same currentPricePCV view, through
        // setPrice and setValueChange respectively.
        accessor.currentPrice().observe(lifecycleOwner,
            Observer { value: Float? ->
                (requireView().findViewById<View>(ViewIds.currentPricePCV) as PriceChangeView).setPrice(
                    value)
            }
        )
        accessor.shareValueChange().observe(lifecycleOwner,
            Observer { change: Float? ->
                (requireView().findViewById<View>(ViewIds.currentPricePCV) as PriceChangeView).setValueChange(
                    change)
            }
        )
        // The Int maximum is widened to Float for the picker, so 250 becomes 250.0f; a null
        // maximum stays null through ?.toFloat().
        accessor.inputAmountMax().observe(lifecycleOwner,
            Observer { maxAmount: Int? ->
                (requireView().findViewById<View>(ViewIds.amountIDVPV) as IncreaseDecreaseValuePickerView).setMaxValue(
                    maxAmount?.toFloat()
                )
            }
        )
        // The limit-price maximum is already a Float and is passed straight through, with no
        // conversion as in the amount maximum above.
        accessor.maxLimitPrice().observe(lifecycleOwner,
            Observer { maxLimitPrice: Float? ->
                (requireView().findViewById<View>(ViewIds.limitValueIDVPV) as IncreaseDecreaseValuePickerView).setMaxValue(
                    maxLimitPrice
                )
            }
        )
        accessor.availableBalance().observe(lifecycleOwner,
            Observer { balance: Float? ->
                (requireView().findViewById<View>(ViewIds.availableBalancePV) as PriceView).setPrice(
                    balance
                )
            }
        )
        accessor.orderValue().observe(lifecycleOwner, Observer { orderValue: Float? ->
            (requireView().findViewById<View>(ViewIds.orderValuePV) as PriceView).setPrice(
                orderValue
            )
        })
        // The lambda parameter latestPrice carries the transactionFeeRate value. It is scaled by
        // 100 and formatted with one decimal, so 0.025 becomes 2.5 and then "2.5". A null rate
        // stays null through ?.times, and the placeholder string resource is passed alongside to
        // setTextFormatted.
        accessor.transactionFeeRate().observe(lifecycleOwner, Observer { latestPrice: Float? ->
            (requireView().findViewById<View>(ViewIds.transactionFeeLabelTV) as TextView).setTextFormatted(
                R.string.label_transaction_fee_value_colon_format,
                latestPrice?.times(100).formatWith("%.1f"),
                R.string.placeholder_no_value
            )
        })
        accessor.transactionFeeValue().observe(lifecycleOwner,
            Observer { feeValue: Float? ->
                (requireView().findViewById<View>(ViewIds.transactionFeeValuePV) as PriceView).setPrice(
                    feeValue
                )
            }
        )
        accessor.orderTotal().observe(lifecycleOwner, Observer { orderTotal: Float? ->
            (requireView().findViewById<View>(ViewIds.orderTotalPV) as PriceView).setPrice(
                orderTotal
            )
        })
        // As with the price label, a null resource id leaves the button text unchanged.
        accessor.placeOrderButtonTextResId().observe(lifecycleOwner, Observer<Int?> { resource ->
            if (resource != null) {
                (requireView().findViewById<View>(ViewIds.placeOrderPB) as ProgressButton).setText(
                    resource)
            }
        })
        // enabled == true maps null to false, so the button stays disabled until the state emits
        // an explicit true.
        accessor.placeOrderButtonEnabled().observe(lifecycleOwner,
            Observer { enabled: Boolean? ->
                (requireView().findViewById<View>(ViewIds.placeOrderPB) as ProgressButton).isEnabled =
                    enabled == true
            }
        )
    }

    /**
     * Restores the form controls from state values through observeOnce, unlike the plain observe
     * calls in the other groups. The limit price is handled separately, by the expansion listener
     * below.
     */
    private fun observeOrderOptions() {
        accessor.selectedOrderAction.observeOnce(lifecycleOwner,
            Observer<Order.Action?> { action: Order.Action? ->
                if (action != null) {
                        // Null actions are skipped, leaving both radio buttons as they were;
                        // otherwise BUY checks buyRB and SELL checks sellRB.
                        when (action) {
                            Order.Action.BUY -> (requireView().findViewById<View>(ViewIds.buyRB) as RadioButton).isChecked =
                                true
                            Order.Action.SELL -> (requireView().findViewById<View>(ViewIds.sellRB) as RadioButton).isChecked =
                                true
                        }
                    }
                }
        )
        accessor.selectedOrderType.observeOnce(lifecycleOwner,
            Observer<Order.Type?> { type: Order.Type? ->
                if (type != null) {
                        // Null types are skipped; otherwise MARKET checks marketRB and LIMIT
                        // checks limitRB.
                        when (type) {
                            Order.Type.MARKET -> (requireView().findViewById<View>(ViewIds.marketRB) as RadioButton).isChecked =
                                true
                            Order.Type.LIMIT -> (requireView().findViewById<View>(ViewIds.limitRB) as RadioButton).isChecked =
                                true
                        }
                    }
                }
        )
        // A null amount is skipped; otherwise the Int is converted for setValue, so 10 becomes
        // 10.0f.
        accessor.amountInput.observeOnce(lifecycleOwner, Observer<Int?> { amount ->
            if (amount != null) {
                (requireView().findViewById<View>(ViewIds.amountIDVPV) as IncreaseDecreaseValuePickerView).setValue(
                    amount.toFloat())
            }
        })
        // Null is treated as false here, so the checkbox is explicitly unchecked rather than left
        // alone.
        accessor.allOrNothing.observeOnce(lifecycleOwner, Observer { allOrNothing: Boolean? ->
            (requireView().findViewById<View>(ViewIds.allOrNothingCB) as CheckBox).isChecked =
                allOrNothing == true
        })
        (requireView().findViewById<View>(ViewIds.limitDetailsEL) as ExpandableLayout).setOnExpansionUpdateListener(
            object : ExpandableLayout.OnExpansionUpdateListener {
                // Runs on each expansion update of limitDetailsEL. expansionFraction is not read;
                // only the state value decides whether anything happens.
                override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
                    // Fills in the limit price on the first matching expansion state, then stops listening
                    if (state == 2) {
                        // The listener is cleared right after this observer is registered, so this
                        // listener sets up the inputLimitPrice observation at most once. A null
                        // limit price is skipped.
                        accessor.inputLimitPrice.observeOnce(lifecycleOwner,
                            Observer<Float?> { limitPrice ->
                                if (limitPrice != null) {
                                    (requireView().findViewById<View>(ViewIds.limitValueIDVPV) as IncreaseDecreaseValuePickerView).setValue(
                                        limitPrice)
                                }
                            }
                        )
                        (requireView().findViewById<View>(ViewIds.limitDetailsEL) as ExpandableLayout).setOnExpansionUpdateListener(
                            null)
                    }
                }
            }
        )
    }

    /**
     * Each observer sets the visibility of one or more views from a nullable Boolean through
     * setVisibilityOrDefault. Some calls pass View.GONE as the second argument; the rest use that
     * function's default. The !! lookups throw NullPointerException if an id is absent from
     * containerView.
     */
    private fun observeVisibility() {
        accessor.availableSharesAmountVisible().observe(lifecycleOwner,
            Observer { visible: Boolean? ->

                requireView().findViewById<View>(ViewIds.availableToSellLabelTV)!!.setVisibilityOrDefault(visible,
                    View.GONE)

                requireView().findViewById<View>(ViewIds.availableToSellTV)!!.setVisibilityOrDefault(visible,
                    View.GONE)
                // The same value that drives the available-to-sell row also decides the labels
                // placeholder's visibility.
                updatePlaceholderVisibility(visible)
            }
        )
        accessor.inputTypeVisible().observe(lifecycleOwner, Observer { visible: Boolean? ->
            requireView().findViewById<View>(ViewIds.orderTypeLabelTV)!!.setVisibilityOrDefault(visible)
            requireView().findViewById<View>(ViewIds.orderTypeTooptip)!!.setVisibilityOrDefault(visible)
            requireView().findViewById<View>(ViewIds.orderTypeRG)!!.setVisibilityOrDefault(visible)
        })
        accessor.inputAmountVisible().observe(lifecycleOwner, Observer { visible: Boolean? ->
            requireView().findViewById<View>(ViewIds.amountLabelTV)!!.setVisibilityOrDefault(
                visible)
            requireView().findViewById<View>(ViewIds.amountIDVPV)!!.setVisibilityOrDefault(visible)
        })
        // A null value is passed to setExpanded as false.
        accessor.inputLimitPriceExpanded().observe(lifecycleOwner,
            Observer { expanded: Boolean? ->
                (requireView().findViewById<View>(ViewIds.limitDetailsEL) as ExpandableLayout).setExpanded(expanded ?: false)
            }
        )
        accessor.inputLimitPriceVisible().observe(lifecycleOwner,
            Observer { visible: Boolean? ->
                requireView().findViewById<View>(ViewIds.limitInputContainer)!!
                    .setVisibilityOrDefault(visible)
            }
        )
        accessor.orderPriceOverBalanceVisible().observe(lifecycleOwner,
            Observer { visible: Boolean? ->
                (requireView().findViewById<View>(ViewIds.orderOverBalanceTV) as TextView).setVisibilityOrDefault(
                    visible
                )
            }
        )
        accessor.allOrNothingVisible().observe(lifecycleOwner, Observer { visible: Boolean? ->
            requireView().findViewById<View>(ViewIds.allOrNothingCB)!!.setVisibilityOrDefault(visible)
            requireView().findViewById<View>(ViewIds.allOrNothingTooltip)!!.setVisibilityOrDefault(
                visible)
        })
        accessor.termsOfOrderVisible().observe(lifecycleOwner, Observer { visible: Boolean? ->
            requireView().findViewById<View>(ViewIds.termsOfOrderLabelTV)!!.setVisibilityOrDefault(
                visible)
            requireView().findViewById<View>(ViewIds.termsOfOrderTV)!!.setVisibilityOrDefault(visible)
        })
        accessor.availableBalanceVisible().observe(lifecycleOwner,
            Observer { visible: Boolean? ->
                requireView().findViewById<View>(ViewIds.availableBalanceLabelTV)!!
                    .setVisibilityOrDefault(visible)
                requireView().findViewById<View>(ViewIds.availableBalancePV)!!
                    .setVisibilityOrDefault(visible)
            }
        )
        accessor.orderValueVisible().observe(lifecycleOwner, Observer { visible: Boolean? ->
            requireView().findViewById<View>(ViewIds.orderValuePV)!!.setVisibilityOrDefault(visible)
            requireView().findViewById<View>(ViewIds.orderValueLabelTV)!!.setVisibilityOrDefault(
                visible)
        })
        accessor.transactionFeeVisible().observe(lifecycleOwner, Observer { visible: Boolean? ->
            requireView().findViewById<View>(ViewIds.transactionFeeValuePV)!!.setVisibilityOrDefault(
                visible, View.GONE
            )
            requireView().findViewById<View>(ViewIds.transactionFeeLabelTV)!!.setVisibilityOrDefault(
                visible, View.GONE
            )
        })
        accessor.orderTotalVisible().observe(lifecycleOwner, Observer { visible: Boolean? ->
            requireView().findViewById<View>(ViewIds.orderTotalPV)!!.setVisibilityOrDefault(
                visible, View.GONE
            )
            requireView().findViewById<View>(ViewIds.orderTotalLabelTV)!!.setVisibilityOrDefault(
                visible, View.GONE
            )
        })
        // Only visibility is updated here; the message text was set once in onLoad.
        accessor.noSharesInfoVisible().observe(lifecycleOwner, Observer { visible: Boolean? ->

            requireView().findViewById<View>(ViewIds.noSharesToSellTV)!!.setVisibilityOrDefault(
                    visible)

        })
    }

    // Keeps the label space reserved (invisible) only when the available-to-sell row is explicitly hidden
    private fun updatePlaceholderVisibility(hide: Boolean?) {
        // false gives INVISIBLE, while true and null both give GONE. For example, when the
        // availableSharesAmountVisible observer receives false, the placeholder becomes INVISIBLE.
        val visibility = if (hide == false) View.INVISIBLE else View.GONE
        requireView().findViewById<View>(ViewIds.labelsMovementPlaceholderView)!!
            .setVisibility(visibility)
    }

    /**
     * Adds seven views in a fixed order: the buy, sell, market and limit radio buttons, the amount
     * and limit-price pickers, and the all-or-nothing checkbox. All arguments are evaluated before
     * addAllItems runs, so a missing id throws on its !! before anything is added.
     */
    override fun onInputFieldsReady(inputFields: MutableList<View>) {
        inputFields.addAllItems(
            requireView().findViewById<RadioButton>(ViewIds.buyRB)!!,
            requireView().findViewById<RadioButton>(ViewIds.sellRB)!!,
            requireView().findViewById<RadioButton>(ViewIds.marketRB)!!,
            requireView().findViewById<RadioButton>(ViewIds.limitRB)!!,
            requireView().findViewById<IncreaseDecreaseValuePickerView>(ViewIds.amountIDVPV)!!,
            requireView().findViewById<IncreaseDecreaseValuePickerView>(ViewIds.limitValueIDVPV)!!,
            requireView().findViewById<CheckBox>(ViewIds.allOrNothingCB)!!
        )
    }

    private fun observeResetEvents() {
        // The event carries no payload. Each emission calls refreshValue on both the amount and
        // limit-price pickers, whether or not the limit section is shown.
        accessor.placeOrderEvent().observe(lifecycleOwner, Observer<Void> {
            (requireView().findViewById<View>(ViewIds.amountIDVPV) as IncreaseDecreaseValuePickerView).refreshValue()
            (requireView().findViewById<View>(ViewIds.limitValueIDVPV) as IncreaseDecreaseValuePickerView).refreshValue()
        })
    }
}
