/*
 * Builds the login screen from its layout and ViewModel class, and hands the ViewModel's accessor,
 * events and actions to the decorator, reactor and router. Each of these is created lazily, so
 * viewModel is read only on first access.
 */
package com.galmerex.feature.authorization.login.fragment.ui

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.authorization.login.fragment.LoginFragViewModel
import com.galmerex.uk.R

class LoginFragment : BaseFragment<LoginFragViewModel>() {

    companion object {
        fun create() = LoginFragment()
    }

    override val layoutResId = R.layout.login_fragment

    override val viewModelClass = LoginFragViewModel::class

    override val decorator by lazy { LoginFragDecorator(viewModel.accessor) }

    override val reactor by lazy { LoginFragReactor(viewModel.events) }

    override val router by lazy { LoginFragRouter(viewModel.actions) }
}
