/*
 * Drives the cancel-order dialogs on the order details screen. It watches two view model signals.
 * The cancel signal opens a confirmation dialog whose yes button asks the reactor to cancel. The
 * success signal opens a message whose close button finishes the host activity.
 */
package com.galmerex.feature.order_details.fragment.cancel

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.order_details.fragment.OrderDetailsFragViewModel
import com.galmerex.ui.dialog.InfoDialog
import com.galmerex.uk.R

class CancelOrderFlow(override val flow: OrderDetailsFragViewModel.EventSignals,
                      val reactor: CancelOrderReactor) : BaseFragmentRouter<OrderDetailsFragViewModel.EventSignals>(flow)  {

    override fun onAttached() {
        super.onAttached()
        // The observers are bound to lifecycleOwner, so they follow its lifecycle, and each
        // emission shows a new dialog.
        flow.cancelSignal.observe(lifecycleOwner, Observer {
            showCancelConfirmation()
        })
        flow.successSignal.observe(lifecycleOwner, Observer {
            showCancelledMessage()
        })
    }

    private fun showCancelConfirmation() {
        val dialog = InfoDialog.newInstance(R.string.desc_dialog_are_you_sure_cancel___)
                .setTitle(R.string.button_cancel_order)
                .setTitleColor(R.color.title_text)
                .setPositiveButton(R.string.button_yes_cancel, object : InfoDialog.ActionListener {
                    override fun onAction() {
                        reactor.cancelOrder()
                    }
                })
        // The no button is added after the chain because its listener must refer to dialog, which
        // exists only once the chained builder returns.
        dialog.setNegativeButton(R.string.button_no_keep_order, object : InfoDialog.ActionListener {
            override fun onAction() {
                dialog.dismiss()
            }
        })
        // Both dialogs in this flow are shown with the same tag on fragmentManager.
        dialog.show(fragmentManager, "informationDialogTag")
    }

    private fun showCancelledMessage() {
        InfoDialog.newInstance(R.string.desc_dialog_you_order_has_been_canceled)
                .setPositiveButton(R.string.button_close, object : InfoDialog.ActionListener {
                    override fun onAction() {
                        // Finishing the activity closes the screen after the cancellation; the !!
                        // throws if the fragment is no longer attached to an activity.
                        fragment.activity!!.finish()
                    }
                })
                .show(fragmentManager, "informationDialogTag")
    }
}
