/*
 * Serves as the SB Points repository, holding the user name and points as lazily created live
 * values.
 */
package com.galmerex.feature.wallet.fragment.sb_points

import com.brimedor.livedata2.ValueLiveData as InitializedMutableLiveData
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.di.injection.UserStorage
import javax.inject.Inject

class SBPointsRepository @Inject constructor() : BaseViewModel2() {

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Lazy creation lets field injection set userStorage first, but a missing user or username
     * throws here on first access.
     */
    val userName by lazy { InitializedMutableLiveData(userStorage.loadUser()?.username!!) }

    /**
     * Starts at 1000, and nothing in this class changes it.
     */
    val sbPoints by lazy { InitializedMutableLiveData(1000) }

}
