/*
 * Drives a new-order screen for buying or selling shares. User input is written into ValueLiveData
 * fields of NewOrderState, and derived LiveData chains combine that input with repository data
 * into prices, fees, totals, labels and visibility flags. When the user submits, NewOrderActions
 * reads those values back and validates them, then either calls repository.placeOrder or fires a
 * one-shot event. Results reach the view through single live events and through snackbar messages
 * posted to permanentMessageSource. Most derived values are lazy, so each chain is built on first
 * access, and many chains read one another.
 */
package com.galmerex.feature.new_order.fragment

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.brimedor.livedata.extensions.allOf
import com.brimedor.livedata.extensions.and
import com.brimedor.livedata.extensions.clearWhen
import com.brimedor.livedata.extensions.combine
import com.brimedor.livedata.extensions.combineThree
import com.brimedor.livedata.extensions.combineWith
import com.brimedor.livedata.extensions.equalTo
import com.brimedor.livedata.extensions.map
import com.brimedor.livedata.extensions.negate
import com.brimedor.livedata.extensions.or
import com.brimedor.livedata.extensions.toMediator
import com.brimedor.livedata2.ValueLiveData
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.data.model.response.error.Reason
import com.galmerex.data.model.trading.Order
import com.galmerex.data.snackbar.SnackbarMessage
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenViewModel
import com.galmerex.uk.R
import com.galmerex.util.allNotNull
import okhttp3.ResponseBody as ad
import java.net.HttpURLConnection

/**
 * The three inner classes override the base members; note that events holds a NewOrderActions and
 * actions holds a NewOrderEvents.
 */
