package com.galmerex.architecture.kotlin

object PasswordValidator {

    private val uppercasePattern = Regex("(?=.*[A-Z]).+")
    private val lowercasePattern = Regex("(?=.*[a-z]).+")
    private val digitPattern = Regex("(?=.*\\d).+")
    private val allowedCharsPattern = Regex("^[[:alnum:]$@!#*%&._^?]*\$")

    fun isValid(password: String?): Boolean =
            when {
                password == null -> false
                !hasMinimumLength(password) -> false
                !hasUppercase(password) -> false
                !hasLowercase(password) -> false
                !hasDigit(password) -> false
                else -> true
            }

    fun hasMinimumLength(password: String): Boolean = password.length >= 8

    fun hasUppercase(username: String?): Boolean =
            username?.matches(uppercasePattern) ?: false

    fun hasLowercase(username: String?): Boolean =
            username?.matches(lowercasePattern) ?: false

    fun hasDigit(password: String?): Boolean =
            password?.matches(digitPattern) ?: false

    fun hasAllowedCharacters(password: String?): Boolean =
            password?.matches(allowedCharsPattern) ?: false
}
