/*
 * Base view model that runs Rx Single requests off the main thread and reports their progress to
 * an ApiCallback. requestWithInterceptors also notifies ServerCallbackInterceptors at each stage
 * and runs handleError, which can start a maintenance check. It keeps its subscription in a
 * private CompositeDisposable, which onStop clears. request skips both of those and stores its
 * subscription in the injected global container instead. The injected fields must be set before
 * any request or logEvent call, or the lateinit access throws.
 */
package com.galmerex.architecture.base

import com.galmerex.data.analytics.AppsFlyerTracker
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.network.retrofit.ErrorResponseMapper
import com.galmerex.data.network.retrofit.RetrofitException
import com.galmerex.maintenance.MaintenanceController
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

abstract class BaseRequestViewModel : BaseViewModel2() {

    /**
     * Shared container selected by its name qualifier; subscriptions added here are not cleared by
     * this class's onStop.
     */
    @field:[Inject Named("globalCompositeDisposable")]
    lateinit var globalCompositeDisposable: CompositeDisposable
    @Inject
    lateinit var statusChecker: MaintenanceController
    @Inject
    lateinit var appsFlyer: AppsFlyerTracker

    /**
     * Owned by this instance and holds only the subscriptions made by requestWithInterceptors.
     */
    private val compositeDisposable = CompositeDisposable()

    protected fun <Data> requestWithInterceptors(
            request: Single<Data>,
            serverCallback: ApiCallback<Data>,
            vararg serverCallbackInterceptors: ServerCallbackInterceptor<Data>
    ) {
        // Each interceptor's shouldIntercept runs in array order before onStart and before the
        // request is subscribed.
        serverCallbackInterceptors.applyInterceptors { it.shouldIntercept() }

        serverCallback.onStart()
        // The request runs on an IO thread, and every observer callback below is delivered on the
        // Android main thread.
        val dataObserver = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose {
                    // Runs when the subscription is disposed, for example by clearSubscriptions,
                    // so interceptors see the cancel before the callback's onComplete.
                    serverCallbackInterceptors.applyInterceptors { it.shouldCancel() }
                    serverCallback.onComplete()
                }
                .subscribeWith(
                        object : DisposableSingleObserver<Data>() {
                            override fun onSuccess(data: Data) {
                                serverCallbackInterceptors.applyInterceptors { it.interceptData(data) }
                                serverCallback.onSuccess(data = data)
                            }

                            override fun onError(throwable: Throwable) {
                                // The maintenance check runs before the interceptors and the
                                // callback see the error.
                                handleError(throwable)
                                serverCallbackInterceptors.applyInterceptors { it.interceptError(throwable) }
                                serverCallback.onError(error = throwable)
                            }
                        }
                )
        compositeDisposable.add(dataObserver)
    }

    // Server-side error codes trigger a maintenance status check.
    private fun handleError(throwable: Throwable) {
        // Example: a RetrofitException with response code 503 falls in 500..599 and triggers the
        // check. A 404, a null response or any other Throwable does nothing.
        if (throwable is RetrofitException) throwable.response?.code()
                ?.let {
                    if (ServerErrorCodes.range.contains(it)) {
                        statusChecker.checkMaintenanceStatus()
                    }
                }
    }

    private fun <Data> Array<out ServerCallbackInterceptor<Data>>.applyInterceptors(
            predicate: (ServerCallbackInterceptor<Data>) -> Boolean
    ) {
        // Every interceptor is invoked, whatever the predicate returns, so all hooks run for their
        // side effects.
        forEach {
            predicate.invoke(it)
        }
    }

    /**
     * Unlike requestWithInterceptors, this skips handleError and the interceptors. Its
     * subscription goes to globalCompositeDisposable, so onStop here does not dispose it.
     */
    fun <Data> request(
            request: Single<Data>,
            serverCallback: ApiCallback<Data>
    ) {
        serverCallback.onStart()
        val dataObserver = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose {
                    serverCallback.onComplete()
                }
                .subscribeWith(
                        object : DisposableSingleObserver<Data>() {
                            override fun onSuccess(data: Data) {
                                serverCallback.onSuccess(data = data)
                            }

                            override fun onError(throwable: Throwable) {
                                serverCallback.onError(error = throwable)
                            }
                        }
                )
        globalCompositeDisposable.add(dataObserver)
    }

    fun logEvent(eventType: String, eventValues: Map<String, Any>) {
        appsFlyer.trackEvent(eventType, eventValues)
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        // clear rather than dispose keeps the container usable for requests made after onStop.
        compositeDisposable.clear()
    }

    override fun onStop() {
        super.onStop()
        // Stopping cancels in-flight intercepted requests, which fires their doOnDispose hooks.
        clearSubscriptions()
    }
}
