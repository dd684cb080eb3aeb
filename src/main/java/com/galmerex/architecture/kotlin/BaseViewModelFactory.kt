/*
 * Inherits NewInstanceFactory, which creates a ViewModel through its no-argument constructor.
 */
package com.galmerex.architecture.kotlin

import android.arch.lifecycle.ViewModelProvider

abstract class BaseViewModelFactory : ViewModelProvider.NewInstanceFactory()
