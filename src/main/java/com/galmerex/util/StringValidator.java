package com.galmerex.util;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Patterns;

import com.galmerex.data.livedata2.MutableIntLiveData;

import java.util.Locale;

/**
 * Utility class with static methods to validate strings.
 */
public class StringValidator {
    /**
     * This upper bound feeds lengthPattern. Changing it changes which usernames
     * matchesLengthPattern accepts.
     */
    private static final int MAXIMUM_LENGTH = 20;
    /**
     * Builds "^.{3,20}$", which means 3 to 20 characters. Locale.ROOT keeps the digits in the
     * pattern independent of the device locale.
     */
    private static final String lengthPattern = String.format(
            Locale.ROOT,
            "^.{3,%d}$",
            MAXIMUM_LENGTH
    );

    /*
    Password:
     */

    public static boolean isValidPassword(String password) {
        // The null check must come first, because hasMinimumLength does not check for null and
        // would throw.
        return password != null
                && hasMinimumLength(password)
                && hasUppercase(password)
                && hasLowercase(password)
                && hasDigit(password);
    }

    /**
     * Throws on null. Callers must check for null first, as isValidPassword does.
     */
    public static boolean hasMinimumLength(String password) {
        // Check for 8 or more characters:
        return password.length() >= 8;
    }

    /**
     * The lookahead plus .+ accepts the whole string if any character is in A-Z, so only ASCII
     * letters count. A line break anywhere fails all three checks, since . does not match line
     * terminators.
     */
    public static boolean hasUppercase(String password) {
        // Check if there is at least one uppercase letter:
        return password != null && password.matches("(?=.*[A-Z]).+");
    }

    public static boolean hasLowercase(String password) {
        // Check if there is at least one lowercase letter:
        return password != null && password.matches("(?=.*[a-z]).+");
    }

    public static boolean hasDigit(String password) {
        // Check if there is at least one digit:
        return password != null && password.matches("(?=.*\\d).+");
    }

    /*
    Only alphanumerics and any of ($, @, !, #, *, %, &, ., _, ^ or ?):
     */

    public static boolean isValidSymbols(String text) {
        // The * quantifier also accepts zero characters. \p{Alnum} is ASCII-only here, so accented
        // letters fail.
        return text != null && text.matches("^[\\p{Alnum}$@!#*%&._^?]*$");
    }

    /*
    Email:
     */

    public static boolean isValidEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /*
    Equality:
     */

    public static boolean equalsNonEmpty(
            @Nullable String firstText,
            @Nullable String secondText
    ) {
        // Both strings must be non-empty, so two nulls or two empty strings count as unequal. The
        // emptiness checks also keep equals from throwing on null.
        return !TextUtils.isEmpty(firstText) && !TextUtils.isEmpty(secondText)
                && firstText.equals(secondText);
    }

    /*
    Functional approach:
     */

    public static boolean validateAndPost(
            String text,
            @NonNull TextValidator validator,
            @NonNull MutableLiveData<Boolean> validLiveData
    ) {
        // The return value is immediate, but postValue delivers to observers later on the main
        // thread. If several posts come before delivery, only the last one is seen.
        final boolean valid = validator.validate(text);
        validLiveData.postValue(valid);
        return valid;
    }

    public static boolean validateOrReportError(
            String string,
            @NonNull TextValidator validator,
            @NonNull MutableIntLiveData stringIdLiveData,
            int invalidResId
    ) {
        // A failure posts invalidResId. A success posts null, which clears any error id shown
        // earlier.
        if (!validator.validate(string)) {
            stringIdLiveData.postIntValue(invalidResId);
            return false;
        } else {
            stringIdLiveData.postIntValue(null);  // How to remove?
            return true;
        }
    }

    public static boolean validatePairOrReportError(
            String a,
            String b,
            @NonNull PairValidator validator,
            @NonNull MutableIntLiveData stringIdLiveData,
            int invalidResId
    ) {
        final boolean result = validator.validate(a, b);
        // Shares its posting rules with the single-text checks through reportResult.
        return reportResult(result, stringIdLiveData, invalidResId);
    }

    /**
     * Used by both the pair checks and the tri-state checks: false posts the error id, true posts
     * null.
     */
    public static boolean reportResult(
            boolean result,
            @NonNull MutableIntLiveData stringIdLiveData,
            int invalidResId
    ) {
        if (!result) {
            stringIdLiveData.postIntValue(invalidResId);
            return false;
        } else {
            stringIdLiveData.postIntValue(null);  // How to remove?
            return true;
        }
    }

