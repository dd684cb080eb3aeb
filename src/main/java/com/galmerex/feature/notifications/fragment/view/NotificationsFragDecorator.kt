package com.galmerex.feature.notifications.fragment.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.galmerex.architecture.kotlin.view.listed.ListedView
import com.galmerex.feature.notifications.fragment.NotificationsFragViewModel
import com.galmerex.feature.notifications.fragment.view.adapter.NotificationsAdapter
import kotlinx.android.synthetic.main.notifications_fragment.*

class NotificationsFragDecorator(private val listAccessor: NotificationsFragViewModel.NotificationsListAccessor) : ListedView(listAccessor){
    private lateinit var notificationsAdapter : NotificationsAdapter
    private val emptyListViewsLazy = lazy { listOf(emptyListTV) }
    private val loadingViewsLazy = lazy { listOf(listLoaderPB) }
    private val contentViewsLazy = lazy { emptyList<View>() }

    override fun getAccessor() = listAccessor

    override fun getListAccessor() = listAccessor

    fun setAdapter(notificationsAdapter: NotificationsAdapter) {
        this.notificationsAdapter = notificationsAdapter
    }

    override fun onLoad() {
        super.onLoad()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        notificationsRV.apply {
            this.layoutManager = layoutManager
        }
        notificationsRV.apply { adapter = this@NotificationsFragDecorator.notificationsAdapter }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        notificationsAdapter.setList(lifecycleOwner, listAccessor.getNotifications())
    }

    override fun getEmptyListViews() = emptyListViewsLazy.value

    override fun getLoadingViews() = loadingViewsLazy.value

    override fun getContentViews() = contentViewsLazy.value
}
