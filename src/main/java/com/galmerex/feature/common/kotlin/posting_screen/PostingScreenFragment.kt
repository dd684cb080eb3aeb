/*
 * Base fragment decorator for screens that post data: it collects the screen's input fields and,
 * from the accessor's LiveData, shows progress on the action button and disables the fields while
 * a request runs. bind first runs the parent binding, then hands the still-empty field list to
 * onInputFieldsReady so subclasses can fill it.
 */
package com.galmerex.feature.common.kotlin.posting_screen

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.support.v7.app.ActionBar
import android.view.View
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.ui.view.ProgressButton

abstract class PostingScreenFragment<out Accessor : PostingScreenViewModel.PostingScreenAccessor>(
    override val accessor: Accessor
) : BaseFragmentDecorator<Accessor>(accessor) {

    private val inputFields = mutableListOf<View>()

    override fun bind(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        containerView: View,
        actionBar: ActionBar?,
        savedInstanceState: Bundle?
    ) {
        super.bind(lifecycleOwner, context, containerView, actionBar, savedInstanceState)
        // Called after super.bind so views from the container exist; views added to the list here
        // are the ones the disable observer toggles.
        onInputFieldsReady(inputFields)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        accessor.getProgressLiveData().observe(lifecycleOwner, Observer {
            // A null value counts as not in progress.
            actionButton.setInProgress(it ?: false)
        })

        // Input fields stay disabled while a request is in progress
        accessor.getInputsDisabledLiveData().observe(lifecycleOwner, Observer { inProgress ->
            inputFields.forEach {
                it.isEnabled = inProgress != true
            }
        })
    }

    protected abstract val actionButton: ProgressButton

    /**
     * Callback called when input fields of view are ready. Can be overridden to add any actions
     * needed.
     */
    protected open fun onInputFieldsReady(inputFields: MutableList<View>) { }

}
