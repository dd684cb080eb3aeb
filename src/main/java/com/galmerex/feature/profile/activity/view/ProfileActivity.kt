/*
 * Hosts the profile screen and shows a ProfileFragment unless another fragment is bound.
 */
package com.galmerex.feature.profile.activity.view

import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.base.BaseFragmentActivity
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.profile.fragment.view.ProfileFragment
import kotlin.reflect.KClass

class ProfileActivity : BaseFragmentActivity<BaseViewModel>() {
	override val viewModelClass: KClass<BaseViewModel> = BaseViewModel::class

	private var fragment: BaseFragment<*> = ProfileFragment.newInstance()

	/**
	 * A bound fragment replaces the default, and createMainFragment returns whichever fragment was
	 * set last, so binding takes effect only if it happens before that call.
	 */
	override fun bindFragment(fragment: BaseFragment<*>) {
		this.fragment = fragment
	}

	override fun createMainFragment(): BaseFragment<*> {
		return fragment
	}
}
