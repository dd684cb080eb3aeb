package com.galmerex.sdk.init

import android.content.Context

class ThirdPartyInitializer constructor(private val context: Context) : Initializer {

    override fun initialize() {
        net.a.a.a.a_2.a(context)
    }
}
