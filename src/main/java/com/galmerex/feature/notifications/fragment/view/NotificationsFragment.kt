/*
 * Shows the notifications list as a listed fragment. It builds the decorator from the view model's
 * list accessor and the reactor from its events, then gives the decorator a new adapter.
 */
package com.galmerex.feature.notifications.fragment.view

import com.galmerex.architecture.view.listed.BaseListedFragment as ListedFragment
import com.galmerex.feature.notifications.fragment.NotificationsFragViewModel
import com.galmerex.feature.notifications.fragment.view.adapter.NotificationsAdapter
import com.galmerex.uk.R

class NotificationsFragment : ListedFragment<NotificationsFragViewModel>() {
    override val viewModelClass = NotificationsFragViewModel::class
    override val layoutResId: Int = R.layout.notifications_fragment
    /**
     * Lazy, so viewModel is read on first use of decorator rather than when the fragment is
     * constructed.
     */
    override val decorator by lazy { NotificationsFragDecorator(viewModel.listAccessor) }
    override val reactor by lazy { NotificationsFragReactor(viewModel.events) }

    companion object {
        fun create() = NotificationsFragment()
    }

    override fun setupAdapter() {
        val adapter = NotificationsAdapter()
        // Must run before the decorator's onLoad and observeViewModel, which both use this
        // adapter.
        decorator.setAdapter(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
