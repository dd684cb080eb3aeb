/*
 * Builds view models for the notifications screen. A request for NotificationsFragViewModel gets
 * one wired to the injected repository, and every other class is passed on to the base factory.
 */
package com.galmerex.feature.notifications

import android.arch.lifecycle.ViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.notifications.fragment.NotificationsFragViewModel
import com.galmerex.feature.notifications.fragment.NotificationsRepository
import javax.inject.Inject

class NotificationsViewModelFactory @Inject constructor(): BaseViewModelFactory() {
    @Inject lateinit var repository: NotificationsRepository

    /**
     * repository is field-injected, so create must run only after injection, or reading the
     * lateinit property throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            modelClass.isAssignableFrom(NotificationsFragViewModel::class.java) -> NotificationsFragViewModel(repository) as T
            else -> super.create(modelClass)
        }
}
