/*
 * Base ViewModel bound to a repository: refresh clears the repository's subscriptions and
 * onCleared stops it. The inner helpers reach the outer repository directly. Notifications turns
 * the repository's connectivity LiveData into a no-network snackbar message, and EventDispatcher
 * fires single live events only while the repository does not block the app flow.
 */
package com.galmerex.architecture.kotlin

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.brimedor.livedata.extensions.map
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.snackbar.SnackbarMessage
import com.galmerex.uk.R

open class BaseViewModel(protected open val repository: BaseViewModel2) : ViewModel() {

    fun refresh() {
        repository.clearSubscriptions()
    }

    override fun onCleared() {
        super.onCleared()
        repository.onStop()
    }

    open val navigation: Navigation = Navigation()
    /**
     * Notifications is built during construction, before the isNetworkConnected delegate below is
     * set, so its connectivity mapping has to stay lazy.
     */
    open val notifications: Notifications = Notifications()
    open val eventDispatcher: EventDispatcher = EventDispatcher()


    open inner class Navigation
    open inner class Notifications {
        val permanentMessageSource = MutableLiveData<SnackbarMessage>()
        val singleLiveEvent = MutableSingleLiveEvent<SnackbarMessage>()

        private val permanentMessageDelegate =
                lazy {
                    // Maps false to the no-network message and maps true or a missing value to
                    // null, so only a known disconnected state yields a message.
                    isNetworkConnected.map<Boolean, SnackbarMessage?> { isConnected ->
                        isConnected?.let {
                            if (!it) noNetworkMessage else null
                        }
                    }
                }

        val permanentMessage: LiveData<SnackbarMessage?>
            get() = permanentMessageDelegate.value

        open val message = MutableLiveData<String>()
        private val noNetworkMessage = SnackbarMessage.WithResId(R.string.error_no_network_connection___, SnackbarMessage.Type.WARNING)
    }

    open inner class EventDispatcher {
        val voidEvent = MutableSingleLiveEvent<Void>()

        fun <T> sendEvent(singleLiveEvent: MutableSingleLiveEvent<T>) {
            // While the flow is blocked the event is dropped, not queued for later.
            if (!repository.isAppFlowBlocked) {
                singleLiveEvent.call()
            }
        }

        fun <T> sendEvent(singleLiveEvent: MutableSingleLiveEvent<T>, data: T) {
            if (!repository.isAppFlowBlocked) {
                singleLiveEvent.postValue(data)
            }
        }
    }

    /**
     * Reads the repository's connectivity LiveData on first use rather than at construction.
     */
    protected val isNetworkConnected by lazy {
        repository.isNetworkConnected
    }
}
