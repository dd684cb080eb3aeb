/*
 * Shows password validation errors on the password TextInputLayout and registers that layout as an
 * input field. Subclasses can override observeErrors to add more error observers while keeping the
 * combined one.
 */
package com.galmerex.architecture.kotlin.view.common.validation_screen.password

import android.support.design.widget.TextInputLayout
import android.view.View
import com.galmerex.architecture.kotlin.view.common.validation_screen.ValidatedScreenFragment
import com.galmerex.ui.text.errorMessageObserver
import com.galmerex.uk.R

abstract class PasswordValidatedFragment<out Accessor : PasswordValidatedViewModel.PasswordState>(accessor: Accessor) : ValidatedScreenFragment<Accessor>(accessor) {

    override fun observeViewModel() {
        super.observeViewModel()

        observeErrors()
    }

    protected open fun observeErrors() {
        observeCombinedError()
    }

    private fun observeCombinedError() {
        accessor.combinedError.observe(lifecycleOwner, passwordTIL.errorMessageObserver())
    }

    override fun onInputFieldsReady(inputFields: MutableList<View>) {
        inputFields.add(passwordTIL)
    }

    /**
     * Looked up lazily from containerView on first use; the !! throws if the layout has no
     * passwordTIL view.
     */
    protected val passwordTIL: TextInputLayout by lazy { containerView.findViewById<TextInputLayout>(R.id.passwordTIL)!! }
}
