/*
 * Hosts the login screen as a single-fragment activity with no toolbar layout and a plain
 * BaseViewModel, starting from a new LoginFragment.
 */
package com.galmerex.feature.authorization.login.activity.view

import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.base.BaseFragmentActivity
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.authorization.login.fragment.ui.LoginFragment
import kotlin.reflect.KClass

class LoginActivity : BaseFragmentActivity<BaseViewModel>() {

    override val viewModelClass: KClass<BaseViewModel> = BaseViewModel::class
    private var mainFragment: BaseFragment<*> = LoginFragment.create()
    override fun createMainFragment() = mainFragment
    /**
     * Swaps the stored fragment, so later createMainFragment calls return the bound one.
     */
    override fun bindFragment(fragment: BaseFragment<*>) { mainFragment = fragment }
    override val toolbarLayoutId: Int? = null
}
