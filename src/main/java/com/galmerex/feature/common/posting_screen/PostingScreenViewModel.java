/*
 * Base view model for screens that send a request. It owns one inProgress LiveData, which views
 * reach through PostingScreenAccessor. Its inner RequestCallback drives that flag from the request
 * lifecycle: onStart sets it, and onSuccess, onError and onComplete clear it. On error it maps the
 * throwable to an ErrorResponse and tries the handlers the subclass registered, first by error
 * code and then by each error item's domain and reason. A default snackbar is shown only when none
 * of those handlers ran.
 */
package com.galmerex.feature.common.posting_screen;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.SparseArray;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.base.BaseViewModel2;
import com.galmerex.data.model.response.error.Domain;
import com.galmerex.data.model.response.error.Error;
import com.galmerex.data.model.response.error.ErrorResponse;
import com.galmerex.data.model.response.error.Reason;
import com.galmerex.data.network.ApiCallback;
import com.galmerex.data.network.retrofit.ErrorResponseMapper;
import com.galmerex.data.snackbar.SnackbarMessage;
import com.galmerex.uk.R;

import java.util.HashMap;
import java.util.Map;

public abstract class PostingScreenViewModel<
        Events extends PostingScreenViewModel.PostingScreenEvents,
        Accessor extends PostingScreenViewModel.PostingScreenAccessor,
        Flow extends BaseViewModel.Signals>
        extends BaseViewModel<Events, Accessor, Flow> {

    /**
     * Every RequestCallback created by this view model writes this single flag, so the value
     * posted last wins.
     */
    private final MutableLiveData<Boolean> inProgress = new MutableLiveData<>();

    public PostingScreenViewModel(BaseViewModel2 baseViewModel2) {
        super(baseViewModel2);
    }

    public class PostingScreenEvents extends BaseViewModel.EventContract {
        // No events yet
    }

    public class PostingScreenAccessor extends BaseViewModel.Channels {

        public LiveData<Boolean> getInProgress() {
            return inProgress;
        }
    }

    public abstract class RequestCallback<T> implements ApiCallback<T> {

        private final String tag = RequestCallback.class.getSimpleName();

        private SparseArray<ErrorHandler> errorCodeHandlers = new SparseArray<>();
        private Map<Domain, ErrorHandler> domainHandlers = new HashMap<>();
        private Map<Reason, ErrorHandler> reasonHandlers = new HashMap<>();

        private boolean progressEnabled;

        /**
         * registerHandlers and isProgressEnabled run from this constructor before a subclass's own
         * field initializers, so overrides must not rely on the subclass's instance fields.
         */
        public RequestCallback() {
            registerHandlers();
            progressEnabled = isProgressEnabled();
        }

        protected void putErrorCodeHandler(int errorCode, ErrorHandler errorHandler) {
            errorCodeHandlers.put(errorCode, errorHandler);
        }

        protected void putReasonHandler(Reason reason, ErrorHandler errorHandler) {
            reasonHandlers.put(reason, errorHandler);
        }

        @Override
        public void onStart() {
            setInProgress(true);
        }

        /**
         * Uses postValue, so a callback may fire on a background thread. When isProgressEnabled
         * returned false at construction, this callback never touches the flag.
         */
        protected void setInProgress(boolean inProgressNew) {
            if (progressEnabled) {
                inProgress.postValue(inProgressNew);
            }
        }

        @Override
        public void onSuccess(T data) {
            setInProgress(false);
        }

        @Override
        public void onError(final Throwable e) {
            setInProgress(false);
            handleThrowable(e);
        }

        protected void handleThrowable(Throwable e) {
            final ErrorResponse errorResponse = ErrorResponseMapper.toErrorResponse(e);
            handleErrorResponse(errorResponse);
        }

        /**
         * A null errorResponse skips every handler and goes straight to showErrorMessage.
         */
        protected void handleErrorResponse(ErrorResponse errorResponse) {
            boolean anyHandled = false;
            boolean errorCodeHandled = false;
            boolean errorItemsHandled = false;
            if (errorResponse != null) {
                // Both lookups run even when the code handler matched, so one error can fire a
                // code handler and item handlers together.
                errorCodeHandled = invokeErrorCodeHandler(errorResponse.getErrorCode());
                errorItemsHandled = invokeErrorItemHandlers(errorResponse);
                anyHandled = errorCodeHandled || errorItemsHandled;
            }
            if (!anyHandled) {
                showErrorMessage(errorResponse);
            }
        }

        private boolean invokeErrorCodeHandler(int errorCode) {
            // SparseArray.get returns null for an unregistered code, which invokeHandler reports
            // as not handled.
            ErrorHandler errorHandler = errorCodeHandlers.get(errorCode);
            return invokeHandler(errorHandler);
        }

        private boolean invokeHandler(ErrorHandler errorHandler) {
            if (errorHandler != null) {
                errorHandler.handleError();
                return true;
            }
            return false;
        }

        private boolean invokeErrorItemHandlers(ErrorResponse errorResponse) {
            boolean domainHandled = false;
            boolean reasonHandled = false;
            for (Error error : errorResponse.getError()) {
                // The handler call comes before ||, so every item's handlers still run after an
                // earlier match. For example, two items whose reasons are both registered fire
                // both handlers and return true.
                domainHandled = invokeDomainHandler(error.getDomain()) || domainHandled;
                reasonHandled = invokeReasonHandler(error.getReason()) || reasonHandled;
            }
            return domainHandled || reasonHandled;
        }

        private boolean invokeDomainHandler(Domain domain) {
            ErrorHandler domainHandler = domainHandlers.get(domain);
            return invokeHandler(domainHandler);
        }

        private boolean invokeReasonHandler(Reason reason) {
            ErrorHandler errorHandler = reasonHandlers.get(reason);
            return invokeHandler(errorHandler);
        }

        protected void showErrorMessage(ErrorResponse errorResponse) {
            // A null response or a code of 500 or more, such as 503, gives the server-connection
            // message.
            if (errorResponse == null || errorResponse.getErrorCode() >= 500) {
                postResult(new SnackbarMessage.WithResId(R.string.error_there_is_problem_with_server_connection, SnackbarMessage.Type.ERROR));
            } else {
                // A 401 posts the session-expired message through postError and then calls
                // triggerRefresh. Any other code, such as 404, gets the generic unexpected-error
                // message.
                if (errorResponse.getErrorCode() == 401) {
                    postError(new SnackbarMessage.WithResId(R.string.error_session_expired_log_in_again, SnackbarMessage.Type.ERROR));
                    triggerRefresh();
                } else {
                    postResult(new SnackbarMessage.WithResId(R.string.error_unexpected___, SnackbarMessage.Type.ERROR));
                }
            }
        }

        @Override
        public void onComplete() {
            setInProgress(false);
        }

        /**
         * Subclasses register handlers here through putErrorCodeHandler and putReasonHandler,
         * before any request starts.
         */
        protected void registerHandlers() {
            // Can be overridden to register handler instances
        }

        /**
         * Override to return false for requests that must not show progress; the value is read
         * once, in the constructor.
         */
        protected boolean isProgressEnabled() {
            return true;
        }
    }

    @FunctionalInterface
    public interface ErrorHandler {
        void handleError();
    }
}
