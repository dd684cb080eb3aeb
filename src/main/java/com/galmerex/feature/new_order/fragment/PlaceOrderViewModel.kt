/*
 * Backs placing an order for one team. It exposes live data for the user's owned and available
 * shares of that team, the team's current share, the wallet balance and the fee settings, and it
 * submits new orders. Dependencies arrive by field injection. Every derived value is a lazy
 * property built from them on first read, so nothing may be read before injection completes.
 * placeOrder packs its arguments with the injected team id into a request body and hands the same
 * details to the analytics object. It then passes the API call, the caller's callback and that
 * analytics object to the base class's request helper.
 */
package com.galmerex.feature.new_order.fragment

import android.arch.lifecycle.LiveData
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.di.injection.TeamStorage
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.request_body.OrderBody
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.Share
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.network.api.UserApiService
import com.galmerex.data.config.ConfigLiveObjects
import com.galmerex.data.teamtrading.TeamTradingSteps
import com.galmerex.data.ownedshares.SharesFlowFactory
import com.galmerex.data.repository.basic.di.WalletLiveData
import com.galmerex.feature.new_order.analytics.NewOrderAnalytics
import okhttp3.ResponseBody as ad
import javax.inject.Inject
import javax.inject.Named

class PlaceOrderViewModel @Inject constructor(

) : BaseRequestViewModel() {

    @Inject
    lateinit var apiService: UserApiService
    @Inject
    lateinit var userStorage: UserStorage
    @Inject
    lateinit var teamsStorage: TeamStorage
    @Inject
    lateinit var teamsSharesFlow: TeamTradingSteps
    @Inject
    lateinit var userSharesFlow: SharesFlowFactory
    @Inject
    lateinit var userWalletFlow: WalletLiveData
    @Inject
    lateinit var configFlow: ConfigLiveObjects
    @Inject
    lateinit var orderAction: Order.Action

    /**
     * Identifies the team that every flow and order in this view model targets.
     */
    @Inject
    @Named("teamIdArg")
    lateinit var teamId: String
    @Inject
    lateinit var placeOrderTrackerInterceptor: NewOrderAnalytics

    /**
     * Throws NullPointerException on first read if loadUser returns null, so a stored user is
     * required before any user-scoped property below is touched.
     */
    private val userId: String by lazy { userStorage.loadUser()!!.id }

    /**
     * Looked up once by teamId and may be null; the analytics event then receives a null team
     * name.
     */
    val team: Team? by lazy { teamsStorage.loadTeam(teamId) }

    /**
     * Keyed by the (userId, teamId) pair, so reading it also forces userId.
     */
    val ownedSharesAmount: LiveData<Int> by lazy {
        userSharesFlow.amountFlow().create(Pair(userId, teamId))
    }
    val availableSharesAmount: LiveData<Int> by lazy {
        userSharesFlow.availableAmountFlow().create(Pair(userId, teamId))
    }
    val currentShare: LiveData<Share> by lazy {
        teamsSharesFlow.createShareFlow().create(teamId)
    }
    val availableBalance: LiveData<Float> by lazy {
        userWalletFlow.availableData.start(userId)
    }

    /**
     * Both config flows are keyed by Unit, since neither depends on the user or the team.
     */
    val transactionFeeRate: LiveData<Float> by lazy { configFlow.createTransactionFeeRate().create(Unit) }
    val transactionFeeCap: LiveData<Float> by lazy { configFlow.createFeeCap().create(Unit) }

    fun placeOrder(
        type: Order.Type,
        action: Order.Action,
        quantity: Int,
        useAutoRenew: Boolean,
        priceLimit: Float?,
        postingServerCallback: ApiCallback<ad>
    ) {
        // Type and action are sent as their enum constant names, and priceLimit is passed through
        // even when null.
        val orderBody = OrderBody(
            teamId,
            type.name,
            action.name,
            quantity,
            useAutoRenew,
            priceLimit
        )
        // currentShare.value is a snapshot taken at this moment and is null until that flow has
        // emitted.
        placeOrderTrackerInterceptor.setEventData(
            currentShare.value, team?.name, teamId,
            type, action, quantity, useAutoRenew, priceLimit)
        // The analytics object gets its event data above and is then passed here as an
        // interceptor, so setEventData must run before the request starts.
        requestWithInterceptors(
            apiService.createOrder(orderBody),
            postingServerCallback,
            placeOrderTrackerInterceptor)
    }
}
