/*
 * Retrofit declarations for calls made before a user is authorized: account creation, sign-in,
 * recovery, token refresh and a status check. NetworkModule serves them through the client without
 * AuthInterceptor. The form-encoded calls fill grant type and client id from default parameters.
 * Most return an RxJava Single. refreshToken returns a plain Call so the interceptor can run it
 * synchronously.
 */
package com.galmerex.data.network.api

import com.galmerex.data.model.response.StatusResponse
import com.galmerex.data.model.user_data.AuthenticationResponse
import com.galmerex.data.model.user_data.AuthenticationTokens
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApiService {

    @FormUrlEncoded
    @POST("user/register")
    fun register(
        @Field("email") email: String,
        @Field("username") name: String,
        @Field("password") password: String,
        @Field("grantType") grantType: String = "password",
        @Field("clientId") clientId: String = "Android"
    ): Single<ResponseBody>

    @POST("user/resend-email")
    fun resendEmail(@Body body: Map<String, String>): Single<ResponseBody>

    @FormUrlEncoded
    @POST("oauth/login")
    fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password",
        @Field("clientId") clientId: String = "Android"
    ): Single<AuthenticationResponse>

    @POST("user/forgot-password")
    fun forgotPassword(@Body body: Map<String, String>): Single<ResponseBody>

    /**
     * Returns Call instead of Single, since AuthInterceptor needs the tokens inline before it
     * resends the request.
     */
    @FormUrlEncoded
    @POST("oauth/refresh-token")
    fun refreshToken(
        @Field("accessToken") accessToken: String,
        @Field("refreshToken") refreshToken: String,
        @Field("grantType") grantType: String = "refresh_token",
        @Field("clientId") clientId: String = "Android"
    ): Call<AuthenticationTokens>

    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path the
     * base URL carries.
     */
    @GET("/api/status")
    fun getApiStatus(): Single<StatusResponse>

    companion object
}
