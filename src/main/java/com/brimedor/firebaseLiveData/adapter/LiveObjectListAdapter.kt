/*
 * Binds LiveObject items into holders together with the adapter's lifecycle owner, so each holder
 * has an owner for observing its item.
 */
package com.brimedor.firebaseLiveData.adapter

import android.arch.lifecycle.LifecycleOwner
import android.support.annotation.CallSuper
import android.view.View
import com.brimedor.firebaseLiveData.data.liveObject.LiveObject

abstract class LiveObjectListAdapter<T : LiveObject, ViewHolder : LiveObjectListAdapter.LiveObjectViewHolder<T>> : BindableListAdapter<T, ViewHolder>() {


    @CallSuper
    override fun bindItem(holder: ViewHolder, position: Int, item: T) {
        // Calls the holder's bindItem instead of the base bindItem; that method still stores the
        // item through setItem before keeping the owner.
        holder.bindItem(item, lifecycleOwner)
    }

    /**
     * Base class for ViewHolders of live objects, also keeps the lifecycle owner the item was bound with.
     */
    abstract class LiveObjectViewHolder<T : Any>(itemView: View) : BindableListAdapter.BaseViewHolder<T>(itemView) {

        protected lateinit var lifecycleOwner: LifecycleOwner

        @CallSuper
        open fun bindItem(item: T, lifecycleOwner: LifecycleOwner) {
            super.setItem(item)
            this.lifecycleOwner = lifecycleOwner
        }
    }
}
