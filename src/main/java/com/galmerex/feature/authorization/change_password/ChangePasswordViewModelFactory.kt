/*
 * Builds view models for the change-password screen: a requested class assignable from
 * ChangePasswordFragViewModel gets one wrapping the injected repository, and any other class goes
 * to the base factory.
 */
package com.galmerex.feature.authorization.change_password

import android.arch.lifecycle.ViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.authorization.change_password.fragment.ChangePasswordFragViewModel
import com.galmerex.feature.authorization.change_password.fragment.ChangePasswordRepository
import javax.inject.Inject

class ChangePasswordViewModelFactory @Inject constructor() : BaseViewModelFactory() {

    /**
     * This is field-injected, so it must be set before create runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: ChangePasswordRepository

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(ChangePasswordFragViewModel::class.java) -> ChangePasswordFragViewModel(repository)
        else -> super.create(modelClass)
    } as T
}
