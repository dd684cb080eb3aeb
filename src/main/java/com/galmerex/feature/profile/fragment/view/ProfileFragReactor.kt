/*
 * Binds the profile layout's two buttons to ProfileEvents once the view is ready, and lets the
 * router pass a confirmed deactivation on to the view model.
 */
package com.galmerex.feature.profile.fragment.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.feature.profile.fragment.ProfileFragViewModel
import kotlinx.android.synthetic.main.profile_fragment.*

class ProfileFragReactor(
        override val events: ProfileFragViewModel.ProfileEvents):
        BaseFragmentReactor<ProfileFragViewModel.ProfileEvents>(events) {

    override fun onViewReady() {
        super.onViewReady()
        changePasswordSBtn.setOnClickListener { events.onChangePasswordClick() }
        deactivateAccountSBtn.setOnClickListener { events.onDeactivateClick() }
    }

    // Called from the router's dialog after the user confirms.
    fun confirmDeactivate() {
        events.deactivateAccount()
    }
}
