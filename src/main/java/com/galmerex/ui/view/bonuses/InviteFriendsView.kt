/*
 * A bordered card showing invite-friends bonus details: a description with the invited count, the
 * formatted earnings and an invite link. Callers fill these fields through the setters. Both
 * buttons read inviteLinkTV when clicked, so they act on whatever link was last set. One button
 * copies the link to the clipboard and confirms with a toast. The other sends the link as plain
 * text to another app.
 */
package com.galmerex.ui.view.bonuses

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import com.galmerex.uk.R
import com.galmerex.util.NumberFormatHelper
import kotlinx.android.synthetic.main.invite_friends_layout.view.*

class InviteFriendsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Lazily read once during init, when setPadding first uses it; toInt() truncates the dimension
    // to whole pixels.
    private val padding: Int by lazy { context.resources.getDimension(R.dimen.margin_20dp).toInt() }

    init {
        LayoutInflater.from(context).inflate(R.layout.invite_friends_layout, this, true)
        setBackgroundResource(R.drawable.bordered_background)
        setPadding(padding, padding, padding, padding)
        setupCopyLinkButton()
        setupShareButton()
    }


    private fun setupCopyLinkButton() {
        copyLinkBtn.setOnClickListener {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val label = context.getString(R.string.label_invite_link)
            // The label describes the clip, and the copied text is the link view's current
            // content.
            val clipData = ClipData.newPlainText(label, inviteLinkTV.text)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(context, R.string.toast_referral_link_copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupShareButton() {
        shareBtn.setOnClickListener {
            // An implicit ACTION_SEND with no chooser; startActivity throws
            // ActivityNotFoundException if no app handles text/plain.
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, inviteLinkTV.text)
            shareIntent.type = "text/plain"
            context.startActivity(shareIntent)
        }
    }

    fun setInvitedCount(friendsCount: Int) {
        // The invited count fills the format argument of the description string.
        descriptionTV.text = context.resources.getString(R.string.bonuses_invite_friends_and_get_rewarded_description, friendsCount)
    }

    fun setEarnings(earnings: Float) {
        earningsTV.text = NumberFormatHelper.formatPrice(earnings)
    }

    fun setInviteLink(link: String) {
        inviteLinkTV.text = link
    }
}
