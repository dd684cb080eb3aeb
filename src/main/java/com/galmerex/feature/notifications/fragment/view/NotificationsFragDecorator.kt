/*
 * Drives the notifications screen's views. It sets up a vertical RecyclerView with the adapter it
 * was given, binds that adapter to the accessor's notification list, and names the views the base
 * ListedView uses for the empty, loading and content states. setAdapter must be called before
 * onLoad and observeViewModel, because both read the lateinit adapter.
 */
package com.galmerex.feature.notifications.fragment.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.galmerex.architecture.kotlin.view.listed.ListedView
import com.galmerex.feature.notifications.fragment.NotificationsFragViewModel
import com.galmerex.feature.notifications.fragment.view.adapter.NotificationsAdapter
import kotlinx.android.synthetic.main.notifications_fragment.*

class NotificationsFragDecorator(override val listAccessor: NotificationsFragViewModel.NotificationsListAccessor) : ListedView(listAccessor){
    private lateinit var notificationsAdapter : NotificationsAdapter
    // Lazy, so the synthetic view lookup runs on first access, once the layout exists, and the
    // result is reused after that.
    private val emptyListViewsLazy = lazy { listOf(emptyListTV) }
    private val loadingViewsLazy = lazy { listOf(listLoaderPB) }
    // No separate content views, and the recycler view is not listed under any state.
    private val contentViewsLazy = lazy { emptyList<View>() }

    fun setAdapter(notificationsAdapter: NotificationsAdapter) {
        this.notificationsAdapter = notificationsAdapter
    }

    override fun onLoad() {
        super.onLoad()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        notificationsRV.apply {
            this.layoutManager = layoutManager
        }
        notificationsRV.apply { adapter = this@NotificationsFragDecorator.notificationsAdapter }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Hands the adapter the lifecycle owner together with the repository-backed notification
        // list.
        notificationsAdapter.setList(lifecycleOwner, listAccessor.items)
    }

    override val emptyListViews get() = emptyListViewsLazy.value

    override val loadingViews get() = loadingViewsLazy.value

    override val contentViews get() = contentViewsLazy.value
}
