/*
 * validateMinConstraintsPassword runs the null, length, uppercase, lowercase and digit tests in
 * that order and returns false at the first failure. The allowed-character test is separate and is
 * not part of that chain.
 */
package com.galmerex.architecture.kotlin

object PasswordValidator {

    /**
     * The lookahead requires one ASCII capital anywhere, and .+ makes matches cover the whole
     * string, so a password containing a line break fails.
     */
    private val uppercasePattern = Regex("(?=.*[A-Z]).+")
    private val lowercasePattern = Regex("(?=.*[a-z]).+")
    private val digitPattern = Regex("(?=.*\\d).+")
    /**
     * Alnum covers ASCII letters and digits. With the listed symbols and the * quantifier,
     * "Abc12$" passes, and so does an empty string.
     */
    private val allowedCharsPattern = Regex("^[\\p{Alnum}$@!#*%&._^?]*\$")

    fun validateMinConstraintsPassword(password: String?): Boolean =
            when {
                password == null -> false
                !validatePasswordLength(password) -> false
                !validatePasswordUpperCase(password) -> false
                !validatePasswordLowerCase(password) -> false
                !validatePasswordNumber(password) -> false
                else -> true
            }

    /**
     * Counts UTF-16 chars, so "Abcdefg1" with 8 passes and "Abcdef1" with 7 fails.
     */
    fun validatePasswordLength(password: String): Boolean = password.length >= 8

    fun validatePasswordUpperCase(username: String?): Boolean =
            username?.matches(uppercasePattern) ?: false

    fun validatePasswordLowerCase(username: String?): Boolean =
            username?.matches(lowercasePattern) ?: false

    fun validatePasswordNumber(password: String?): Boolean =
            password?.matches(digitPattern) ?: false

    fun validatePasswordCharactersAllowed(password: String?): Boolean =
            password?.matches(allowedCharsPattern) ?: false
}