    /**
     * For validation of text which is typically validated in real time, but with validation postings
     * blocked until the text first passes, to reduce `LiveData` events where necessary.
     */
    public static boolean validateAndPostIfChanged(
            String text,
            @NonNull TextValidator validator,
            @NonNull MutableLiveData<Boolean> validLiveData
    ) {
        final boolean valid = validator.validate(text);
        // While the LiveData holds no value yet, failures are not posted. Once any value is set,
        // every result is posted. For example, "a" (invalid) posts nothing, "abc" (valid) posts
        // true, and "ab" then posts false.
        if (valid || (validLiveData.getValue()) != null) {
            validLiveData.postValue(valid);
        }
        return valid;
    }

    /**
     * For fields which have not necessarily been filled out yet, of which validation may be skipped for the moment.
     *
     * @return
     *          {@code true} if validation passed (whether there remain errors elsewhere will be decided last minute when validating all necessary fields),
     *          {@code false} if validation failed and there are visible errors now (if continued to interact: trigger validation again),
     *          {@code null} if the first check failed and no error was shown.
     */
    public static Boolean validateOrReportTriState(
            String text,
            @NonNull StringValidator.TextValidator validator,
            @NonNull MutableIntLiveData errorTextIdLiveData,
            int invalidResId,
            @Nullable Boolean passed
    ) {
        // Always validates. Only the value of passed decides whether the result reaches the UI.
        final boolean valid = validator.validate(text);
        return reportTriState(valid, errorTextIdLiveData, invalidResId, passed);
    }

    /**
     *
     * @return
     *          {@code true} if validation passed (whether there remain errors elsewhere will be decided last minute when validating all necessary fields),
     *          {@code false} if validation failed and there are visible errors now (if continued to interact: trigger validation again),
     *          {@code null} if the first check failed and no error was shown.
     */
    protected static Boolean reportTriState(
            boolean valid,
            @NonNull MutableIntLiveData stringIdLiveData,
            int invalidResId,
            @Nullable Boolean passed
    ) {
        // If this is the first triggered check:
        if (passed == null) {
            // Skip update to UI; save result for last-minute check.
            return toTrueOrNull(valid);
        }
        // Otherwise changes may occur; show errors as soon as they appear.
        return reportResult(valid, stringIdLiveData, invalidResId);
    }

    /**
     * Maps the first, silent check so that a pass gives true and a failure gives null. A false
     * result therefore always means an error was posted.
     */
    protected static Boolean toTrueOrNull(
            boolean valid
    ) {
        return valid? true : null;
    }

    /**
     * Pair version of validateOrReportTriState, with the same meanings for true, false and null.
     */
    public static Boolean validatePairTriState(
            String a,
            String b,
            @NonNull StringValidator.PairValidator validator,
            @NonNull MutableIntLiveData errorTextIdLiveData,
            int invalidResId,
            @Nullable Boolean passed
    ) {
        final boolean valid = validator.validate(a, b);
        return reportTriState(valid, errorTextIdLiveData, invalidResId, passed);
    }

    public static Boolean validateIfSet(
            String text,
            @NonNull StringValidator.TextValidator validator,
            @NonNull MutableIntLiveData errorTextIdLiveData,
            int invalidResId,
            Boolean passed
    ) {
        // Only validate once a previous result exists:
        if (passed != null) {
            // Any non-null passed, even false, leads to validation and posting. A null passed
            // skips both and returns null.
            return validateOrReportError(text, validator, errorTextIdLiveData, invalidResId);
        } else {
            return null;
        }
    }

    public static boolean isValidUsername(String username) {
        // Requires one or more ASCII letters, digits, '.', '_' or '-'. Null and empty strings
        // fail.
        return username != null && username.matches("^[\\p{Alnum}._-]+$");
    }

    public static boolean startsWithAlphanumeric(String username) {
        // Null and empty strings fail, because at least one character is required.
        return username != null && username.matches("^[\\p{Alnum}].*$");
    }

    public static boolean endsWithAlphanumeric(String username) {
        // Null and empty strings fail. A trailing line break also fails, since .* cannot cross it.
        return username != null && username.matches("^.*[\\p{Alnum}]$");
    }

    public static boolean matchesLengthPattern(String username) {
        // For example, "ab" fails, "abc" passes, and 21 characters fail.
        return username != null && username.matches(lengthPattern);
    }

    //region Internal types:
    @FunctionalInterface
    public interface TextValidator {
        boolean validate(String text);
    }

    @FunctionalInterface
    public interface PairValidator {
        boolean validate(String a, String b);
    }
    //endregion
}
