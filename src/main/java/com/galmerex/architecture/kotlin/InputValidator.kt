/*
 * Checks that an email address is non-null and matches Android's Patterns.EMAIL_ADDRESS.
 */
package com.galmerex.architecture.kotlin

import android.util.Patterns
import java.util.Locale

object InputValidator {

    /**
     * Matches 3 to 20 characters of any kind except line breaks, so "ab" fails.
     */
    private val lengthPattern = Regex(String.format(Locale.getDefault(), "^.{3,20}\$"))
    private val allowedCharsPattern = Regex("^[[:alnum:]._-]+$")
    private val startPattern = Regex("^[[:alnum:]].*$")
    private val endPattern = Regex("^.*[[:alnum:]]$")

    fun validateEmail(email: String?): Boolean =
            email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()


}
