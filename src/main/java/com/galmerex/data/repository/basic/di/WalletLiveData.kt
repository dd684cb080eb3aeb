package com.galmerex.data.repository.basic.di

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WalletLiveData {

    @Inject lateinit var userWalletSteps : WalletSteps

    // Each access builds a new live object together with its query flow
    val availableData
        get() = LiveObjectBuilder.build<AvailableLiveObject, String>({ QueryLiveData<Float>() })
        { availableLiveData -> userWalletSteps.availableFeed(availableLiveData) }
    val investedData
        get() = LiveObjectBuilder.build<InvestedLiveObject, String>({ QueryLiveData<Float>() })
        { investedLiveData -> userWalletSteps.investedFeed(investedLiveData) }
    val profitData
        get() = LiveObjectBuilder.build<ProfitLiveObject, String>({ QueryLiveData<Float>() })
        { profitLiveData -> userWalletSteps.profitFeed(profitLiveData) }
    val equityData
        get() = LiveObjectBuilder.build<EquityLiveObject, String>({ QueryLiveData<Float>() })
        { equityLiveData -> userWalletSteps.equityFeed(equityLiveData) }

}

typealias AvailableLiveObject = QueryLiveData<Float>
typealias InvestedLiveObject = QueryLiveData<Float>
typealias ProfitLiveObject = QueryLiveData<Float>
typealias EquityLiveObject = QueryLiveData<Float>
