/*
 * Hosts the forgot-password screen by naming its view model class and layout and handing three
 * parts of the view model to helpers: the decorator gets the notification state, the reactor gets
 * the navigation input actions, and the router gets the event dispatcher.
 */
package com.galmerex.feature.authorization.forgot_password.fragment.views

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordFragViewModel
import com.galmerex.uk.R
import kotlin.reflect.KClass

class ForgotPasswordFragment : BaseFragment<ForgotPasswordFragViewModel>() {
    companion object {
        fun create(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }

    override val viewModelClass: KClass<ForgotPasswordFragViewModel> = ForgotPasswordFragViewModel::class

    override val layoutResId: Int = R.layout.forgot_password_fragment

    /**
     * Lazy, so the view model is read only when the helper is first used.
     */
    override val decorator by lazy { ForgotPasswordFragDecorator(viewModel.notifications) }

    override val reactor by lazy { ForgotPasswordFragReactor(viewModel.navigation) }

    override val router by lazy { ForgotPasswordFragRouter(viewModel.eventDispatcher) }
}
