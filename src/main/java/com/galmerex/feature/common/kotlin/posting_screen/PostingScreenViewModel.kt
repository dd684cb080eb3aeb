/*
 * Base view model for posting screens, tracking one request-progress flag and turning failed
 * request results into handler calls or snackbar messages. Inner classes give the fragment read
 * access through PostingScreenAccessor, plus navigation and event dispatch, and are exposed to the
 * parent through the overridden properties. A ResponseCallback subclass sets progress to true on
 * start and to false on success, error or completion. On error it maps the throwable to an
 * ErrorResponse, runs any registered code or reason handlers, and posts a default message only if
 * none of them ran.
 */
package com.galmerex.feature.common.kotlin.posting_screen

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.util.SparseArray
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.data.model.response.error.Domain
import com.galmerex.data.model.response.error.ErrorResponse
import com.galmerex.data.model.response.error.Reason
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.network.retrofit.ErrorResponseMapper
import com.galmerex.data.snackbar.SnackbarMessage
import com.galmerex.uk.R

abstract class PostingScreenViewModel(repository: BaseViewModel2) : BaseViewModel(repository) {

    /**
     * Keeps the constructor argument so the overridden repository getter can return it.
     */
    private val repository2 = repository

    /**
     * Single flag backing both the progress LiveData and the input-disabled LiveData; written only
     * through ResponseCallback.setProgress.
     */
    private val progress = MutableLiveData<Boolean>()

    open val events = PostingScreenEvents()

    open val accessor = PostingScreenAccessor()

    open val actions = PostingScreenActions()

    override val navigation: BaseViewModel.Navigation
        get() = events

    override val notifications: BaseViewModel.Notifications
        get() = accessor

    override val eventDispatcher: BaseViewModel.EventDispatcher
        get() = actions

    override val repository: BaseViewModel2
        get() = repository2

    open inner class PostingScreenEvents : BaseViewModel.Navigation()

    open inner class PostingScreenAccessor : BaseViewModel.Notifications() {

        fun getProgressLiveData(): LiveData<Boolean> {
            return progress
        }

        fun getInputsDisabledLiveData(): LiveData<Boolean> {
            // Same LiveData as progress, so inputs are disabled exactly while a request is in
            // progress.
            return progress
        }

    }

    open inner class PostingScreenActions : BaseViewModel.EventDispatcher()

    abstract inner class ResponseCallback<T> : ApiCallback<T> {

        private val className = ResponseCallback::class.simpleName

        private val errorCodeHandlers = SparseArray<() -> Unit>()

        private val domainHandlers = HashMap<Domain?, () -> Unit>()

        private val reasonHandlers = HashMap<Reason?, () -> Unit>()

        private var enabled = true

        /**
         * setUp runs during construction, after the handler maps above are created; an override
         * must not rely on properties declared in its own subclass, which are not yet initialized
         * at that point.
         */
        init {
            setUp()
        }

        protected open fun setUp() {}

        /**
         * Open so subclasses can stop this callback from changing progress; within this class
         * enabled stays true.
         */
        protected open fun isEnabled(): Boolean {
            return enabled
        }

        protected fun addErrorCodeHandler(errorCode: Int, errorHandler: () -> Unit) {
            errorCodeHandlers.put(errorCode, errorHandler)
        }

        protected fun addReasonHandler(errorReason: Reason, errorHandler: () -> Unit) {
            reasonHandlers.put(errorReason, errorHandler)
        }

        override fun onStart() {
            setProgress(true)
        }

        protected fun setProgress(inProgress: Boolean) {
            if (isEnabled()) {
                // postValue lets callbacks report from a background thread; observers receive the
                // value later on the main thread.
                progress.postValue(inProgress)
            }
        }

        override fun onSuccess(o: T) {
            setProgress(false)
        }

        override fun onError(throwable: Throwable) {
            setProgress(false)
            handleException(throwable)
        }

        protected open fun handleException(throwable: Throwable) {
            handleErrorResponse(ErrorResponseMapper.toErrorResponse(throwable))
        }

        // Shows a generic message only when no registered handler took care of the error
        protected fun handleErrorResponse(response: ErrorResponse?) {
            val codeHandlerInvoked: Boolean
            val detailsHandlerInvoked: Boolean

            // Code and detail handlers are both tried, so one error can run several handlers. For
            // example, code 409 with a registered code handler and a matching reason handler runs
            // both and shows no message. A null response goes straight to the default message.
            if (response != null) {
                codeHandlerInvoked = invokeErrorCodeHandler(response.errorCode)
                detailsHandlerInvoked = handleErrorDetails(response)
            } else {
                codeHandlerInvoked = false
                detailsHandlerInvoked = false
            }

            if (!codeHandlerInvoked && !detailsHandlerInvoked) {
                showErrorMessage(response)
            }
        }

        private fun invokeErrorCodeHandler(code: Int): Boolean {
            // SparseArray returns null for an unregistered code, which invokeHandler reports as
            // false.
            return invokeHandler(errorCodeHandlers[code])
        }

        private fun invokeHandler(handler: (() -> Unit)?): Boolean {
            var stop = false
            if (handler != null) {
                stop = true
                handler()
            }
            return stop
        }

        private fun handleErrorDetails(response: ErrorResponse): Boolean {
            var domainHandlerInvoked = false
            var reasonHandlerInvoked = false
            var handlerInvoked = false

            for (error in response.error) {
                // The invoke call sits before || so it runs for every error, even after an earlier
                // error has matched.
                domainHandlerInvoked = invokeDomainHandler(error.domain) || domainHandlerInvoked
                reasonHandlerInvoked = invokeReasonHandler(error.reason) || reasonHandlerInvoked
            }

            return domainHandlerInvoked || reasonHandlerInvoked || handlerInvoked
        }

        private fun invokeDomainHandler(domain: Domain?): Boolean {
            return invokeHandler(domainHandlers[domain])
        }

        private fun invokeReasonHandler(reason: Reason?): Boolean {
            return invokeHandler(reasonHandlers[reason])
        }

        protected fun showErrorMessage(response: ErrorResponse?) {
            // Example: 401 posts a one-shot session-expired message and sends the void event; 404
            // posts the unexpected-error message; 503 or a null response posts the
            // server-connection message.
            if (response != null && response.errorCode < 500) {
                if (response.errorCode == 401) {
                    accessor.singleLiveEvent.postValue(SnackbarMessage.WithResId(
                        R.string.error_session_expired_log_in_again,
                        SnackbarMessage.Type.ERROR
                    ))
                    actions.sendEvent(actions.voidEvent)
                } else {
                    accessor.permanentMessageSource.postValue(
                        SnackbarMessage.WithResId(
                            R.string.error_unexpected___,
                            SnackbarMessage.Type.ERROR
                        )
                    )
                }
            } else {
                accessor.permanentMessageSource.postValue(
                    SnackbarMessage.WithResId(
                        R.string.error_there_is_problem_with_server_connection,
                        SnackbarMessage.Type.ERROR
                    )
                )
            }
        }

        override fun onComplete() {
            setProgress(false)
        }

    }

}
