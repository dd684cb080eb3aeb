/*
 * Root view model that exposes network state and an app-flow flag from injected sources, and
 * defines empty onStop and clearSubscriptions hooks for subclasses.
 */
package com.galmerex.architecture.base

import android.arch.lifecycle.LiveData
import com.galmerex.architecture.network.NetworkStateReceiver
import com.galmerex.data.di.FlagStore
import javax.inject.Inject

abstract class BaseViewModel2 {

    @Inject
    lateinit var networkReceiver: NetworkStateReceiver

    @Inject
    lateinit var appData: FlagStore

    val isNetworkConnected: LiveData<Boolean> by lazy { networkReceiver.connectionState }
    /**
     * Read once on first access and cached, and it needs appData to be injected by then.
     */
    val isAppFlowBlocked: Boolean by lazy { appData.flag }

    open fun onStop() {}

    open fun clearSubscriptions() {}
}
