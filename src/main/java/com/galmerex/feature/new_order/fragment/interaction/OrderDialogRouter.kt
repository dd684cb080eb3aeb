/*
 * Turns two view model signals into info dialogs: primaryEvent shows an over-balance warning whose
 * positive button asks the reactor to place the order anyway, and secondaryEvent shows a success
 * dialog whose close button finishes the activity. Both observers are registered in onAttached
 * against the base class's lifecycleOwner, so they only deliver while that owner is active.
 */
package com.galmerex.feature.new_order.fragment.interaction

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.new_order.fragment.NewOrderViewModel
import com.galmerex.ui.dialog.InfoDialog
import com.galmerex.uk.R

class OrderDialogRouter(
        override val flow: NewOrderViewModel.NewOrderEvents,
        val reactor: OrderFormReactor
) : BaseFragmentRouter<NewOrderViewModel.NewOrderEvents>(flow) {

    override fun onAttached() {
        super.onAttached()
        // Each observer ignores the emitted value; any emission opens its dialog.
        flow.primaryEvent.observe(lifecycleOwner, Observer { showBalanceDialog() })
        flow.secondaryEvent.observe(lifecycleOwner, Observer { showOrderPlacedDialog() })
    }

    private fun showBalanceDialog() {
        val dialog = InfoDialog.newInstance(R.string.desc_dialog_your_order_is_over_your_current_balance__)
        dialog.setTitle(R.string.title_dialog_order_over_balance)
        // The negative button only dismisses the dialog and sends nothing to the reactor, so the
        // form stays as it was for editing.
        dialog.setNegativeButton(R.string.button_change, DialogDismissAction(dialog))
        dialog.setPositiveButton(R.string.button_place_order, object : InfoDialog.ActionListener {
            override fun onAction() {
                reactor.placeOrder()
            }
        })
        // Skips showing while the activity is finishing; the `!!` throws if the fragment has no
        // activity.
        if (!fragment.activity!!.isFinishing) {
            dialog.show(fragmentManager, "informationDialogTag")
        }
    }

    private fun showOrderPlacedDialog() {
        InfoDialog.newInstance(R.string.desc_dialog_order_has_been_placed)
                .setTitle(R.string.title_dialog_success)
                .setLogo(R.drawable.ic_success_order)
                .setPositiveButton(R.string.button_close, object : InfoDialog.ActionListener {
                    override fun onAction() {
                        fragment.activity!!.finish()
                    }
                })
                .show(fragmentManager, "informationDialogTag")
    }

    /**
     * Dismisses the Dialog reached through the InfoDialog's dialog property.
     */
    private class DialogDismissAction(private val dialog: InfoDialog) : InfoDialog.ActionListener {

        override fun onAction() {
            dialog.dialog.dismiss()
        }
    }
}
