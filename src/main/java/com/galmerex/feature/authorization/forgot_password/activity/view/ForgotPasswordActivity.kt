package com.galmerex.feature.authorization.forgot_password.activity.view

import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.base.BaseFragmentActivity
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.authorization.forgot_password.fragment.views.ForgotPasswordFragment

class ForgotPasswordActivity : BaseFragmentActivity<BaseViewModel>() {

    private val viewModelClass = BaseViewModel::class

    override var mainFragment: BaseFragment<*> = ForgotPasswordFragment.createFragment()

    override fun getViewModelClass() = viewModelClass

}
