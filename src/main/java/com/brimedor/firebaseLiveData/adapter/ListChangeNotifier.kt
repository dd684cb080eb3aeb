package com.brimedor.firebaseLiveData.adapter

/**
 * Told by a [com.brimedor.firebaseLiveData.data.list.BindableList] which items changed; [BindableListAdapter] passes it on
 * to its RecyclerView.
 */
interface ListChangeNotifier {
    /**
     * Same names and arguments as RecyclerView.Adapter's notify methods.
     */
    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int)
    fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int)
    fun notifyItemRemoved(position: Int)
    fun notifyItemChanged(position: Int, payload: Any?)
}
