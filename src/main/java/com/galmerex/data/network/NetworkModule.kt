/*
 * Dagger wiring for the app's HTTP stack and a few shared singletons. Each OkHttp client starts
 * from its own fresh builder carrying timeouts and the version headers. The unauthorized client
 * backs AuthApiService. The authorized client also adds AuthInterceptor and backs UserApiService.
 * AuthInterceptor refreshes tokens through AuthApiService, so refresh calls travel on the
 * unauthorized client and never re-enter the interceptor. Both Retrofit services share apiUrl(),
 * Moshi conversion and ErrorHandlingCallAdapterFactory.
 */
package com.galmerex.data.network

import android.content.Context
import android.net.ConnectivityManager
import com.appsflyer.AppsFlyerLib
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.galmerex.data.di.injection.AuthTokenStorage
import com.galmerex.data.model.user_data.AuthenticationTokens
import com.galmerex.data.network.api.AuthApiService
import com.galmerex.data.network.api.UserApiService
import com.galmerex.data.network.retrofit.ErrorHandlingCallAdapterFactory
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// The game server's base URL: the system property galmerex.api.url (the start command and tests point it at the
// in-process stand-in), by default the production host.
private fun apiUrl(): String = System.getProperty("galmerex.api.url", "https://api.app.example")

@Module
class NetworkModule {

