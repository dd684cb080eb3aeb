/*
 * Shows the match course as a dialog fragment. It shares the activity's match overview view model
 * and hands its content to a MatchCourseDialDecorator. onCreate sets a title-less style, and
 * onCreateDialog pins the window to the top with a dark background inset from the edges.
 * onViewCreated gives the decorator a fresh event adapter and then binds it to the inflated view.
 * onDestroyView unloads the decorator.
 */
package com.galmerex.feature.match_details.fragment.overview.dialog

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewFragViewModel
import com.galmerex.feature.match_details.fragment.overview.events.MatchEventAdapter
import com.galmerex.ui.util.ViewHelper
import com.galmerex.uk.R
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject

class MatchCourseDialog : DaggerAppCompatDialogFragment() {

    companion object MatchCourseDialogFactory {
        val logTag: String = MatchCourseDialog::class.java.simpleName

        fun newInstance(): MatchCourseDialog = MatchCourseDialog()
    }

    // Shown as a dialog, so not a BaseFragment: the same activity-scoped view model and decorator binding
    @Inject
    lateinit var factory: BaseViewModelFactory

    /**
     * The view model is scoped to the activity, so other fragments of that activity asking for the
     * same class get this instance. The !! throws if this is read before the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProviders.of(activity!!, factory).get(viewModelClass.java) }

    val viewModelClass = MatchOverviewFragViewModel::class

    val layoutId: Int = R.layout.match_course_dialog

    /**
     * Created on first access in initViews, which also forces the view model lookup at that point.
     */
    val decorator by lazy { MatchCourseDialDecorator(viewModel.notifications) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bind, because observing the view model reads the decorator's adapter.
        initViews()
        decorator.bind(this, context!!, view, null, arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        styleWindow(dialog.window)
        return dialog
    }

    /**
     * Read lazily so the context is available by the time the window is styled.
     */
    private val toolbarSize by lazy { ViewHelper.getActionBarHeight(context) }

    private fun styleWindow(window: Window?) {
        window?.also { w ->
            with(w) {
                val dialogBackgroundDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.dialog_background_dark))
                // The top inset equals the action bar height, so the dark background starts below
                // the toolbar. For example, with a 56px bar and 16px side margins, the visible
                // area is 32px narrower than the window and begins 56px down.
                setBackgroundDrawable(InsetDrawable(dialogBackgroundDrawable, sideMargin, toolbarSize, sideMargin, bottomMargin))
                attributes.gravity = Gravity.TOP
            }
        }
    }

    /**
     * Falls back to 0 when there is no context, giving no side inset.
     */
    private val sideMargin by lazy { context?.resources?.getDimensionPixelSize(R.dimen.sections_horizontal_margin) ?: 0 }

    private val bottomMargin by lazy { context?.resources?.getDimensionPixelSize(R.dimen.sections_vertical_margin) ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_MatchCourseDialog)
    }

    fun initViews() {
        decorator.matchEventsAdapter = MatchEventAdapter()
    }

    override fun onDestroyView() {
        // Unloads the decorator while the view still exists, before the superclass tears it down.
        decorator.onUnload()
        super.onDestroyView()
    }
}
