/*
 * Gives adapters for lists of LiveObject items one item-events object of a
 * ListViewModel.ItemEvents type, and view holders take the same kind of object in their
 * constructor.
 */
package com.galmerex.architecture.kotlin.view.b

import android.view.View
import com.brimedor.firebaseLiveData.adapter.LiveObjectListAdapter
import com.brimedor.firebaseLiveData.data.liveObject.LiveObject
import com.galmerex.architecture.kotlin.view.listed.ListViewModel

/**
 * The VH bound ties each holder to this adapter's item type and to any subtype of its ItemEvents.
 */
abstract class ListItemAdapter<T: LiveObject, ItemEvents : ListViewModel.ItemEvents, VH : ListItemAdapter.BaseListViewHolder<T, out ItemEvents>>(
    protected open val itemEvents: ItemEvents
) : LiveObjectListAdapter<T, VH>() {
    abstract class BaseListViewHolder<T : Any, ItemEvents : ListViewModel.ItemEvents> (
        itemView: View,
        protected open val itemEvents: ItemEvents
    ) : LiveObjectListAdapter.LiveObjectViewHolder<T>(itemView)
}