    // Every request on either client gets the platform and version headers. header() replaces any
    // value already set under the same name rather than adding a second one.
    @Provides
    @Singleton
    @Named("version")
    fun provideVersionInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                val request = original.newBuilder()
                    .header("platform", "Android")
                    .header("version", "1.0.3")
                    .build()
                return chain.proceed(request)
            }
        }
    }

    // Level.BODY logs request and response lines, headers and full bodies.
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        return interceptor
    }

    // This provider is unscoped, so each client gets a new builder. addInterceptor on the
    // authorized client therefore cannot leak into the unauthorized one. Turning off
    // retryOnConnectionFailure stops OkHttp from silently resending a request after a failed
    // connection. The three 10-second timeouts bound connect, read and write separately.
    @Provides
    fun provideClientBuilder(
        loggingInterceptor: HttpLoggingInterceptor,
        @Named("version") versionInterceptor: Interceptor
    ): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .apply { addInterceptor(versionInterceptor) }
    }

    // Carries only the version interceptor, so login, registration and refresh calls go out with
    // no Authorization header.
    @Provides
    @Singleton
    @Named("unauthorized")
    fun provideUnauthorizedClient(
        builder: OkHttpClient.Builder
    ): OkHttpClient {
        return builder
            .build()
    }

    // Authenticated endpoints ride the authorized client, so each call gets the stored token and
    // one refresh attempt on 401.
    @Provides
    @Singleton
    fun provideApiService(@Named("authorized") httpClient: OkHttpClient): UserApiService {
        return Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create())
            .baseUrl(apiUrl())
            .build()
            .create(UserApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthApiService(@Named("unauthorized") httpClient: OkHttpClient): AuthApiService {
        return Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create())
            .baseUrl(apiUrl())
            .build()
            .create(AuthApiService::class.java)
    }

    // One CompositeDisposable for the whole app, injected by the globalCompositeDisposable name.
    @Provides
    @Singleton
    @Named("globalCompositeDisposable")
    fun provideCompositeDisposable() = CompositeDisposable()

    @Provides
    @Singleton
    fun provideConnectivityManager(context: Context): ConnectivityManager {
        // Needs a Context bound elsewhere in the graph; the cast holds because
        // CONNECTIVITY_SERVICE returns a ConnectivityManager.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    @Singleton
    fun provideAppsFlyer(): AppsFlyerLib {
        return AppsFlyerLib.getInstance()
    }

    // Whoever injects FirebaseDatabase also triggers the DateTime mapper registration, and this
    // happens before they receive the database.
    @Provides
    @Singleton
    fun provideFirebaseDatabase(firebaseSetup: DateTimeAdapterRegistrar): FirebaseDatabase {
        val database = FirebaseDatabase.getInstance()
        firebaseSetup.register()
        return database
    }

    @Provides
    @Singleton
    fun provideFirebaseSetup(): DateTimeAdapterRegistrar {
        return DateTimeAdapterRegistrar()
    }

    // Interceptors run in the order added, so the version headers are already on the request that
    // AuthInterceptor sees. They stay on every retry it sends.
    @Named("authorized")
    @Provides
    @Singleton
    fun provideAuthorizedClient(
        builder: OkHttpClient.Builder,
        @Named("authorized") authorizationInterceptor: Interceptor
    ) = builder
        .addInterceptor(authorizationInterceptor)
        .build()

    // Takes AuthApiService, which is built on the unauthorized client, so the refresh call does
    // not loop back through this interceptor.
    @Named("authorized")
    @Provides
    @Singleton
    fun provideAuthInterceptor(
        sessionStorage: AuthTokenStorage,
        firebaseAuth: FirebaseAuth,
        unauthorizedApiService: AuthApiService
    ): Interceptor {
        return AuthInterceptor(sessionStorage, firebaseAuth, unauthorizedApiService)
    }

    // Adds the stored access token to each request; on a 401 it refreshes the tokens once and retries.
    class AuthInterceptor(
        private val sessionStorage: AuthTokenStorage,
        private val firebaseAuth: FirebaseAuth,
        private val authApi: AuthApiService
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val tokens = sessionStorage.loadTokens()

            // With no stored tokens the request passes through untouched, and a 401 is returned to
            // the caller without any refresh.
            if (tokens == null) {
                return chain.proceed(original)
            }

            val authorizedRequest = addAuthHeader(original, tokens)
            return retryOnUnauthorized(chain, original, authorizedRequest, tokens)
        }

        /**
         * A null tokenType falls back to Bearer. For example, tokenType null with accessToken abc
         * gives "Bearer abc". Building from the original request each time means a retry replaces
         * the header instead of stacking a second one.
         */
        private fun addAuthHeader(original: Request, tokens: AuthenticationTokens): Request {
            val tokenType = tokens.tokenType ?: "Bearer"
            val headerValue = "$tokenType ${tokens.accessToken}"
            return original.newBuilder()
                .header("Authorization", headerValue)
                .build()
        }

        private fun retryOnUnauthorized(
            chain: Interceptor.Chain,
            original: Request,
            authorizedRequest: Request,
            tokens: AuthenticationTokens
        ): Response {
            val response = chain.proceed(authorizedRequest)
            // Only a 401 triggers a refresh; every other status, including 403, goes back as
            // received. The failed response is closed to release its connection before the chain
            // is called again.
            return if (response.code() == 401) {
                response.close()
                refreshAndRetry(chain, original, authorizedRequest, tokens)
            } else {
                response
            }
        }

        /**
         * On success the new tokens are saved, Firebase signs in with the new custom token, and
         * the request is resent with the new header. The Task returned by signInWithCustomToken
         * isn't awaited, so the retry can leave before sign-in finishes. When refresh yields
         * nothing, the old request is resent once and its response returned whatever its code.
         * Either way, one call refreshes at most once.
         */
        private fun refreshAndRetry(
            chain: Interceptor.Chain,
            original: Request,
            authorizedRequest: Request,
            tokens: AuthenticationTokens
        ): Response {
            val refreshedTokens = refreshTokens(tokens)
            if (refreshedTokens != null) {
                sessionStorage.saveTokens(refreshedTokens)
                firebaseAuth.signInWithCustomToken(refreshedTokens.firebaseToken)
                val newAuthRequest = addAuthHeader(original, refreshedTokens)
                return chain.proceed(newAuthRequest)
            }
            return chain.proceed(authorizedRequest)
        }

        /**
         * Runs synchronously on the interceptor's thread. body() is null for a non-2xx reply,
         * which leads to the fallback resend. An IOException from execute() propagates out of
         * intercept().
         */
        private fun refreshTokens(tokens: AuthenticationTokens): AuthenticationTokens? {
            return authApi.refreshToken(
                accessToken = tokens.accessToken,
                refreshToken = tokens.refreshToken
            ).execute().body()
        }
    }
}
