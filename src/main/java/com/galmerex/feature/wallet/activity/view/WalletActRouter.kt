/*
 * Subscribes to the view model's two navigation events when attached, reacting to each emission.
 * Both observers are tied to lifecycleOwner, so LiveData removes them when that owner is
 * destroyed.
 */
package com.galmerex.feature.wallet.activity.view

import android.arch.lifecycle.Observer
import android.widget.Toast
import com.galmerex.architecture.kotlin.view.base.BaseActivityRouter as FlowController
import com.galmerex.feature.wallet.activity.WalletActViewModel

open class WalletActRouter(
    override val flow: WalletActViewModel.WalletEvents
) : FlowController<WalletActViewModel.WalletEvents>(flow) {

    override fun onAttached() {
        super.onAttached()
        flow.openWalletEvent.observe(lifecycleOwner, Observer {
            Toast.makeText(
                context, "Not yet implemented", Toast.LENGTH_SHORT
            ).show()
        })
        flow.openHistoryEvent.observe(lifecycleOwner, Observer {
            Toast.makeText(
                context, "Not yet implemented", Toast.LENGTH_SHORT
            ).show()
        })
    }
}
