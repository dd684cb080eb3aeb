package com.brimedor.livedata

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer

/**
 * Observes this LiveData until the first non-null value, passes it on and then removes itself.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {

        override fun onChanged(t: T?) {
            // Null values are skipped and leave the observer registered.
            if (t != null) {
                // Removed before forwarding, so a value set from inside the observer cannot arrive
                // a second time.
                this@observeOnce.removeObserver(this)
                observer.onChanged(t)
            }
        }
    })
}
