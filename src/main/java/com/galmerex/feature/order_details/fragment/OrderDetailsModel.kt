/*
 * Holds the data for the order-details screen. It uses the injected order and order type, lazily
 * gets the user and team ids, and exposes the team, a live share stream, a live order stream and a
 * delete request. All injected fields must be set before any lazy property is read, because each
 * lazy block reads them on first access.
 */
package com.galmerex.feature.order_details.fragment

import android.arch.lifecycle.LiveData
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.di.injection.TeamStorage
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.Share
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.network.api.UserApiService
import com.galmerex.data.teamtrading.TeamTradingSteps
import com.galmerex.data.remote.firebase.database.user.orders.UserOrdersFlow
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity
import okhttp3.ResponseBody as ad
import javax.inject.Inject

class OrderDetailsModel @Inject constructor(): BaseRequestViewModel() {

    @Inject
    lateinit var apiService: UserApiService
    @Inject
    lateinit var userStorage: UserStorage
    @Inject
    lateinit var teamsStorage: TeamStorage
    @Inject
    lateinit var teamsSharesFlow: TeamTradingSteps
    @Inject
    lateinit var userOrdersFlow: UserOrdersFlow
    @Inject
    lateinit var orderObj: Order
    @Inject
    lateinit var orderTypeObj: OrderDetailsActivity.OrderType

    /**
     * The `!!` throws on first access if no user is stored, so `order` also fails in that case.
     */
    private val userId: String by lazy { userStorage.loadUser()!!.id }
    private val teamId: String by lazy { orderObj.teamId }

    val team: Team? by lazy { teamsStorage.loadTeam(teamId) }

    val currentShare: LiveData<Share> by lazy { teamsSharesFlow.createShareFlow().get(teamId) }

    /**
     * The order stream is looked up by the pair (user id, order id), so the same order id under
     * another user gives a different entry.
     */
    val order: LiveData<Order> by lazy { userOrdersFlow.createOrderFlow().get(Pair(userId, orderObj.id)) }

    fun cancelOrder(serverCallback: ApiCallback<ad>){
        // Hands the delete call and the caller's callback to the base class's
        // requestWithInterceptors; the response body reaches the caller only through that
        // callback.
        requestWithInterceptors(apiService.deleteOrder(orderObj.id), serverCallback)
    }

}
