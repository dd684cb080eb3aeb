/*
 * Holds the state of the registration credentials step. It validates email, email confirmation and
 * username, with the base class covering the passwords, and exposes a per-field error string
 * resource as LiveData. The view calls Actions methods and reads Sources, and RegisterActivity
 * observes the one-shot Events. Each check stores a Boolean, after which the action runs
 * refreshValidity; isValid folds these together with the base checks, the server-side username
 * flag and the terms box. Registering sends the email, username and password through
 * RegisterCredentialsUseCase and maps taken-email or taken-username replies back onto the field
 * errors.
 */
package com.galmerex.feature.authorization.register.step.credentials;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.brimedor.livedata.single.MutableSingleLiveEvent;
import com.brimedor.livedata.single.SingleLiveEvent;
import com.brimedor.livedata.extensions.AllSourcesKt;
import com.galmerex.architecture.BaseViewModel;
import com.galmerex.data.livedata2.IntLiveData;
import com.galmerex.data.livedata2.MutableIntLiveData;
import com.galmerex.data.model.response.error.Reason;
import com.galmerex.feature.common.validation_screen.set_password.SetPasswordValidatedViewModel;
import com.galmerex.ui.appbar.ClickCallback;
import com.galmerex.uk.R;
import com.galmerex.util.NullChecks;
import com.galmerex.util.StringChecksKt;
import com.galmerex.util.StringValidator;

import okhttp3.ResponseBody;

