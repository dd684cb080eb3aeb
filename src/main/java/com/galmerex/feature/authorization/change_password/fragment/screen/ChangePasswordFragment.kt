package com.galmerex.feature.authorization.change_password.fragment.screen

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.authorization.change_password.fragment.ChangePasswordFragViewModel
import com.galmerex.uk.R

/**
 * Screen where the user changes the password.
 * Model of this fragment is [ChangePasswordFragViewModel].
 */
class ChangePasswordFragment: BaseFragment<ChangePasswordFragViewModel>() {

    /**
     * create() passes no arguments, so the fragment starts without a Bundle.
     */
    companion object Factory {
        fun create(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    /**
     * The lazy decorator, reactor and router read viewModel, so each is built on first access.
     */
    override val viewModelClass = ChangePasswordFragViewModel::class

    override val layoutResId = R.layout.change_password_fragment

    /** View decorator. */
    override val decorator by lazy { ChangePasswordFragDecorator(viewModel.accessor) }

    /** Passes view interactions to [ChangePasswordFragViewModel]. */
    override val reactor by lazy { ChangePasswordFragReactor(viewModel.events) }

    /** View router, tells where to go. */
    override val router by lazy { ChangePasswordFragRouter(viewModel.actions) }

}
