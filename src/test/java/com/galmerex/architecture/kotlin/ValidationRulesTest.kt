/*
 * Checks ValidationHelper's two entry points on Robolectric's main looper: validateFieldWithError
 * with the e-mail and password predicates, and validateFieldNullable with and without an earlier
 * result. Each call is followed by idling the main looper, so the error LiveData is read only
 * after any update the helper queued has run. JUnit builds a new test instance for each test
 * method, so each test starts with its own empty error LiveData.
 */
package com.galmerex.architecture.kotlin

import android.arch.lifecycle.MutableLiveData
import android.os.Looper
import com.galmerex.uk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The field rules the log-in and password screens check, through ValidationHelper as their ViewModels call it. */
@RunWith(RobolectricTestRunner::class)
class ValidationRulesTest {

    /**
     * Receives the error string resource id; a null value means no error is shown.
     */
    private val error = MutableLiveData<Int>()

    /**
     * Runs one validation and asserts its contract: a valid input leaves error null, and an
     * invalid one sets error to errorRes. The result is returned so the caller can assert it as
     * well.
     */
    private fun check(input: String, predicate: (String) -> Boolean, errorRes: Int): Boolean {
        val valid = ValidationHelper.validateFieldWithError(input = input, predicate = predicate, errorLiveData = error, errorRes = errorRes)
        // Without idling, an error value queued on the main thread would still be pending when
        // error.value is read below.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(if (valid) null else errorRes, error.value)
        return valid
    }

    @Test
    fun emailAndPasswordRulesReportTheirErrors() {
        assertEquals(true, check("player@galmerex.example", InputValidator::validateEmail, R.string.error_unexpected___))
        assertEquals(false, check("player@", InputValidator::validateEmail, R.string.error_unexpected___))

        // The password checks report one of these two messages: chars for characters that are not
        // allowed, and rules for the minimum constraints.
        val chars = R.string.error_password_unsupported_characters
        val rules = R.string.error_password_min_constraints
        assertEquals(true, check("Goal2018!", PasswordValidator::validatePasswordCharactersAllowed, chars))
        assertEquals(false, check("Goal 2018", PasswordValidator::validatePasswordCharactersAllowed, chars))
        // Goal2018 has an upper-case letter, lower-case letters, digits and eight characters; each
        // failing case below removes one of these: no upper-case letter, no lower-case letter, no
        // digit, and only seven characters.
        assertEquals(true, check("Goal2018", PasswordValidator::validateMinConstraintsPassword, rules))
        assertEquals(false, check("goal2018", PasswordValidator::validateMinConstraintsPassword, rules))
        assertEquals(false, check("GOAL2018", PasswordValidator::validateMinConstraintsPassword, rules))
        assertEquals(false, check("Goalgoal", PasswordValidator::validateMinConstraintsPassword, rules))
        assertEquals(false, check("Goal201", PasswordValidator::validateMinConstraintsPassword, rules))
        // The two entries differ only in their last digit, so matches fails and the mismatch
        // message is set.
        assertEquals(false, check("Goal2018", { ValidationHelper.matches(it, "Goal2019") }, R.string.error_passwords_doesnt_match))
    }

    @Test
    fun whileTypingAFieldNotCheckedYetShowsNoError() {
        // With oldValue null, an invalid input yields null and no error, so the field stays quiet
        // while it has not been checked.
        val typing = ValidationHelper.validateFieldNullable(input = "player@", predicate = InputValidator::validateEmail,
                errorLiveData = error, errorRes = R.string.error_unexpected___, oldValue = null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(typing)
        assertNull(error.value)

        // Once oldValue holds an earlier result, the same input is checked: false, with the error
        // set.
        val checked = ValidationHelper.validateFieldNullable(input = "player@", predicate = InputValidator::validateEmail,
                errorLiveData = error, errorRes = R.string.error_unexpected___, oldValue = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, checked)
        assertEquals(R.string.error_unexpected___, error.value)
    }
}
