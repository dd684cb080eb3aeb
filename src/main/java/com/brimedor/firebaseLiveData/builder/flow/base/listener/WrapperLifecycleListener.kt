/*
 * A start/stop listener for a LiveObjectWrapper that can register itself with a wrapper through
 * attachTo.
 */
package com.brimedor.firebaseLiveData.builder.flow.base.listener

import com.brimedor.firebaseLiveData.data.liveObject.LiveObjectWrapper

interface WrapperLifecycleListener : LiveObjectWrapper.StartStopListener {

    fun attachTo(liveObjectWrapper: LiveObjectWrapper) {
        liveObjectWrapper.addLifecycleListener(this)
    }
}
