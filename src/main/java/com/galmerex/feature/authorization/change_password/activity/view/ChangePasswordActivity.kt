/*
 * Hosts the change-password flow in a fragment activity whose own view model is the plain base
 * type. The main fragment starts as a new ChangePasswordFragment and is replaced by any fragment
 * passed to bindFragment.
 */
package com.galmerex.feature.authorization.change_password.activity.view

import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.base.BaseFragmentActivity
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.authorization.change_password.fragment.screen.ChangePasswordFragment
import kotlin.reflect.KClass

class ChangePasswordActivity : BaseFragmentActivity<BaseViewModel>() {

    override val viewModelClass: KClass<BaseViewModel> = BaseViewModel::class
    private var viewRef: BaseFragment<out BaseViewModel> = ChangePasswordFragment.create()

    override fun bindFragment(fragment: BaseFragment<out BaseViewModel>) {
        viewRef = fragment
    }

    /**
     * Returns the stored reference, so a fragment bound before this call is used instead of the
     * default.
     */
    override fun createMainFragment(): BaseFragment<out BaseViewModel> = viewRef

}
