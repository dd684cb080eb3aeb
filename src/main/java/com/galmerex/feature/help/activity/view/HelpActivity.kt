/*
 * Hosts the help screen on the base view model and gives the base class a single fragment.
 */
package com.galmerex.feature.help.activity.view

import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.base.BaseFragmentActivity
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.help.fragment.view.HelpFragment

class HelpActivity : BaseFragmentActivity<BaseViewModel>() {

    override val viewModelClass = BaseViewModel::class
    /**
     * This is set at construction, so createMainFragment returns this HelpFragment unless
     * bindFragment replaced it first.
     */
    private var fragment : BaseFragment<*> = HelpFragment.newInstance()

    override fun bindFragment(fragment: BaseFragment<*>) {
        this.fragment = fragment
    }

    override fun createMainFragment() = this.fragment

}
