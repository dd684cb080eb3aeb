/*
 * Hosts the forgot-password fragment in an activity that needs no screen-specific view model, so
 * it uses the plain base one.
 */
package com.galmerex.feature.authorization.forgot_password.activity.view

import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.base.BaseFragmentActivity
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.authorization.forgot_password.fragment.views.ForgotPasswordFragment

class ForgotPasswordActivity : BaseFragmentActivity<BaseViewModel>() {

    override val viewModelClass = BaseViewModel::class

    /**
     * This starts as a new fragment. bindFragment overwrites it, so createMainFragment returns
     * whichever fragment was bound last.
     */
    private var mainFragment: BaseFragment<*> = ForgotPasswordFragment.create()
    override fun createMainFragment() = mainFragment
    override fun bindFragment(fragment: BaseFragment<*>) { mainFragment = fragment }

}
