/*
 * Builds OrderDetailsFragViewModel around the injected OrderDetailsModel and passes every other
 * view-model class to the base factory.
 */
package com.galmerex.feature.order_details

import android.arch.lifecycle.ViewModel

import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.order_details.fragment.OrderDetailsFragViewModel
import com.galmerex.feature.order_details.fragment.OrderDetailsModel

import javax.inject.Inject

class OrderDetailsViewModelFactory @Inject constructor(): BaseViewModelFactory() {

    /**
     * This field is injected after construction, so create must not run before the injector has
     * filled it.
     */
    @Inject
    lateinit var repository: OrderDetailsModel

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(OrderDetailsFragViewModel::class.java) -> {
                OrderDetailsFragViewModel(repository) as T
            }
            else -> super.create(modelClass)
        }

    }
}
