/*
 * Turns the wallet screen's two button clicks into calls on the view model's action interface once
 * the view is ready. Each click only forwards to one action method and handles no result itself.
 */
package com.galmerex.feature.wallet.activity.view

import com.galmerex.architecture.kotlin.view.base.BaseActivityReactor as ScreenController
import com.galmerex.feature.wallet.activity.WalletActViewModel
import kotlinx.android.synthetic.main.wallet_activity.*

class WalletActReactor(
    private val events: WalletActViewModel.WalletActions
) :
    ScreenController<WalletActViewModel.WalletActions>(events) {

    override fun onViewReady() {
        super.onViewReady()
        withdrawBtn.setOnClickListener {
            events.openWallet()
        }

        depositBtn.setOnClickListener {
            events.openHistory()
        }
    }
}
