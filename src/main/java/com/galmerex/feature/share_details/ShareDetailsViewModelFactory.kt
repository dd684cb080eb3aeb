/*
 * Builds view models for the share details screen: ShareDetailsFragViewModel gets the injected
 * repository, and any other class goes to the base factory.
 */
package com.galmerex.feature.share_details

import android.arch.lifecycle.ViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.share_details.fragment.ShareDetailsFragViewModel
import com.galmerex.feature.share_details.fragment.ShareDetailsRepository
import javax.inject.Inject

class ShareDetailsViewModelFactory @Inject constructor()
    : BaseViewModelFactory() {

    @Inject
    lateinit var repository: ShareDetailsRepository

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom accepts ShareDetailsFragViewModel or any of its supertypes. The
            // repository must be injected before create runs, because reading an unset lateinit
            // throws.
            modelClass.isAssignableFrom(ShareDetailsFragViewModel::class.java) -> ShareDetailsFragViewModel(repository)
            else -> super.create(modelClass)
        } as T
    }
}
