/*
 * Turns the help screen's one-shot events into navigation. The FAQ event opens a help page in a
 * custom tab, the chat event starts the chat activity, and the guide event opens the home screen
 * on its trading tab. Observers are registered in onAttached and tied to the lifecycle owner, so
 * event delivery follows that owner's lifecycle.
 */
package com.galmerex.feature.help.fragment.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.net.Uri
import android.support.customtabs.CustomTabsIntent
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.help.fragment.HelpFragViewModel
import com.galmerex.feature.home.activity.view.HomeActivity
import com.galmerex.ui.dialog.InfoDialog
import com.galmerex.ui.text.canHandleIntent
import com.galmerex.ui.text.getColorCompat
import com.galmerex.ui.text.startActivityNewTask
import com.galmerex.ui.view.bottombar.BottomBarTab
import com.galmerex.uk.R
import com.zopim.android.sdk.prechat.ZopimChatActivity

class HelpFragRouter(override val flow: HelpFragViewModel.Flow, private val reactor: HelpFragReactor)
    : BaseFragmentRouter<HelpFragViewModel.Flow>(flow) {

    override fun onAttached() {
        super.onAttached()
        flow.faqSubject.observe(lifecycleOwner, Observer { openGuide() })
        flow.chatSubject.observe(lifecycleOwner, Observer { openChat() })
        flow.guideSubject.observe(lifecycleOwner, Observer { openTrading() })
    }

    /* Intents */

    private fun openChat() {
        val context = this.context
        val intent = Intent(context, ZopimChatActivity::class.java)
            .setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        context.startActivity(intent)
    }

    private fun openGuide() {
        val act = fragment.activity
        val url = fragment.getString(R.string.url_zendesk_guide)
        val data = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, data)
        // Throws if the fragment has no activity. When no app can view the URL, an information
        // dialog is shown instead of a custom tab.
        if (act!!.canHandleIntent(intent)) {
            CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .setToolbarColor(act.getColorCompat(R.color.secondary_dark))
                .setShowTitle(true)
                .build()
                .launchUrl(act, data)
        } else InfoDialog.newInstance(R.string.desc_dialog_missing_browser)
            .show(fragmentManager, "informationDialogTag")
    }

    private fun openTrading() {
        val act = fragment.activity!!
        val intent = HomeActivity.createIntent(act, BottomBarTab.TRADING)
        // Started as a new task through the router's context; the activity is only used to build
        // the intent.
        context.startActivityNewTask(intent)
    }
}
