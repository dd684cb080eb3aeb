/*
 * Exposes one live Float value per wallet figure, connecting each new live object to the matching
 * feed from the injected WalletSteps. Read these properties only after injection has set
 * userWalletSteps, because every getter uses it.
 */
package com.galmerex.data.repository.basic.di

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WalletLiveData @Inject constructor() {

    /**
     * Field-injected lateinit, so reading any getter before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var userWalletSteps : WalletSteps

    // Each access builds a new live object together with its query flow
    val availableData
        get() = LiveObjectBuilder.invoke<AvailableLiveObject, String>({ QueryLiveData<Float>() })
        { availableLiveData -> userWalletSteps.availableFeed(availableLiveData) }
    val investedData
        get() = LiveObjectBuilder.invoke<InvestedLiveObject, String>({ QueryLiveData<Float>() })
        { investedLiveData -> userWalletSteps.investedFeed(investedLiveData) }
    val profitData
        get() = LiveObjectBuilder.invoke<ProfitLiveObject, String>({ QueryLiveData<Float>() })
        { profitLiveData -> userWalletSteps.profitFeed(profitLiveData) }
    val equityData
        get() = LiveObjectBuilder.invoke<EquityLiveObject, String>({ QueryLiveData<Float>() })
        { equityLiveData -> userWalletSteps.equityFeed(equityLiveData) }

}

/**
 * All four aliases name the same type, so they show intent, but the compiler will not catch it if
 * they are mixed up.
 */
typealias AvailableLiveObject = QueryLiveData<Float>
typealias InvestedLiveObject = QueryLiveData<Float>
typealias ProfitLiveObject = QueryLiveData<Float>
typealias EquityLiveObject = QueryLiveData<Float>
