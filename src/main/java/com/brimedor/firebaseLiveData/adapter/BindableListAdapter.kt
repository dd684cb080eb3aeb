/*
 * Shows a BindableList in a RecyclerView. setList stores the list and lifecycle owner, registers
 * the adapter with the list as its ListChangeNotifier and redraws every row. RecyclerView's bind
 * and recycle callbacks cast the holder to the typed ViewHolder and pass through overridable
 * hooks: bindItem puts the item into the holder, and recycling clears it.
 */
package com.brimedor.firebaseLiveData.adapter

import android.arch.lifecycle.LifecycleOwner
import android.support.annotation.CallSuper
import android.support.v7.widget.RecyclerView
import android.view.View
import com.brimedor.firebaseLiveData.data.list.BindableList

abstract class BindableListAdapter<T : Any, ViewHolder : BindableListAdapter.BaseViewHolder<T>> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListChangeNotifier {

    /**
     * Set only by setList; reading it before the first setList throws.
     */
    protected lateinit var lifecycleOwner: LifecycleOwner

    /**
     * This is the same object given to setList, not a copy, so counts and positions follow the
     * list. It stays empty, giving zero rows, until setList runs.
     */
    protected var items: List<out T> = emptyList()
        private set

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as ViewHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base ignores payloads and rebinds the whole item.
        bindViewHolderWithPayloads(holder as ViewHolder, position, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        recycleViewHolder(holder as ViewHolder)
    }

    open fun setList(lifecycleOwner: LifecycleOwner, list: BindableList<out T>) {
        // Stored before subscribing so later bindItem calls can use the owner.
        this.lifecycleOwner = lifecycleOwner

        items = list
        list.subscribe(lifecycleOwner, this)
        notifyDataSetChanged()
    }

    @CallSuper
    open fun bindViewHolderWithPayloads(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindItem(holder, position, items[position])
    }

    @CallSuper
    open fun bindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position, items[position])
    }

    @CallSuper
    protected open fun bindItem(holder: ViewHolder, position: Int, item: T) {
        holder.setItem(item)
    }

    @CallSuper
    open fun recycleViewHolder(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.clearItem()
    }

    @CallSuper
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Base class from ViewHolders, currently only implements set and clear item methods.
     */
    abstract class BaseViewHolder<T : Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Null before the first bind and again after the holder is recycled.
         */
        var item: T? = null
            private set

        @CallSuper
        open fun setItem(item: T) {
            this.item = item
        }

        @CallSuper
        open fun clearItem() {
            item = null
        }
    }
}
