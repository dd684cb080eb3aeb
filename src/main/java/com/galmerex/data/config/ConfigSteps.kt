/*
 * Creates the query flows that bind each config holder to its database value. Each flow takes the
 * holder built by ConfigLiveObjects, a mapper that reads the snapshot as a Float, and a lambda
 * that ignores its Unit argument and returns the matching query from ConfigQueries.
 */
package com.galmerex.data.config

import com.brimedor.firebaseLiveData.builder.flow.AbstractQueryFlow
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.mappers.ClassSnapshotMapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigSteps @Inject constructor() {

    @Inject
    lateinit var configQueries: ConfigQueries

    fun buildTransactionFeeRate(transactionFeeRate: QueryLiveData<Float>)
            : AbstractQueryFlow<Unit, Float> {

        return AbstractQueryFlow(transactionFeeRate,
                ClassSnapshotMapper(Float::class.java),
                { _: Unit -> configQueries.transactionFeeQuery() }
        )
    }

    fun buildFeeCap(transactionFeeCap: QueryLiveData<Float>)
            : AbstractQueryFlow<Unit, Float> {

        // This has the same shape as the fee rate flow; only the query differs, so the value comes
        // from config/feeCap.
        return AbstractQueryFlow(transactionFeeCap,
                ClassSnapshotMapper(Float::class.java),
                { _: Unit -> configQueries.feeCapQuery() }
        )
    }
}
