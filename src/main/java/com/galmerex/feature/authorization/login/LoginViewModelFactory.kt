/*
 * Creates a LoginFragViewModel around the field-injected LoginRepository when asked for that
 * class, and passes any other class to the base factory.
 */
package com.galmerex.feature.authorization.login

import android.arch.lifecycle.ViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.authorization.login.fragment.LoginFragViewModel
import com.galmerex.feature.authorization.login.fragment.LoginRepository
import javax.inject.Inject

class LoginViewModelFactory @Inject constructor() : BaseViewModelFactory() {

    @Inject
    lateinit var repository: LoginRepository

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // repository is lateinit, so this must only run after injection fills it, or Kotlin throws
        // on access.
        return if (modelClass.isAssignableFrom(LoginFragViewModel::class.java)) {
            LoginFragViewModel(repository) as T
        } else {
            super.create(modelClass)
        }
    }
}
