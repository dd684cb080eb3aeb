/*
 * Keeps the action button's enabled state bound to the view model's validity flag, on top of the
 * posting screen's own observers.
 */
package com.galmerex.architecture.kotlin.view.common.validation_screen

import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenFragment
import com.galmerex.ui.text.enabledObserver

abstract class ValidatedScreenFragment<out Accessor : ValidatedScreenViewModel.ValidatedState>(accessor: Accessor) : PostingScreenFragment<Accessor>(accessor) {

    override fun observeViewModel() {
        super.observeViewModel()

        accessor.validity.observe(lifecycleOwner, actionButton.button.enabledObserver())
    }
}
