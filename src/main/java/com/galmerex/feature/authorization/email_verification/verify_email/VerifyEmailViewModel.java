/*
 * Backs the verify-email screen. Actions drives behaviour, States is the screen accessor type, and
 * Signals exposes one-shot events. triggerResend only raises resendTrigger for an observer, while
 * resendEmail runs the use case and, on success, raises resendSucceeded. The inner classes are
 * non-static, so they read and fire the outer view model's event fields, and the same use case
 * instance is handed to the superclass.
 */
package com.galmerex.feature.authorization.email_verification.verify_email;

import com.brimedor.livedata.single.MutableSingleLiveEvent;
import com.brimedor.livedata.single.SingleLiveEvent;
import com.galmerex.architecture.BaseViewModel;
import com.galmerex.data.snackbar.SnackbarMessage;
import com.galmerex.feature.common.posting_screen.PostingScreenViewModel;
import com.galmerex.uk.R;

import okhttp3.ResponseBody;

public class VerifyEmailViewModel extends PostingScreenViewModel<VerifyEmailViewModel.Actions, VerifyEmailViewModel.States, VerifyEmailViewModel.Signals>
{
    /**
     * Fired with no payload to announce that a resend was requested; firing it sends nothing by
     * itself.
     */
    private MutableSingleLiveEvent<Void> resendTrigger = new MutableSingleLiveEvent<>();

    /**
     * Fired only from the request callback's onSuccess.
     */
    private MutableSingleLiveEvent<Void> resendSucceeded = new MutableSingleLiveEvent<>();

    private ResendVerificationEmailUseCase resendUseCase;

    /**
     * Package-private, so instances come from VerifyEmailViewModelFactory in this package.
     */
    VerifyEmailViewModel(ResendVerificationEmailUseCase resendUseCase)
    {
        super(resendUseCase);
        this.resendUseCase = resendUseCase;
    }

    @Override
    protected Actions createEvents()
    {
        return new Actions();
    }

    @Override
    protected States createChannels()
    {
        return new States();
    }

    @Override
    protected Signals createSignals()
    {
        return new Signals();
    }

    public class Actions extends PostingScreenViewModel.PostingScreenEvents
    {
        public void triggerResend()
        {
            resendTrigger.call();
        }

        /**
         * Sends the request through the use case. Only HTTP 400 is mapped here, to an error
         * snackbar; other outcomes go to RequestCallback's own handling.
         */
        public void resendEmail()
        {
            resendUseCase.execute(new RequestCallback<ResponseBody>()
            {
                @Override
                protected void registerHandlers()
                {
                    // HTTP 400: the verification email could not be resent
                    putErrorCodeHandler(400, () -> showResendError());
                }

                private void showResendError()
                {
                    VerifyEmailViewModel.this.postError(new SnackbarMessage.WithResId(R.string.error_resend_verification_email_request_failed,
                            SnackbarMessage.Type.ERROR));
                }

                @Override
                public void onSuccess(ResponseBody response)
                {
                    // The superclass runs before the event fires, so its success handling happens
                    // first.
                    super.onSuccess(response);
                    resendSucceeded.call();
                }
            });
        }
    }

    public class States extends PostingScreenViewModel.PostingScreenAccessor
    {
    }

    public class Signals extends BaseViewModel.Signals
    {
        /**
         * Exposed as the read-only SingleLiveEvent type, so observers cannot fire it.
         */
        public SingleLiveEvent<Void> getResendTrigger()
        {
            return resendTrigger;
        }

        public SingleLiveEvent<Void> getResendSucceeded()
        {
            return resendSucceeded;
        }
    }
}
