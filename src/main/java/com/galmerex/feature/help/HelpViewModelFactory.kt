/*
 * Builds HelpFragViewModel with the injected repository and passes every other class to the base
 * factory.
 */
package com.galmerex.feature.help

import android.arch.lifecycle.ViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.help.fragment.HelpFragRepository
import com.galmerex.feature.help.fragment.HelpFragViewModel
import javax.inject.Inject

class HelpViewModelFactory @Inject constructor() : BaseViewModelFactory() {

    @Inject lateinit var repository : HelpFragRepository

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom is also true for supertypes of HelpFragViewModel, so asking for one
            // of those returns a HelpFragViewModel too.
            modelClass.isAssignableFrom(HelpFragViewModel::class.java) -> HelpFragViewModel(repository) as T
            else -> super.create(modelClass)
        }
    }

}
