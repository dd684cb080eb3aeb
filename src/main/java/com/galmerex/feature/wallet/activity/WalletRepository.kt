/*
 * Exposes the stored user's available wallet balance as LiveData, built from the injected wallet
 * source and keyed by the user's id.
 */
package com.galmerex.feature.wallet.activity

import android.arch.lifecycle.LiveData
import com.brimedor.livedata.extensions.switchIfNotNull
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.repository.basic.di.WalletLiveData
import javax.inject.Inject

class WalletRepository @Inject constructor() : BaseViewModel2() {
    @Inject
    lateinit var userWalletFlow: WalletLiveData

    @Inject
    lateinit var userStorage: UserStorage

    // Queries the wallet balance of the stored user, if any.
    val availableBalance: LiveData<Float?> by lazy {
        // The user is loaded only once, on the first access of the lazy value, so a user stored
        // later is not seen by this instance.
        userStorage.loadUser()?.id.switchIfNotNull<String, Float> {
            userWalletFlow.availableData.start(it) as LiveData<Float?>
        }

    }




}
