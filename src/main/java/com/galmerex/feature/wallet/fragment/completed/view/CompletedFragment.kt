/*
 * Gives BaseFragment the view model class and layout resource for the completed screen, and offers
 * create() for building new instances.
 */
package com.galmerex.feature.wallet.fragment.completed.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.wallet.fragment.completed.CompletedFragViewModel
import com.galmerex.uk.R
import kotlin.reflect.KClass

open class CompletedFragment: BaseFragment<CompletedFragViewModel>() {

    override val viewModelClass: KClass<CompletedFragViewModel> = CompletedFragViewModel::class
    override val layoutResId: Int = R.layout.completed_fragment

    companion object {
        /**
         * Returns a new instance with no argument bundle set.
         */
        fun create(): CompletedFragment {
            return CompletedFragment()
        }
    }
}
