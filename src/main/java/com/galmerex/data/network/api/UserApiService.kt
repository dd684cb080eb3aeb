/*
 * Retrofit declarations for signed-in user actions, served through NetworkModule's authorized
 * client. Relative paths resolve against apiUrl(). Most return the raw ResponseBody; profile
 * details are parsed by Moshi into User.
 */
package com.galmerex.data.network.api

import com.galmerex.data.model.request_body.OrderBody
import com.galmerex.data.model.request_body.ReadNotificationsBody
import com.galmerex.data.model.user_data.User
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApiService {

    @POST("order")
    fun createOrder(@Body body: OrderBody): Single<ResponseBody>

    /**
     * Retrofit substitutes id into the path, URL-encoding it.
     */
    @DELETE("order/{id}")
    fun deleteOrder(@Path("id") id: String): Single<ResponseBody>

    @GET("profile/details")
    fun getProfileDetails(): Single<User>

    @PUT("profile/change-password")
    fun changePassword(@Body body: Map<String, String>): Single<ResponseBody>

    @PUT("notifications")
    fun markNotificationsRead(@Body body: ReadNotificationsBody): Single<ResponseBody>

    @POST("user/logout")
    fun logout(): Single<ResponseBody>

    @GET("user/deactivate")
    fun deactivateUser(): Single<ResponseBody>

    companion object
}
