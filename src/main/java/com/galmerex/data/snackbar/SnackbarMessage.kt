/*
 * Describes a snackbar message given either as a string resource or as plain text. Each message is
 * tagged with a display type whose name is also a string resource.
 */
package com.galmerex.data.snackbar

import android.support.annotation.StringRes

import com.galmerex.uk.R

sealed class SnackbarMessage(
    open val type: Type?
) {

    enum class Type(@StringRes val displayableName: Int) {
        INFO(R.string.snackbar_type_info),
        SUCCESS(R.string.snackbar_type_success),
        WARNING(R.string.snackbar_type_warning),
        ERROR(R.string.snackbar_type_error)
    }

    data class WithResId(
        @StringRes val messageResId: Int,
        override val type: Type
    ) : SnackbarMessage(type)

    data class WithString(
        var message: String?,
        override var type: Type?
    ) : SnackbarMessage(type) {

        /**
         * Gives an empty instance with both message and type null.
         */
        protected constructor() : this(null, null)
    }
}
