/*
 * Runs the home screen's first-use tutorial from the view model's TabState. After initialize, it
 * observes the current tutorial tab and shows a welcome dialog for INITIAL, a TutoShowcase overlay
 * with skip and next buttons for each tab from TRADING to WALLET, and closes the overlay at
 * FINISH. Next calls advanceTab so the view model can emit the following tab, while skip and
 * FINISH call markGuestMode and fade out the overview background. A second observer on guestState
 * fades that same background in or out, and all view lookups go through a lazy id-to-view cache on
 * the root view.
 */
package com.galmerex.feature.home.activity.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.support.annotation.LayoutRes
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatActivity
import android.view.View
import app.view.ViewProvider
import com.github.florent37.tutoshowcase.TutoShowcase
import com.galmerex.uk.R.id.overviewBackground
import com.galmerex.uk.R.id.walletTutorialOverlayBackground
import com.galmerex.feature.home.activity.HomeActViewModel
import com.galmerex.feature.home.activity.HomeActViewModel.HomeTab
import com.galmerex.ui.dialog.InfoDialog
import com.galmerex.ui.text.getColorCompat
import com.galmerex.uk.R

/**
 * initialize must be called before any other member, since the activity, fragment manager and root
 * view are lateinit and unset until then.
 */
class TutorialPresenter(private val tutorialEvents: HomeActViewModel.TabState) : ViewProvider {

    lateinit var containerView: View
    private lateinit var activity: AppCompatActivity
    private lateinit var fragmentManager: FragmentManager

    private var tutorialOverlay: TutoShowcase? = null
    /**
     * Set in initialize from the platform short animation time and used for every background fade.
     */
    private var animationDuration: Long = 0
    /**
     * Created on the first lookup; maps view ids to views found under containerView.
     */
    private var viewCache: HashMap<Int, View>? = null

    fun initialize(activity: AppCompatActivity, fragmentManager: FragmentManager, rootView: View) {
        this.activity = activity
        this.fragmentManager = fragmentManager
        containerView = rootView
        animationDuration = activity.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Both streams are observed with the activity as lifecycle owner.
        tutorialEvents.tabProgress.observe(activity, Observer {
            showTutorialStep(it)
        })
        tutorialEvents.guestState.observe(activity, Observer {
            // A null value counts as false and fades the background out. The view is made visible
            // before fading in, and made invisible only after fading out ends, so the fade is seen
            // both ways.
            if (it == true) {
                findViewCached(overviewBackground)!!.animate()
                        .alpha(1f)
                        .setDuration(animationDuration)
                        .withStartAction {
                            findViewCached(overviewBackground)!!.visibility = View.VISIBLE
                        }
                        .start()
            } else {
                findViewCached(overviewBackground)!!.animate()
                        .alpha(0f)
                        .setDuration(animationDuration)
                        .withEndAction {
                            findViewCached(overviewBackground)!!.visibility = View.INVISIBLE
                        }
                        .start()
            }
        })
    }

    private fun showTutorialStep(it: HomeTab?) {
        when (it) {
            HomeTab.INITIAL -> {
                showWelcomeDialog()
            }
            HomeTab.TRADING -> {
                showTutorialOverlay(R.layout.tutorial_trading)
            }
            HomeTab.PORTFOLIO -> {
                showTutorialOverlay(R.layout.tutorial_portfolio)
            }
            HomeTab.MATCHES -> {
                showTutorialOverlay(R.layout.tutorial_matches)
            }
            HomeTab.TABLE -> {
                showTutorialOverlay(R.layout.tutorial_table)
            }
            HomeTab.RANKING -> {
                showTutorialOverlay(R.layout.tutorial_ranking)
            }
            HomeTab.WALLET -> {
                // The wallet step alone raises walletTutorialOverlayBackground while its overlay
                // is up and replaces the default next action: it lowers that background again and
                // advances, without dismissing the overlay itself.
                findViewCached(walletTutorialOverlayBackground)!!.alpha = 1f
                showTutorialOverlay(R.layout.tutorial_wallet) {
                    findViewCached(walletTutorialOverlayBackground)!!.alpha = 0f
                    tutorialEvents.advanceTab()
                }
            }
            HomeTab.FINISH -> {
                fadeOutOverlay(tutorialOverlay)
            }
            // A null tab, which LiveData can deliver, does nothing.
            null -> Unit
        }
    }

    private fun showWelcomeDialog() {
        val dialog = InfoDialog.newInstance(R.string.desc_dialog_tutorial)
        dialog.setTitle(R.string.title_dialog_welcome_to_galmerex)
        dialog.setTitleColor(R.color.title_text)
        dialog.setLogo(R.drawable.ic_tutorial)
        dialog.setNegativeButton(R.string.button_skip, object : InfoDialog.ActionListener {
            override fun onAction() {
                dialog.dialog.dismiss()
                // Skipping here passes the current tutorialOverlay, which may still be null before
                // any overlay has been shown; fadeOutOverlay then only marks guest mode and fades
                // the background.
                fadeOutOverlay(tutorialOverlay)
            }
        })
        dialog.setPositiveButton(R.string.button_see_guide, object : InfoDialog.ActionListener {
            override fun onAction() {
                dialog.dialog.dismiss()
                tutorialEvents.advanceTab()
            }
        })
        // Both cancel flags are off so the user must pick skip or the guide; the dialog is not
        // shown at all while the activity is finishing.
        dialog.setDialogCancelable(false)
        dialog.setCancelable(false)
        if (!activity.isFinishing) {
            dialog.show(fragmentManager, "informationDialogTag")
        }
    }

    /**
     * The default next action dismisses this overlay and advances the tab. The new overlay is
     * stored in tutorialOverlay, which the skip button reads at click time.
     */
    private fun showTutorialOverlay(@LayoutRes layoutRes: Int, onNext: () -> Unit = {
        dismissOverlay(tutorialOverlay)
    }) {
        tutorialOverlay = TutoShowcase.from(activity as Activity)
        tutorialOverlay!!
                .setBackgroundColor(activity.getColorCompat(R.color.transparent))
                .setContentView(layoutRes)
                .onClickContentView(R.id.skipBtn, View.OnClickListener {
                    fadeOutOverlay(tutorialOverlay)
                })
                .onClickContentView(R.id.nextBtn, View.OnClickListener {
                    onNext.invoke()
                })
                .show()
    }

    private fun fadeOutOverlay(overlay: TutoShowcase?) {
        // Ends the tutorial from any step: marks guest mode, dismisses the overlay if there is
        // one, and fades overviewBackground out before hiding it.
        tutorialEvents.markGuestMode()
        overlay?.dismiss()
        findViewCached(overviewBackground)!!.animate()
                .alpha(0f)
                .setDuration(animationDuration)
                .withEndAction {
                    findViewCached(overviewBackground)!!.visibility = View.INVISIBLE
                }
                .start()
    }

    private fun dismissOverlay(overlay: TutoShowcase?) {
        overlay?.dismiss()
        tutorialEvents.advanceTab()
    }

    /**
     * True until tutorialEvents reports guest mode.
     */
    fun isTutorialIncomplete(): Boolean {
        return !tutorialEvents.isGuest
    }

    /**
     * Reading this before initialize throws, since containerView is lateinit.
     */
    override val view: View get() = containerView

    fun findViewCached(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cached = viewCache!![viewId]
        if (cached == null) {
            // An id not found under the view returns null and is not cached, so later calls search
            // again; the callers in this class use !! and expect each id to exist.
            cached = view.findViewById<View>(viewId) ?: return null
            viewCache!![viewId] = cached
        }
        return cached
    }
}
