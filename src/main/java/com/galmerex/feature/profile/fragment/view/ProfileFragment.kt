/*
 * Sets up the profile screen: its view model class, its layout, and a reactor and router built
 * from the view model's events and flow.
 */
package com.galmerex.feature.profile.fragment.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.profile.fragment.ProfileFragViewModel
import com.galmerex.uk.R
import kotlin.reflect.KClass

class ProfileFragment: BaseFragment<ProfileFragViewModel>() {

    override val viewModelClass: KClass<ProfileFragViewModel> = ProfileFragViewModel::class
    override val layoutResId: Int = R.layout.profile_fragment
    /**
     * Both are lazy, so viewModel must be available by first access. Building the router also
     * builds the reactor.
     */
    override val reactor: ProfileFragReactor by lazy { ProfileFragReactor(viewModel.events) }
    override val router: ProfileFragRouter by lazy { ProfileFragRouter(viewModel.flow, reactor) }

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }
}
