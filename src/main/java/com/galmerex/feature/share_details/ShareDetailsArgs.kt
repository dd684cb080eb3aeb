/*
 * Reads back the OwnedShare that ShareDetailsActivity.createIntent puts under "ownedSharesArg";
 * the cast throws if that extra is missing.
 */
package com.galmerex.feature.share_details

import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.feature.share_details.activity.view.ShareDetailsActivity

abstract class ShareDetailsArgs {

    companion object {
        @JvmStatic
        fun fromActivity(shareDetailsActivity: ShareDetailsActivity) =
                shareDetailsActivity.intent.getSerializableExtra("ownedSharesArg") as OwnedShare
    }
}
