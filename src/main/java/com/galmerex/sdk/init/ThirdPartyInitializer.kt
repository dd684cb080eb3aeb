/*
 * Initializes the Joda-Time Android library with the given context when initialize is called.
 */
package com.galmerex.sdk.init

import android.content.Context
import net.danlew.android.joda.JodaTimeAndroid

class ThirdPartyInitializer constructor(private val context: Context) : Initializer {

    override fun initialize() {
        JodaTimeAndroid.init(context)
    }
}
