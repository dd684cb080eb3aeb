/*
 * Builds the forgot-password screen's view model with the injected repository and passes every
 * other requested class to the base factory.
 */
package com.galmerex.feature.authorization.forgot_password

import android.arch.lifecycle.ViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordFragViewModel
import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordRepository
import javax.inject.Inject

class ForgotPasswordViewModelFactory @Inject constructor() : BaseViewModelFactory() {

    @Inject
    lateinit var repository: ForgotPasswordRepository

    /**
     * The unchecked cast holds because this branch runs only when T is ForgotPasswordFragViewModel
     * or a supertype of it. The repository must be injected before create is called, or reading
     * the lateinit field throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(ForgotPasswordFragViewModel::class.java) ->
            ForgotPasswordFragViewModel(repository) as T
        else ->
            super.create(modelClass)
    }

}