class NewOrderViewModel(override val repository: PlaceOrderViewModel) :
        PostingScreenViewModel(repository) {

    // ------------------------------------------------------------------------
    // VIEW INTERACTION METHODS
    // ------------------------------------------------------------------------

    inner class NewOrderActions : PostingScreenEvents() {

        /**
         * There are three outcomes. A valid order within the balance is submitted, and a valid
         * order whose price exceeds the balance fires actions.primaryEvent instead. An invalid
         * amount or limit price fires state.placeOrderEvent; for example, selling 5 shares with 3
         * available fails isAmountValid.
         */
        fun placeOrderIfValid(amount: Int, limitPrice: Float?) {
            if (isAmountValid(amount, limitPrice)) {
                // A null value counts as not over the balance, so an order is still submitted
                // while the balance or price has not loaded.
                if (isOrderPriceOverBalance.value != true) {
                    submitOrder()
                } else {
                    actions.primaryEvent.call()
                }
            } else {
                state.placeOrderEvent.call()
            }
        }

        // --- Private methods ---

        private fun isAmountValid(amount: Int, limitPrice: Float?) =
                (amount > 0 && amount <= state.inputAmountMax.value ?: 100000)
                        && (limitPrice?.let { it > 0 && it <= (state.maxLimitPrice.value ?: 1000f) } ?: true)

        /**
         * Takes every input from the current state values rather than from parameters, so the
         * setters below must already have applied their values.
         */
        private fun submitOrder() {
            val type = state.selectedOrderType.value
            val action = state.selectedOrderAction.value
            // Null unless the type is LIMIT, so other order types never send a limit price, even
            // if one was typed.
            val limitPrice = getLimitPriceFor(type)
            val allOrNothingValue = state.allOrNothing.value
            val amount = state.amountInput.value

            // If any required value is null, no request is sent and no event fires.
            if (allNotNull(type, action, allOrNothingValue, amount)) {
                repository.placeOrder(type!!, action!!, amount!!, allOrNothingValue!!, limitPrice, object : ResponseCallback<ad>() {

                    // Each of the two server Reason values and HTTP 400 posts its own error
                    // snackbar; any other failure is left to ResponseCallback.
                    override fun setUp() {
                        addReasonHandler(Reason.tooManyActiveOrders) {
                            state.permanentMessageSource.postValue(SnackbarMessage.WithResId(R.string.error_place_order_failed_too_many_active_orders, SnackbarMessage.Type.ERROR))
                        }
                        addReasonHandler(Reason.notEnoughShares) {
                            state.permanentMessageSource.postValue(SnackbarMessage.WithResId(R.string.error_place_order_failed_not_enough_shares, SnackbarMessage.Type.ERROR))
                        }
                        addErrorCodeHandler(HttpURLConnection.HTTP_BAD_REQUEST) {
                            state.permanentMessageSource.postValue(SnackbarMessage.WithResId(R.string.error_place_order_failed, SnackbarMessage.Type.ERROR))
                        }
                    }

                    // super.onSuccess runs first, so the base handling completes before
                    // secondaryEvent is sent.
                    override fun onSuccess(response: ad) {
                        super.onSuccess(response)

                        actions.sendEvent(actions.secondaryEvent)
                    }
                })
            }
        }

        private fun getLimitPriceFor(type: Order.Type?) = if (type == Order.Type.LIMIT) {
            state.inputLimitPrice.value
        } else {
            null
        }

        /**
         * Submits directly, without the amount and balance checks in placeOrderIfValid.
         */
        fun placeOrder() = submitOrder()

        fun setOrderType(selectedOrderType: Order.Type) = state.selectedOrderType.setValue(selectedOrderType)

        fun setOrderAction(selectedOrderAction: Order.Action) = state.selectedOrderAction.setValue(selectedOrderAction)

        /**
         * Amount, limit price and all-or-nothing use postValue, so they are applied later on the
         * main thread; type and action use setValue and apply at once.
         */
        fun setAmount(amount: Int) = state.amountInput.postValue(amount)

        fun setLimitPrice(limitPrice: Float) = state.inputLimitPrice.postValue(limitPrice)

        fun setAllOrNothing(allOrNothing: Boolean) = state.allOrNothing.postValue(allOrNothing)
    }

    // ------------------------------------------------------------------------
    // DATA STATE
    // ------------------------------------------------------------------------

    inner class NewOrderState : PostingScreenAccessor() {

        /**
         * True whenever isNetworkConnected is false; the clearWhen chains below use it as their
         * reset trigger.
         */
        private val isDataReset: LiveData<Boolean> by lazy { isNetworkConnected.negate() as LiveData<Boolean> }
        /**
         * Built with allOf from the five values the place-order button depends on; it drives both
         * the button label and placeOrderButtonEnabled.
         */
        private val allValuesForPlacingOrderLoaded: LiveData<Boolean> by lazy { allOf(activeSingleSharePrice, ownedSharesAmount, availableSharesToSellAmount, availableBalance, orderValue) }

        // -----------------------------
        // Calculated boolean values
        // -----------------------------
        private val hasAvailableShares: LiveData<Boolean> by lazy { availableSharesToSellAmount.map { amount: Int? -> amount != null && amount > 0 } }

        // -----------------------------
        // Calculated single values
        // -----------------------------
        private val activeSingleSharePrice: LiveData<Float?> by lazy { currentPrice.combineThree(inputLimitPrice, selectedOrderType) { price, limitPrice, type -> if (type == Order.Type.LIMIT) limitPrice else price } }
        /**
         * For BUY the price that counts is the total including the fee; for SELL or no action it
         * is the plain order value. This feeds isOrderPriceOverBalance.
         */
        val activeOrderPrice: LiveData<Float?> by lazy { orderValue.combineThree(orderTotal, selectedOrderAction) { value, total, action -> if (action == Order.Action.BUY) total else value } }
        val ownedSharesAmount: LiveData<Int> by lazy { repository.ownedSharesAmount.map(NullableIntToInt).toMediator().clearWhen(isDataReset) }
        val availableSharesToSellAmount: LiveData<Int> by lazy { repository.availableSharesAmount.map(NullableQuantityToInt).toMediator().clearWhen(isDataReset) }
        val currentPriceLabel: LiveData<Int> by lazy { selectedOrderAction.map { action -> if (action == Order.Action.SELL) R.string.new_order_current_sell_price else R.string.new_order_current_buy_price } }
        /**
         * SELL uses the share's sellPrice and any other action its buyPrice; a null share yields
         * null.
         */
        val currentPrice: LiveData<Float?> by lazy { repository.currentShare.clearWhen(isDataReset).combine(selectedOrderAction) { share, action -> if (action == Order.Action.SELL) share?.sellPrice else share?.buyPrice } }
        val shareValueChange: LiveData<Float?> by lazy { repository.currentShare.map(PriceChangePercentageMapper) }

        // -----------------------------
        // State values (model)
        // -----------------------------
        val selectedOrderAction = ValueLiveData(repository.orderAction)
        val selectedOrderType = ValueLiveData(defaultType)
        val amountInput = ValueLiveData(1)
        /**
         * Only selling is capped by the sellable shares: SELL with 7 available caps the amount at
         * 7, while BUY yields null, so the 100000 fallback in isAmountValid applies.
         */
        val inputAmountMax: LiveData<Int?> by lazy { availableSharesToSellAmount.combine(selectedOrderAction) { availableAmount, action -> if (action == Order.Action.SELL) availableAmount else null } }

        // Follows the current price until a value other than the 1.0 placeholder has been set
        val inputLimitPrice: MutableLiveData<Float?> by lazy {
            // A local flag captured by the combine lambda; once it is true, the chain never copies
            // currentPrice again.
            var priceInitialized = false
            ValueLiveData(1.0f).combine(currentPrice) { defaultPrice, latestPrice ->
                val currentValue = inputLimitPrice.value
                // Trace: the first emission with no price finds currentValue null and returns the
                // 1.0 default. When currentPrice then emits 12.5 while the value is still 1.0,
                // 12.5 is taken and the flag is set. A later price of 13.0 falls into the second
                // branch, and 12.5 is kept.
                if (!priceInitialized && latestPrice != null && (currentValue == null || currentValue == 1.0f)) {
                    priceInitialized = true
                    latestPrice
                } else if (currentValue != null) {
                    // A value other than 1.0 set from the view also stops tracking, even before
                    // any price has arrived.
                    if (currentValue != 1.0f) {
                        priceInitialized = true
                    }
                    currentValue
                } else {
                    defaultPrice
                }
            }
        }
        val maxLimitPrice = ValueLiveData(1000f)
        val allOrNothing = ValueLiveData(false)

        // -----------------------------
        // State values (repository)
        // -----------------------------
        val availableBalance: LiveData<Float> by lazy { repository.availableBalance.clearWhen(isDataReset) }
        /**
         * The price is the limit price for LIMIT orders and the current price otherwise;
         * FloatQuantityCombiner combines it with the amount.
         */
        val orderValue: LiveData<Float?> by lazy { activeSingleSharePrice.combineWith(amountInput, FloatQuantityCombiner) }
        /**
         * Assigned directly rather than lazily, so it is read from the repository when
         * NewOrderState is constructed; it serves as the fee floor below.
         */
        private val minimumTransactionFee: LiveData<Float> = repository.transactionFeeCap
        val transactionFeeRate: LiveData<Float> = repository.transactionFeeRate
        /**
         * The fee is the rate applied to the order value, but never below minimumTransactionFee,
         * and nulls count as 0. For example, a value of 200 at rate 0.01 gives 2.0, and with a
         * minimum of 3.0 the fee becomes 3.0.
         */
        val transactionFeeValue: LiveData<Float?> by lazy { orderValue.combineThree(transactionFeeRate, minimumTransactionFee) { value, feeRate: Float?, minimumFee: Float? -> maxOf((value ?: 0f) * (feeRate ?: 0f), minimumFee ?: 0f) } }
        val orderTotal: LiveData<Float?> by lazy { orderValue.combineWith(transactionFeeValue, FloatPairCombiner) }

        // -----------------------------
        // General values
        // -----------------------------
        val teamName: String by lazy { repository.team?.name ?: "" }

        // -----------------------------
        // Visibility values
        // -----------------------------
        val placeOrderButtonTextResId: LiveData<Int> by lazy { allValuesForPlacingOrderLoaded.map { loaded -> if (loaded == true) R.string.new_order_place_order else R.string.new_order_loading } }
        /**
         * Most fields show when the user has shares to sell or is buying. buyOrderFieldsVisible
         * adds the BUY condition, so the fee, the total and the over-balance warning show only for
         * buys.
         */
        private val regularOrderFieldsVisible: LiveData<Boolean> by lazy { hasAvailableShares.equalTo(true).or(selectedOrderAction.equalTo(Order.Action.BUY)) }
        private val buyOrderFieldsVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible.and(selectedOrderAction.equalTo(Order.Action.BUY)) }
        val availableSharesAmountVisible: LiveData<Boolean> by lazy { selectedOrderAction.equalTo(Order.Action.SELL) }
        val inputTypeVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val inputAmountVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val inputLimitPriceExpanded: LiveData<Boolean> by lazy { selectedOrderType.equalTo(Order.Type.LIMIT) }
        val inputLimitPriceVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val orderPriceOverBalanceVisible: LiveData<Boolean> by lazy { buyOrderFieldsVisible.and(isOrderPriceOverBalance as LiveData<Boolean>) }
        val allOrNothingVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val termsOfOrderVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val availableBalanceVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val orderValueVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val transactionFeeVisible: LiveData<Boolean> by lazy { buyOrderFieldsVisible }
        val orderTotalVisible: LiveData<Boolean> by lazy { buyOrderFieldsVisible }
        /**
         * Shown only for SELL when the share count is null or zero.
         */
        val noSharesInfoVisible: LiveData<Boolean?> by lazy { hasAvailableShares.combine(selectedOrderAction) { hasShares, action -> action == Order.Action.SELL && hasShares != true } }
        /**
         * The button is enabled only when the fields are visible, all values are loaded and the
         * network is connected.
         */
        val placeOrderButtonEnabled: LiveData<Boolean> by lazy { regularOrderFieldsVisible.and(allValuesForPlacingOrderLoaded).and(isNetworkConnected) }

        /**
         * Fired by placeOrderIfValid when validation fails.
         */
        val placeOrderEvent = MutableSingleLiveEvent<Void>()

        /**
         * teamName is read here when the state is constructed; a null team gives an empty message.
         */
        override val message = ValueLiveData(teamName)
    }

    // ------------------------------------------------------------------------
    // EVENT DISPATCHER
    // ------------------------------------------------------------------------

    inner class NewOrderEvents : PostingScreenActions() {

        /**
         * primaryEvent marks a valid order that exceeds the balance; secondaryEvent is sent after
         * a successful placement.
         */
        val primaryEvent = MutableSingleLiveEvent<Void>()
        val secondaryEvent = MutableSingleLiveEvent<Void>()
    }

    // ------------------------------------------------------------------------
    // VARIABLES
    // ------------------------------------------------------------------------

    override val events = NewOrderActions()
    val state = NewOrderState()
    override val accessor get() = state
    override val actions = NewOrderEvents()

    // Complex live data
    private val isOrderPriceOverBalance: LiveData<Boolean?> by lazy {
        // True only for BUY when both price and balance are known and the price is strictly above
        // the balance. A total of 105.0 against a balance of 100.0 gives true; equal values give
        // false.
        state.activeOrderPrice.combineThree(state.availableBalance, state.selectedOrderAction) { orderPrice, balance: Float?, action ->
            action == Order.Action.BUY && orderPrice != null && balance != null && orderPrice > balance
        }
    }
}
