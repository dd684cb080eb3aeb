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
import com.brimedor.livedata.operators.extensions.orFalse
import com.brimedor.livedata.extensions.toMediator
import com.brimedor.livedata2.ValueLiveData
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.data.model.response.error.Reason
import com.galmerex.data.model.trading.Order
import com.galmerex.data.snackbar.SnackbarMessage
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenViewModel
import com.galmerex.uk.R
import com.galmerex.util.allNotNull
import okhttp3.ad
import java.net.HttpURLConnection

class NewOrderViewModel(override val repository: PlaceOrderViewModel) :
        PostingScreenViewModel(repository) {

    // ------------------------------------------------------------------------
    // VIEW INTERACTION METHODS
    // ------------------------------------------------------------------------

    inner class NewOrderActions : PostingScreenEvents() {

        fun placeOrderIfValid(amount: Int, limitPrice: Float?) {
            if (isAmountValid(amount, limitPrice)) {
                if (isOrderPriceOverBalance.value != true) {
                    submitOrder()
                } else {
                    events.primaryEvent.clearValue()
                }
            } else {
                state.placeOrderEvent.clearValue()
            }
        }

        // --- Private methods ---

        private fun isAmountValid(amount: Int, limitPrice: Float?) =
                (amount > 0 && amount <= state.inputAmountMax.value ?: 100000)
                        && (limitPrice?.let { it > 0 && it <= (state.maxLimitPrice.value ?: 1000f) } ?: true)

        private fun submitOrder() {
            val type = state.selectedOrderType.value
            val action = state.selectedOrderAction.value
            val limitPrice = getLimitPriceFor(type)
            val allOrNothingValue = state.allOrNothing.value
            val amount = state.amountInput.value

            if (allNotNull(type, action, allOrNothingValue, amount)) {
                repository.placeOrder(type!!, action!!, amount!!, allOrNothingValue!!, limitPrice, object : ResponseCallback<ad>() {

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

                    override fun onSuccess(response: ad) {
                        super.onSuccess(response)

                        events.sendEvent(events.secondaryEvent)
                    }
                })
            }
        }

        private fun getLimitPriceFor(type: Order.Type?) = if (type == Order.Type.LIMIT) {
            state.inputLimitPrice.value
        } else {
            null
        }

        fun placeOrder() = submitOrder()

        fun setOrderType(selectedOrderType: Order.Type) = state.selectedOrderType.setValue(selectedOrderType)

        fun setOrderAction(selectedOrderAction: Order.Action) = state.selectedOrderAction.setValue(selectedOrderAction)

        fun setAmount(amount: Int) = state.amountInput.postValue(amount)

        fun setLimitPrice(limitPrice: Float) = state.inputLimitPrice.postValue(limitPrice)

        fun setAllOrNothing(allOrNothing: Boolean) = state.allOrNothing.postValue(allOrNothing)
    }

    // ------------------------------------------------------------------------
    // DATA STATE
    // ------------------------------------------------------------------------

    inner class NewOrderState : PostingScreenAccessor() {

        private val isDataReset: LiveData<Boolean> by lazy { negate(isDataLoaded) }
        private val allValuesForPlacingOrderLoaded: LiveData<Boolean> by lazy { allOf(activeSingleSharePrice, ownedSharesAmount, availableSharesToSellAmount, availableBalance, orderValue) }

        // -----------------------------
        // Calculated boolean values
        // -----------------------------
        private val hasAvailableShares: LiveData<Boolean> by lazy { map(availableSharesToSellAmount) { amount -> amount != null && amount > 0 } }

        // -----------------------------
        // Calculated single values
        // -----------------------------
        private val activeSingleSharePrice: LiveData<Float?> by lazy { combineThree(currentPrice, inputLimitPrice, selectedOrderType) { price, limitPrice, type -> if (type == Order.Type.LIMIT) limitPrice else price } }
        val activeOrderPrice: LiveData<Float?> by lazy { combineThree(orderValue, orderTotal, selectedOrderAction) { value, total, action -> if (action == Order.Action.BUY) total else value } }
        val ownedSharesAmount: LiveData<Int> by lazy { clearWhen(toMediator(map(repository.ownedShares) { it ?: 0 }), isDataReset) }
        val availableSharesToSellAmount: LiveData<Int> by lazy { clearWhen(toMediator(map(repository.availableShares) { it ?: 0 }), isDataReset) }
        val currentPriceLabel: LiveData<Int> by lazy { map(selectedOrderAction) { action -> if (action == Order.Action.SELL) R.string.new_order_current_sell_price else R.string.new_order_current_buy_price } }
        val currentPrice: LiveData<Float?> by lazy { combine(clearWhen(repository.share, isDataReset), selectedOrderAction) { share, action -> if (action == Order.Action.SELL) share?.sellPrice else share?.buyPrice } }
        val shareValueChange: LiveData<Float?> by lazy { map(repository.share) { share -> share?.valueChange } }

        // -----------------------------
        // State values (model)
        // -----------------------------
        val selectedOrderAction = ValueLiveData(repository.initialOrderAction)
        val selectedOrderType = ValueLiveData(defaultOrderType())
        val amountInput = ValueLiveData(1)
        val inputAmountMax: LiveData<Int?> by lazy { combine(availableSharesToSellAmount, selectedOrderAction) { availableAmount, action -> if (action == Order.Action.SELL) availableAmount else null } }

        // Follows the current price until a value other than the 1.0 placeholder has been set
        val inputLimitPrice: MutableLiveData<Float?> by lazy {
            var priceInitialized = false
            combine(ValueLiveData(1.0f), currentPrice) { defaultPrice, latestPrice ->
                val currentValue = inputLimitPrice.value
                if (!priceInitialized && latestPrice != null && (currentValue == null || currentValue == 1.0f)) {
                    priceInitialized = true
                    latestPrice
                } else if (currentValue != null) {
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
        val availableBalance: LiveData<Float> by lazy { clearWhen(repository.balance, isDataReset) }
        val orderValue: LiveData<Float?> by lazy { combineWith(activeSingleSharePrice, amountInput) { price, amount -> if (price != null && amount != null) price * amount else null } }
        private val minimumTransactionFee: LiveData<Float> = repository.minimumTransactionFee
        val transactionFeeRate: LiveData<Float> = repository.transactionFeeRate
        val transactionFeeValue: LiveData<Float?> by lazy { combineThree(orderValue, transactionFeeRate, minimumTransactionFee) { value, feeRate, minimumFee -> maxOf((value ?: 0f) * (feeRate ?: 0f), minimumFee ?: 0f) } }
        val orderTotal: LiveData<Float?> by lazy { combineWith(orderValue, transactionFeeValue) { value, fee -> if (value != null && fee != null) value + fee else null } }

        // -----------------------------
        // General values
        // -----------------------------
        val teamName: String by lazy { repository.team?.name ?: "" }

        // -----------------------------
        // Visibility values
        // -----------------------------
        val placeOrderButtonTextResId: LiveData<Int> by lazy { map(allValuesForPlacingOrderLoaded) { loaded -> if (loaded == true) R.string.new_order_place_order else R.string.new_order_loading } }
        private val regularOrderFieldsVisible: LiveData<Boolean> by lazy { or(orFalse(hasAvailableShares), equalTo(selectedOrderAction, Order.Action.BUY)) }
        private val buyOrderFieldsVisible: LiveData<Boolean> by lazy { and(regularOrderFieldsVisible, equalTo(selectedOrderAction, Order.Action.BUY)) }
        val availableSharesAmountVisible: LiveData<Boolean> by lazy { equalTo(selectedOrderAction, Order.Action.SELL) }
        val inputTypeVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val inputAmountVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val inputLimitPriceExpanded: LiveData<Boolean> by lazy { equalTo(selectedOrderType, Order.Type.LIMIT) }
        val inputLimitPriceVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val orderPriceOverBalanceVisible: LiveData<Boolean> by lazy { and(buyOrderFieldsVisible, isOrderPriceOverBalance) }
        val allOrNothingVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val termsOfOrderVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val availableBalanceVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val orderValueVisible: LiveData<Boolean> by lazy { regularOrderFieldsVisible }
        val transactionFeeVisible: LiveData<Boolean> by lazy { buyOrderFieldsVisible }
        val orderTotalVisible: LiveData<Boolean> by lazy { buyOrderFieldsVisible }
        val noSharesInfoVisible: LiveData<Boolean> by lazy { combine(hasAvailableShares, selectedOrderAction) { hasShares, action -> action == Order.Action.SELL && hasShares != true } }
        val placeOrderButtonEnabled: LiveData<Boolean> by lazy { and(and(regularOrderFieldsVisible, allValuesForPlacingOrderLoaded), isDataLoaded) }

        val placeOrderEvent = MutableSingleLiveEvent<Void>()

        override val title = ValueLiveData<String>(repository.team?.name)
    }

    // ------------------------------------------------------------------------
    // EVENT DISPATCHER
    // ------------------------------------------------------------------------

    inner class NewOrderEvents : EventDispatcher() {

        val primaryEvent = MutableSingleLiveEvent<Void>()
        val secondaryEvent = MutableSingleLiveEvent<Void>()
    }

    // ------------------------------------------------------------------------
    // VARIABLES
    // ------------------------------------------------------------------------

    override val actions = NewOrderActions()
    override val state = NewOrderState()
    override val events = NewOrderEvents()

    // Complex live data
    private val isOrderPriceOverBalance: LiveData<Boolean> by lazy {
        combineThree(state.activeOrderPrice, state.availableBalance, state.selectedOrderAction) { orderPrice, balance, action ->
            action == Order.Action.BUY && orderPrice != null && balance != null && orderPrice > balance
        }
    }
}
