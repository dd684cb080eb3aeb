/*
 * Creates view models for the new-order screen. A requested class that NewOrderViewModel can be
 * assigned to gets a NewOrderViewModel built with the injected PlaceOrderViewModel, and every
 * other class goes to the base factory.
 */
package com.galmerex.feature.new_order

import android.arch.lifecycle.ViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.new_order.fragment.NewOrderViewModel
import com.galmerex.feature.new_order.fragment.PlaceOrderViewModel

import javax.inject.Inject

class NewOrderViewModelFactory @Inject constructor() : BaseViewModelFactory() {

  /**
   * Must be injected before create runs, or reading the lateinit property throws.
   */
  @Inject
  lateinit var repository: PlaceOrderViewModel

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val viewModel = when {
      modelClass.isAssignableFrom(NewOrderViewModel::class.java) -> NewOrderViewModel(repository)
      else -> super.create(modelClass)
    }
    // The when yields a ViewModel, so the cast to T is not checked and relies on the branch
    // matching modelClass.
    @Suppress("UNCHECKED_CAST")
    return viewModel as T
  }
}
