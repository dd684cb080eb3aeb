/*
 * Extends the password view model with a repeated field. It keeps a live Boolean for each of four
 * password rules (minimum length, digit, upper case, lower case), a match result, and an int store
 * for the mismatch message. There are two check paths. The full path (isPasswordValid with two
 * arguments, and focus loss on the repeat field) posts every rule and reports any mismatch. The
 * typing path uses the "if changed" and tri-state helpers, feeding back the previous match result.
 * Every event handler updates state and then calls refreshValidity, and the accessor exposes the
 * stores to the view as read-only types.
 */
package com.galmerex.feature.common.validation_screen.set_password;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.base.BaseViewModel2;
import com.galmerex.data.livedata2.IntLiveData;
import com.galmerex.data.livedata2.MutableIntLiveData;
import com.galmerex.util.NullChecks;
import com.galmerex.util.StringValidator;
import com.galmerex.feature.common.validation_screen.password.PasswordValidatedViewModel;
import com.galmerex.uk.R;

public abstract class SetPasswordValidatedViewModel<
        Events extends SetPasswordValidatedViewModel.SetPasswordEvents,
        Accessor extends SetPasswordValidatedViewModel.SetPasswordAccessor,
        Flow extends BaseViewModel.Signals>
        extends PasswordValidatedViewModel<Events, Accessor, Flow> {

    /**
     * The decorator's ErrorObserver reads this through the accessor; the match helpers report
     * R.string.error_passwords_doesnt_match into it.
     */
    private final MutableIntLiveData validationStore = new MutableIntLiveData();
    /**
     * Boxed and null until the first match check; updatePasswordsMatch hands the previous value
     * back to validatePairTriState.
     */
    private Boolean matchResult;

    /**
     * Each flag is written by both requirement paths and observed by one decorator label.
     */
    private final MutableLiveData<Boolean> charactersValid = new MutableLiveData<>();
    private final MutableLiveData<Boolean> numberValid = new MutableLiveData<>();
    private final MutableLiveData<Boolean> upperCaseValid = new MutableLiveData<>();
    private final MutableLiveData<Boolean> lowerCaseValid = new MutableLiveData<>();

    public SetPasswordValidatedViewModel(BaseViewModel2 baseViewModel) {
        super(baseViewModel);
    }

    // ================================================================================================================
    // Password Validation

    /*
     * Because we are checking the requirements for set password screens at every step,
     * we have to override its methods to validate the requirement checks along with the original validation.
     */

    @Override
    protected void setPasswordErrors(String password) {
        // The parent's errors are set first, then the four flags are posted from the same
        // password.
        super.setPasswordErrors(password);
        updateRequirements(password);
    }

    private void updateRequirements(String password) {
        // This path uses validateAndPost, while the typing path in validateRequirements uses
        // validateAndPostIfChanged for the same four rules.
        StringValidator.validateAndPost(password, StringValidator::hasMinimumLength, charactersValid);
        StringValidator.validateAndPost(password, StringValidator::hasDigit, numberValid);
        StringValidator.validateAndPost(password, StringValidator::hasUppercase, upperCaseValid);
        StringValidator.validateAndPost(password, StringValidator::hasLowercase, lowerCaseValid);
    }

    @Override
    protected void mergePasswordErrors(String password) {
        // Any call on this instance throws; this class reaches the parent's merge step only
        // through validatePasswords, which calls super.mergePasswordErrors directly.
        throw new UnsupportedOperationException();
    }

    private void validatePasswords(String password, String repeatedPassword) {
        // The order is parent merge, then rule flags, then the pair match, so all three are
        // updated per keystroke.
        super.mergePasswordErrors(password);
        validateRequirements(password);
        updatePasswordsMatch(password, repeatedPassword);
    }

    private void validateRequirements(String password) {
        StringValidator.validateAndPostIfChanged(password, StringValidator::hasMinimumLength, charactersValid);
        StringValidator.validateAndPostIfChanged(password, StringValidator::hasDigit, numberValid);
        StringValidator.validateAndPostIfChanged(password, StringValidator::hasUppercase, upperCaseValid);
        StringValidator.validateAndPostIfChanged(password, StringValidator::hasLowercase, lowerCaseValid);
    }

    // ================================================================================================================
    // Confirm Password Validation

    private void checkPasswordsMatch(String password, String repeatedPassword) {
        // The result is stored in matchResult so isPasswordValid can read it later; a mismatch
        // reports the message resource into validationStore.
        matchResult = StringValidator.validatePairOrReportError(password, repeatedPassword, StringValidator::equalsNonEmpty, validationStore, R.string.error_passwords_doesnt_match);
    }

    private void updatePasswordsMatch(String password, String repeatedPassword) {
        // The old matchResult is passed in and replaced by the return value. For example, typing
        // in the first field with the repeat field empty calls this with ("a1", "") and the prior
        // result.
        matchResult = StringValidator.validatePairTriState(password, repeatedPassword, StringValidator::equalsNonEmpty, validationStore, R.string.error_passwords_doesnt_match, matchResult);
    }

    // ================================================================================================================
    // Validate/Update Event Handlers

    protected boolean isPasswordValid(String password, String repeatedPassword) {
        // setPasswordErrors also posts the four rule flags, and checkPasswordsMatch sets
        // matchResult, before isValid reads them.
        setPasswordErrors(password);
        checkPasswordsMatch(password, repeatedPassword);

        return isValid();
    }

    @Override
    protected boolean isValid() {
        // Validity here is exactly isPasswordValid, which covers the parent's password check plus
        // the match.
        return isPasswordValid();
    }

    @Override
    protected boolean isPasswordValid() {
        // Both the parent's password check and matchResult must pass.
        return super.isPasswordValid() && NullChecks.isTrue(matchResult);
    }

    // ================================================================================================================
    // Enclosed Classes

    public class SetPasswordEvents extends PasswordValidatedEvents {

        /**
         * Each handler first updates state, then calls refreshValidity, so the refresh sees the
         * new values.
         */
        public void onPasswordTextChanged(String password, String repeatedPassword) {
            validatePasswords(password, repeatedPassword);
            refreshValidity();
        }

        /**
         * Focus loss uses the reporting variant checkPasswordsMatch, while typing in the repeat
         * field uses the tri-state updatePasswordsMatch.
         */
        public void onConfirmPasswordFocusLost(String password, String repeatedPassword) {
            checkPasswordsMatch(password, repeatedPassword);
            refreshValidity();
        }

        public void onConfirmPasswordTextChanged(String password, String repeatedPassword) {
            updatePasswordsMatch(password, repeatedPassword);
            refreshValidity();
        }
    }

    /**
     * The getters widen the mutable stores to IntLiveData and LiveData, so the view can observe
     * them but cannot post through these types.
     */
    public class SetPasswordAccessor extends PasswordValidatedAccessor {

        public IntLiveData getValidationStore() {
            return validationStore;
        }

        public LiveData<Boolean> getCharactersValid() {
            return charactersValid;
        }

        public LiveData<Boolean> getNumberValid() {
            return numberValid;
        }

        public LiveData<Boolean> getUpperCaseValid() {
            return upperCaseValid;
        }

        public LiveData<Boolean> getLowerCaseValid() {
            return lowerCaseValid;
        }

    }
}
