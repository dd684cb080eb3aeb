/*
 * Forwards view-side requests to the view model's commands object; a close request becomes one
 * fireAction call.
 */
package com.galmerex.feature.share_details.fragment.parts

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.feature.share_details.fragment.ShareDetailsFragViewModel

class ShareDetailsReactor(override val events: ShareDetailsFragViewModel.ShareDetailsCommands) : BaseFragmentReactor<ShareDetailsFragViewModel.ShareDetailsCommands>(events) {

    fun onCloseRequested() {
        events.fireAction()
    }
}
