/*
 * Exposes the stored user's available, invested, profit and equity balances as LiveData, each
 * started from the injected wallet streams with the user's id. The id and every balance are
 * resolved lazily on first read, so field injection must finish before any balance is touched.
 */
package com.galmerex.feature.wallet.fragment.overview.details_overview

import android.arch.lifecycle.LiveData
import com.brimedor.livedata.extensions.switchIfNotNull
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.repository.basic.di.WalletLiveData
import javax.inject.Inject

class DetailsOverviewRepository @Inject constructor(
): BaseViewModel2() {

    @Inject lateinit var userWalletFlow: WalletLiveData
    @Inject lateinit var userStorage: UserStorage

    /**
     * Read once on first use. It stays null when no user is stored, and a user saved later is not
     * picked up.
     */
    private val userId: String? by lazy {
        val user = userStorage.loadUser()
        user?.id
    }

    // Each balance is only looked up once a user id is stored.
    val availableBalance: LiveData<Float?> by lazy {
        userId.switchIfNotNull { userWalletFlow.availableData.start(it) as LiveData<Float?> }
    }

    val investedBalance: LiveData<Float?> by lazy {
        userId.switchIfNotNull { userWalletFlow.investedData.start(it) as LiveData<Float?> }
    }

    val profitBalance: LiveData<Float?> by lazy {
        userId.switchIfNotNull { userWalletFlow.profitData.start(it) as LiveData<Float?> }
    }

    val equityBalance: LiveData<Float?> by lazy {
        userId.switchIfNotNull { userWalletFlow.equityData.start(it) as LiveData<Float?> }
    }
}
