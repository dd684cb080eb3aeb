/*
 * Initializes the Zopim chat SDK with a fixed account key when initialize runs.
 */
package com.galmerex.sdk.init

import com.zopim.android.sdk.api.ZopimChat

class ZopimInitializer : Initializer {

    override fun initialize() {
        ZopimChat.init("YOUR_ZOPIM_ACCOUNT_KEY");
    }
}
