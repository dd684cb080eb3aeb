/*
 * Pairs each wallet live object with a query flow that reads snapshots through a Float class
 * mapper. The flow gets its query by passing a userId to the matching WalletQueries method.
 * WalletLiveData calls one of these per figure when it builds a live object.
 */
package com.galmerex.data.repository.basic.di

import com.brimedor.firebaseLiveData.builder.flow.AbstractQueryFlow
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.mappers.ClassSnapshotMapper

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Describes possible steps per each user's API, provided by [WalletQueries]
 * */
@Singleton
class WalletSteps @Inject constructor() {

    /**
     * Used only inside the query lambdas, so it must be injected before any of them runs.
     */
    @Inject lateinit var userWalletQueries: WalletQueries

    /**
     * Returns a new flow on each call; nothing is cached here.
     */
    fun availableFeed(availableLiveData: QueryLiveData<Float>) =
        AbstractQueryFlow<String, Float>(availableLiveData, ClassSnapshotMapper(Float::class.java))
        { userId -> userWalletQueries.availableQuery(userId) }

    fun investedFeed(investedLiveData: QueryLiveData<Float>) =
        AbstractQueryFlow<String, Float>(investedLiveData, ClassSnapshotMapper(Float::class.java))
        { userId -> userWalletQueries.investedQuery(userId) }

    fun profitFeed(profitLiveData: QueryLiveData<Float>) =
        AbstractQueryFlow<String, Float>(profitLiveData, ClassSnapshotMapper(Float::class.java))
        { userId -> userWalletQueries.profitQuery(userId) }

    fun equityFeed(equityLiveData: QueryLiveData<Float>) =
        AbstractQueryFlow<String, Float>(equityLiveData, ClassSnapshotMapper(Float::class.java))
        { userId -> userWalletQueries.equityQuery(userId) }
}
