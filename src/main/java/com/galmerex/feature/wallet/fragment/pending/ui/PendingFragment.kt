/*
 * Binds PendingFragViewModel to the pending_fragment layout through the base fragment, with no
 * decorator of its own, and newInstance builds it without arguments.
 */
package com.galmerex.feature.wallet.fragment.pending.ui

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.wallet.fragment.pending.PendingFragViewModel
import com.galmerex.uk.R

open class PendingFragment : BaseFragment<PendingFragViewModel>() {

    override val viewModelClass = PendingFragViewModel::class
    override val layoutResId = R.layout.pending_fragment

    override fun onDestroyView() {
        // Only delegates to the base class, so teardown is left entirely to BaseFragment.
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): PendingFragment {
            return PendingFragment()
        }

    }
}
