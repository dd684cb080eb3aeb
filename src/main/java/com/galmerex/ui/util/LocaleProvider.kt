/*
 * Supplies the UK locale whatever the device default is.
 */
package com.galmerex.ui.util

import java.util.Locale

object LocaleProvider {
    fun getUkLocale(): Locale = Locale.getDefault().toLanguageTag().let {
        Locale.UK
    }
}
