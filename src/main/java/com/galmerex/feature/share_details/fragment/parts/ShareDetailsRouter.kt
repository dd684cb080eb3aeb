/*
 * Turns view-model events into navigation: an action event finishes the host activity, and an
 * empty-share event shows a sold-shares dialog whose close button and dismissal both go back
 * through the reactor as a close request.
 */
package com.galmerex.feature.share_details.fragment.parts

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.share_details.fragment.ShareDetailsFragViewModel
import com.galmerex.ui.dialog.InfoDialog
import com.galmerex.uk.R

class ShareDetailsRouter(
        override val flow: ShareDetailsFragViewModel.ShareDetailsEvents,
        val reactor: ShareDetailsReactor
) : BaseFragmentRouter<ShareDetailsFragViewModel.ShareDetailsEvents>(flow) {

    override fun onAttached() {
        super.onAttached()
        flow.actionEvent.observe(lifecycleOwner) {
            // activity!! throws if the fragment is no longer attached when the event arrives.
            fragment.activity!!.finish()
        }
        flow.emptyShareEvent.observe(lifecycleOwner) {
            showSoldDialog()
        }
    }

    private fun showSoldDialog() {
        InfoDialog.newInstance(R.string.desc_dialog_your_shares_have_been_sold).also {
            it.setPositiveButton(R.string.button_close, object: InfoDialog.ActionListener {
                override fun onAction() {
                    reactor.onCloseRequested()
                }
            })
            it.setDismissListener(object: InfoDialog.DismissListener {
                override fun onDismiss() {
                    reactor.onCloseRequested()
                }
            })
            // Back presses and outside taps do not close the dialog; leaving it runs through the
            // listeners above.
            it.isCancelable = false
            // The dialog is not shown while the activity is finishing, for example after finish()
            // was already called.
            if (!fragment.activity!!.isFinishing) {
                it.show(fragmentManager, "informationDialogTag")
            }
        }
    }
}
