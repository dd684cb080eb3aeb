/*
 * Backs the forgot-password confirmation screen. Its Actions let the view ask for a resend and
 * send a new password-reset request for a login through ForgotPasswordRepository. Observables
 * expose one-shot events for the resend request and for a successful reset. The three inner
 * classes are non-static, so they share the view model's two event fields and repository, and they
 * are built through the overridden create hooks. An HTTP 400 reply posts an error snackbar instead
 * of firing the completion event.
 */
package com.galmerex.feature.authorization.forgot_password.confirm;

import com.brimedor.livedata.single.MutableSingleLiveEvent;
import com.brimedor.livedata.single.SingleLiveEvent;
import com.galmerex.data.snackbar.SnackbarMessage;
import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordRepository;
import com.galmerex.feature.common.posting_screen.PostingScreenViewModel;
import com.galmerex.uk.R;

import okhttp3.ResponseBody;

public class ForgotPasswordConfirmViewModel extends PostingScreenViewModel<ForgotPasswordConfirmViewModel.Actions, ForgotPasswordConfirmViewModel.Results, ForgotPasswordConfirmViewModel.Observables> {

    /**
     * Only Actions writes these events, and Observables hands them out as the read-only
     * SingleLiveEvent type.
     */
    private MutableSingleLiveEvent<Void> resendRequested = new MutableSingleLiveEvent<>();
    private MutableSingleLiveEvent<Void> resendCompleted = new MutableSingleLiveEvent<>();

    private final ForgotPasswordRepository repository;

    @Override
    protected ForgotPasswordConfirmViewModel.Actions createEvents() {
        return newActions();
    }

    @Override
    protected ForgotPasswordConfirmViewModel.Results createChannels() {
        return newResults();
    }

    @Override
    protected ForgotPasswordConfirmViewModel.Observables createSignals() {
        return newObservables();
    }

    ForgotPasswordConfirmViewModel(ForgotPasswordRepository repository) {
        // The repository goes both to the base class and to this field, which the Actions request
        // uses.
        super(repository);
        this.repository = repository;
    }

    /**
     * Inner classes need an enclosing instance, so these protected builders create them from this
     * view model and can be overridden to return subclasses.
     */
    protected ForgotPasswordConfirmViewModel.Actions newActions() {
        return new ForgotPasswordConfirmViewModel.Actions();
    }

    protected ForgotPasswordConfirmViewModel.Results newResults() {
        return new ForgotPasswordConfirmViewModel.Results();
    }

    protected ForgotPasswordConfirmViewModel.Observables newObservables() {
        return new ForgotPasswordConfirmViewModel.Observables();
    }

    public class Actions extends PostingScreenEvents {

        public void requestResend() {
            resendRequested.call();
        }

        public void resetPassword(final String login) {
            repository.requestPasswordReset(login, new RequestCallback<ResponseBody>() {

                @Override
                protected void registerHandlers() {
                    // A rejected resend (HTTP 400) is reported with an error snackbar.
                    putErrorCodeHandler(400, this::showResendFailure);
                }

                private void showResendFailure() {
                    // The call is qualified with the outer instance so the error is posted by the
                    // view model rather than looked up on the anonymous callback.
                    ForgotPasswordConfirmViewModel.this.postError(new SnackbarMessage.WithResId(R.string.error_resend_reset_password_request_failed, SnackbarMessage.Type.ERROR));
                }

                @Override
                public void onSuccess(ResponseBody response) {
                    // Base success handling runs before resendCompleted fires, so observers get
                    // the event only after that handling returns.
                    super.onSuccess(response);
                    resendCompleted.call();
                }

            });
        }
    }

    public class Results extends PostingScreenAccessor {

    }

    public class Observables extends Signals {

        public SingleLiveEvent<Void> getResendRequested() {
            return resendRequested;
        }

        public SingleLiveEvent<Void> getResendCompleted() {
            return resendCompleted;
        }
    }

}
