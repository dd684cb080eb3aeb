/*
 * Supplies builders for the fee rate and fee cap config values, each pairing a factory for an
 * empty QueryLiveData<Float> with a lambda that hands it to ConfigSteps.
 */
package com.galmerex.data.config

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigLiveObjects @Inject constructor() {

    @Inject
    lateinit var configSteps: ConfigSteps

    /**
     * The Unit key means these values take no query argument.
     */
    fun createTransactionFeeRate()
            : LiveObjectBuilder<QueryLiveData<Float>, Unit> {
        return LiveObjectBuilder({ QueryLiveData<Float>() }) {
            configSteps.buildTransactionFeeRate(it)
        }
    }

    fun createFeeCap(): LiveObjectBuilder<QueryLiveData<Float>, Unit> {
        return LiveObjectBuilder({ QueryLiveData<Float>() }) {
            configSteps.buildFeeCap(it)
        }
    }
}