public class CredentialsViewModel
        extends SetPasswordValidatedViewModel<CredentialsViewModel.Actions, CredentialsViewModel.Sources, CredentialsViewModel.Events> {

    //region Errors for TextInputLayout
    final private MutableIntLiveData emailError = new MutableIntLiveData(),
            emailConfirmError = new MutableIntLiveData();
    /**
     * Each username rule reports to its own error source so several can be set at once; they are
     * merged just below.
     */
    final private MutableIntLiveData usernameCharsError = new MutableIntLiveData(),
            usernameStartError = new MutableIntLiveData(),
            usernameEndError = new MutableIntLiveData(),
            usernameLengthError = new MutableIntLiveData(),
            usernameTakenError = new MutableIntLiveData();
    //endregion

    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    /**
     * Merged with AllSourcesKt.firstNonNull, with the sources in the order length, characters,
     * start, end, taken, so the view observes one username error.
     */
    private final LiveData<Integer> usernameErrors = AllSourcesKt.firstNonNull(usernameLengthError, usernameCharsError, usernameStartError, usernameEndError, usernameTakenError);

    //region Events
    final private MutableSingleLiveEvent<Void> submitReset = new MutableSingleLiveEvent<>(),
            termsRequested = new MutableSingleLiveEvent<>();
    private final MutableSingleLiveEvent<String> errorMessages = new MutableSingleLiveEvent<>();
    private final MutableSingleLiveEvent<Void> navigateToLogin = new MutableSingleLiveEvent<>();
    //endregion

    //region FieldsError validation
    private Boolean emailValid, emailsMatch;
    private Boolean usernameValid, usernameStartValid, usernameEndValid, usernameLengthValid;
    /**
     * Starting false means registration needs onTermsChecked(true) first; usernameAvailable starts
     * true and turns false only when the server reports the name taken.
     */
    private boolean termsAccepted = false;
    private Boolean usernameAvailable = true;
    //endregion

    private final RegisterCredentialsUseCase registerUseCase;

    /**
     * The use case is kept both in the base class and in registerUseCase for onRegisterClicked;
     * initLoading runs as the last step of construction.
     */
    public CredentialsViewModel(RegisterCredentialsUseCase interactor) {
        super(interactor);
        registerUseCase = interactor;

        initLoading();
    }

    @Override
    protected void initLoading() {
        super.initLoading();
        progress.postValue(20);
    }

    //region Validation
    private void validateEmail(String email) {
        // Full check, used on email change and on submit, which reports a failure through
        // emailError.
        emailValid = StringValidator.validateOrReportError(email, StringValidator::isValidEmail, emailError, R.string.error_invalid_email);
    }

    private void validateEmailAndConfirm(String email, String emailConfirm) {
        // The tri-state variant receives the current emailValid, and the confirmation is then
        // rechecked the same way, so editing either field refreshes both results.
        emailValid = StringValidator.validateOrReportTriState(email, StringValidator::isValidEmail, emailError, R.string.error_invalid_email, emailValid);
        validateEmailMatchTri(email, emailConfirm);
    }

    private void validateEmailMatch(String email, String emailConfirm) {
        // Compares the pair with StringValidator::equalsNonEmpty and reports a mismatch through
        // emailConfirmError.
        emailsMatch = StringValidator.validatePairOrReportError(email, emailConfirm, StringValidator::equalsNonEmpty, emailConfirmError, R.string.error_email_doesnt_match);
    }

    private void validateEmailMatchTri(String email, String emailConfirm) {
        emailsMatch = StringValidator.validatePairTriState(email, emailConfirm, StringValidator::equalsNonEmpty, emailConfirmError, R.string.error_email_doesnt_match, emailsMatch);
    }

    /**
     * All four rules run on every call, so each error source reflects the current text rather than
     * only the first failing rule.
     */
    private void validateUsername(String username) {
        usernameLengthValid = StringValidator.validateOrReportError(username, StringValidator::matchesLengthPattern, usernameLengthError, R.string.error_username_must_be_of_3_20_characters);
        usernameValid = StringValidator.validateOrReportError(username, StringValidator::isValidUsername, usernameCharsError, R.string.error_username_can_only_contain_letters_numbers___);
        usernameStartValid = StringValidator.validateOrReportError(username, StringValidator::startsWithAlphanumeric, usernameStartError, R.string.error_username_must_start_in_a_letter_or_number);
        usernameEndValid = StringValidator.validateOrReportError(username, StringValidator::endsWithAlphanumeric, usernameEndError, R.string.error_username_must_end_in_a_letter_or_number);
    }

    /**
     * While typing, the length rule uses the tri-state check with its previous result, the
     * character and start rules are fully checked, and the end rule goes through validateIfSet
     * with its previous value.
     */
    private void validateUsernameTri(String username) {
        usernameLengthValid = StringValidator.validateOrReportTriState(username, StringValidator::matchesLengthPattern, usernameLengthError, R.string.error_username_must_be_of_3_20_characters, usernameLengthValid);
        usernameValid = StringValidator.validateOrReportError(username, StringValidator::isValidUsername, usernameCharsError, R.string.error_username_can_only_contain_letters_numbers___);
        usernameStartValid = StringValidator.validateOrReportError(username, StringValidator::startsWithAlphanumeric, usernameStartError, R.string.error_username_must_start_in_a_letter_or_number);
        usernameEndValid = StringValidator.validateIfSet(username, StringValidator::endsWithAlphanumeric, usernameEndError, R.string.error_username_must_end_in_a_letter_or_number, usernameEndValid);
    }

    private boolean validateAndRegister(String email, String emailConfirm,
                                        String username,
                                        String password, String passwordConfirm) {
        // When email, confirmation and both passwords are all blank, validation and error
        // reporting are skipped; username is not part of this test. The result then comes from
        // earlier state: on a fresh screen termsAccepted is still false, so this returns false.
        if (!StringChecksKt.allBlank(email, emailConfirm, password, passwordConfirm)) {
            validateEmail(email);
            validateEmailMatch(email, emailConfirm);
            validateUsername(username);
            isPasswordValid(password, passwordConfirm);
            refreshValidity();
        }
        return isValid();
    }

    //endregion

    @Override
    protected boolean isValid() {
        // A single false field, a username the server marked taken, or unticked terms makes the
        // whole result false.
        return super.isValid() &&
                NullChecks.isTrue(emailValid) &&
                NullChecks.isTrue(emailsMatch) &&
                NullChecks.isTrue(usernameValid) &&
                NullChecks.isTrue(usernameLengthValid) &&
                NullChecks.isTrue(usernameStartValid) &&
                NullChecks.isTrue(usernameEndValid) &&
                NullChecks.isTrue(usernameAvailable) &&
                termsAccepted;
    }

    //region BaseViewModel methods implementation
    @Override
    protected Actions createEvents() {
        // These build the inner Actions, Sources and Events objects through which the view and the
        // activity reach this view model.
        return new Actions();
    }

    @Override
    protected Sources createChannels() {
        return new Sources();
    }

    @Override
    protected Events createSignals() {
        return new Events();
    }

    /**
     * An inner, non-static class, so its getters return this view model's own LiveData fields.
     */
    public class Sources extends SetPasswordValidatedViewModel.SetPasswordAccessor {

        //region Properties

        public IntLiveData getEmailError() {
            return emailError;
        }

        public IntLiveData getEmailConfirmError() {
            return emailConfirmError;
        }

        public LiveData<Integer> getUsernameErrors() {
            return usernameErrors;
        }

        public ClickCallback getTermsClickCallback() {
            // A click fires termsRequested, which RegisterActivity observes to open the terms
            // screen.
            return termsRequested::call;
        }

        public LiveData<Integer> getProgress() {
            return progress;
        }

        public SingleLiveEvent<Void> getSubmitReset() {
            return submitReset;
        }
        //endregion
    }

    public class Actions extends SetPasswordValidatedViewModel.SetPasswordEvents {

        //region Email actions
        public void onEmailChanged(String email) {
            validateEmail(email);
            refreshValidity();
        }

        public void onEmailAndConfirmChanged(String email, String emailConfirm) {
            validateEmailAndConfirm(email, emailConfirm);
            refreshValidity();
        }

        public void onEmailMatchChecked(String email, String emailMatch) {
            validateEmailMatch(email, emailMatch);
            refreshValidity();
        }

        public void onEmailMatchTextChanged(String email, String emailMatch) {
            validateEmailMatchTri(email, emailMatch);
            refreshValidity();
        }
        //endregion

        //region Username actions
        public void onUsernameFocusLost(String username) {
            validateUsername(username);
            refreshValidity();
        }

        public void onUsernameChanged(String username){
            // A server rejection applies to the old text, so it is cleared and availability reset
            // before the new name is checked.
            clearUsernameTaken();
            validateUsernameTri(username);
            refreshValidity();
        }

        private void clearUsernameTaken() {
            usernameTakenError.postIntValue(null);
            usernameAvailable = true;
        }
        //endregion

        //region Terms actions
        public void onTermsChecked(boolean b) {
            termsAccepted = b;
            refreshValidity();
        }

        public void onRegisterClicked(String email, String emailConfirm,
                                      String username,
                                      String password, String passwordConfirm) {
            // The use case is called only when every check passes; otherwise the field errors set
            // during validation remain.
            if (validateAndRegister(email, emailConfirm, username, password, passwordConfirm)) {
                registerUseCase.register(email, username, password, new RequestCallback<ResponseBody>() {
                    @Override
                    protected void registerHandlers() {
                        // Server reasons for a taken email or username are routed to handlers that
                        // mark the matching field invalid.
                        putReasonHandler(Reason.emailTaken, CredentialsViewModel.this::handleEmailTaken);
                        putReasonHandler(Reason.usernameTaken, CredentialsViewModel.this::handleUsernameTaken);
                    }

                    @Override
                    public void onSuccess(ResponseBody response) {
                        super.onSuccess(response);
                        // The entered email is posted to errorMessages, which RegisterActivity
                        // uses to open email verification and finish.
                        errorMessages.postValue(email);
                    }
                });
            }
        }
        //endregion

        public void onLoginClicked() {
            navigateToLogin.call();
        }

        public void onRegisterRequested(String email, String emailConfirm,
                                        String username,
                                        String password, String passwordConfirm) {
            // Same validation as onRegisterClicked, but the result is discarded and the use case
            // is never called, so only the errors and validity refresh.
            validateAndRegister(email, emailConfirm, username, password, passwordConfirm);
        }
    }
    //endregion

    public class Events extends BaseViewModel.Signals {

        //region Events getters

        public SingleLiveEvent<String> getErrorMessages() {
            return errorMessages;
        }

        public SingleLiveEvent<Void> getNavigateToLogin() {
            return navigateToLogin;
        }

        public SingleLiveEvent<Void> getTermsRequested() {
            return termsRequested;
        }

        //endregion
    }

    //region Observers
    private void handleEmailTaken() {
        // With emailValid false, isValid stays false until the email is validated again;
        // submitReset notifies observers of Sources.getSubmitReset.
        emailValid = false;
        emailError.postIntValue(R.string.error_email_already_taken);
        submitReset.call();
        refreshValidity();
    }

    private void handleUsernameTaken() {
        // usernameAvailable stays false until onUsernameChanged clears it through
        // clearUsernameTaken.
        usernameAvailable = false;
        usernameTakenError.postIntValue(R.string.error_username_already_taken);
        submitReset.call();
        refreshValidity();
    }
    //endregion
}
