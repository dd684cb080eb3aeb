/*
 * Builds Firebase Realtime Database references to three settings under the config node:
 * transaction fee, fee cap and status check required. ConfigSteps wraps the first two in query
 * flows.
 */
package com.galmerex.data.config

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigQueries @Inject constructor() {

    @Inject
    lateinit var firebaseDatabase: FirebaseDatabase

    /**
     * Each call builds a new reference, and firebaseDatabase must already be injected.
     */
    fun transactionFeeQuery(): Query = firebaseDatabase
            .reference
            .child("config")
            .child("transactionFee")

    fun feeCapQuery(): Query = firebaseDatabase
            .reference
            .child("config")
            .child("feeCap")

    fun statusCheckRequiredQuery(): Query = firebaseDatabase
            .reference
            .child("config")
            .child("statusCheckRequired")
}
