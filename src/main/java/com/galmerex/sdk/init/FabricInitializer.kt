/*
 * Starts Fabric with the Crashlytics kit for the given context when initialize is called.
 */
package com.galmerex.sdk.init

import android.content.Context
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric

class FabricInitializer constructor(private val context: Context) : Initializer {

    override fun initialize() {
        Fabric.with(context, Crashlytics())
    }
}
