/*
 * Hosts the notifications screen as a single-fragment activity with a plain BaseViewModel, and
 * hands the base activity a NotificationsFragment as its main fragment.
 */
package com.galmerex.feature.notifications.activity.view

import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.base.BaseFragmentActivity
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.notifications.fragment.view.NotificationsFragment

class NotificationsActivity : BaseFragmentActivity<BaseViewModel>() {
    override val viewModelClass = BaseViewModel::class
    /**
     * Starts as a fresh NotificationsFragment. Any fragment passed to bindFragment replaces it,
     * and createMainFragment returns whichever one is current.
     */
    private var fragment: BaseFragment<*> = NotificationsFragment.create()

    override fun createMainFragment(): BaseFragment<*> {
        return fragment
    }

    override fun bindFragment(fragment: BaseFragment<*>) {
        this.fragment = fragment
    }
}
