/*
 * Builds view models for the profile feature, giving ProfileFragViewModel the injected repository
 * and passing any other class to the base factory.
 */
package com.galmerex.feature.profile

import android.arch.lifecycle.ViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.profile.fragment.ProfileFragViewModel
import com.galmerex.feature.profile.fragment.ProfileRepository
import javax.inject.Inject

class ProfileViewModelFactory @Inject constructor() : BaseViewModelFactory() {
	@Inject
	lateinit var repository: ProfileRepository

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// The check passes when modelClass is ProfileFragViewModel or a supertype of it, so the
		// cast to T holds. The repository must already be injected, or reading the lateinit
		// throws.
		if (modelClass.isAssignableFrom(ProfileFragViewModel::class.java)) {
			return ProfileFragViewModel(repository) as T
		}
		return super.create(modelClass)
	}
}
