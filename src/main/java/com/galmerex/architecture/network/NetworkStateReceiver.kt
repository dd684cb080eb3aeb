/*
 * Republishes connectivity as LiveData: once the receiver is registered with intentFilter, each
 * connectivity broadcast re-reads the active network and posts the result to connectionState.
 * connectionState has no value until the first broadcast. connectivityManager is field-injected
 * and must be set before then.
 */
package com.galmerex.architecture.network

import android.arch.lifecycle.MutableLiveData
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkStateReceiver @Inject constructor() : BroadcastReceiver() {

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    val connectionState = MutableLiveData<Boolean>()


    override fun onReceive(context: Context?, intent: Intent?) {
        connectionState.postValue(isConnected())
    }

    private fun isConnected(): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo
        // With no active network, networkInfo is null and the result is false.
        return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
    }

}
