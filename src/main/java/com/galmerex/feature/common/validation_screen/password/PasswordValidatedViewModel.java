/*
 * Password validation for screens with a password field. Two rules, allowed symbols and minimum
 * constraints, each report an error resource ID into their own LiveData and keep a Boolean result.
 * The exposed error LiveData combines both and prefers the unsupported-characters error. A commit
 * reruns both rules with validateOrReportError, while typing uses the tri-state variant, which
 * also receives each rule's previous result. Both paths end with refreshValidity, which reads the
 * two flags.
 */
package com.galmerex.feature.common.validation_screen.password;

import android.arch.lifecycle.LiveData;

import com.brimedor.livedata.mediator.combine.TwoSourceLiveData;
import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.base.BaseViewModel2;
import com.galmerex.data.livedata2.MutableIntLiveData;
import com.galmerex.feature.common.validation_screen.ValidatedScreenViewModel;
import com.galmerex.uk.R;
import com.galmerex.util.NullChecks;
import com.galmerex.util.StringValidator;

public abstract class PasswordValidatedViewModel<
        Events extends PasswordValidatedViewModel.PasswordValidatedEvents,
        Accessor extends PasswordValidatedViewModel.PasswordValidatedAccessor,
        Flow extends BaseViewModel.Signals>
        extends ValidatedScreenViewModel<Events, Accessor, Flow> {

    private final MutableIntLiveData unsupportedCharsRule = new MutableIntLiveData();
    private final MutableIntLiveData minConstraintsRule = new MutableIntLiveData();
    /**
     * Combined with firstNonNull, so when both rules fail the view shows only the
     * unsupported-characters error; the min-constraints error appears once the symbols are fixed.
     */
    private final TwoSourceLiveData<Integer, Integer, Integer> errorLiveData =
            new TwoSourceLiveData<Integer, Integer, Integer>(unsupportedCharsRule, minConstraintsRule,
                    PasswordValidatedViewModel::firstNonNull);

    /**
     * Both flags stay null until their rule first runs.
     */
    private Boolean unsupportedCharsValid;
    private Boolean minConstraintsValid;

    public PasswordValidatedViewModel(BaseViewModel2 baseViewModel2) {
        super(baseViewModel2);
    }

    public class PasswordValidatedEvents extends ValidatedScreenEvents {

        public void onPasswordCommitted(String password) {
            setPasswordErrors(password);
            refreshValidity();
        }

        public void onPasswordChanged(String password) {
            mergePasswordErrors(password);
            refreshValidity();
        }
    }

    public class PasswordValidatedAccessor extends ValidatedScreenAccessor {

        /**
         * @return resId if there's error, null otherwise
         */
        public LiveData<Integer> getErrorLiveData() {
            return errorLiveData;
        }
    }

    protected void setPasswordErrors(String password) {
        unsupportedCharsValid = StringValidator.validateOrReportError(password,
                StringValidator::isValidSymbols, unsupportedCharsRule,
                R.string.error_password_unsupported_characters);

        minConstraintsValid = StringValidator.validateOrReportError(password,
                StringValidator::isValidPassword, minConstraintsRule,
                R.string.error_password_min_constraints);
    }

    protected void mergePasswordErrors(String password) {
        // The previous result is passed back in, so the new flag depends on the last state as well
        // as the new text.
        unsupportedCharsValid = StringValidator.validateOrReportTriState(password,
                StringValidator::isValidSymbols, unsupportedCharsRule,
                R.string.error_password_unsupported_characters, unsupportedCharsValid);

        minConstraintsValid = StringValidator.validateOrReportTriState(password,
                StringValidator::isValidPassword, minConstraintsRule,
                R.string.error_password_min_constraints, minConstraintsValid);
    }

    @Override
    protected boolean isValid() {
        return isPasswordValid();
    }

    protected boolean isPasswordValid() {
        // The password is valid only when both flags are true.
        return NullChecks.isTrue(unsupportedCharsValid) && NullChecks.isTrue(minConstraintsValid);
    }

    private static Integer firstNonNull(Integer int1, Integer int2) {
        // For example, (resA, null) gives resA, (null, resB) gives resB, and (null, null) gives
        // null, meaning no error is shown.
        return int1 != null ? int1 : int2;
    }
}
