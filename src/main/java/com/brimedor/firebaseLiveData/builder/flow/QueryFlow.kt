/*
 * Listens to a query built from received data and passes an id taken from each snapshot to every
 * next step. The listener is kept in a QueryListenerHolder. As a WrapperLifecycleListener this
 * step follows the wrapper's lifecycle: started reattaches the listener and stopped detaches it.
 * The id comes from the optional retriever or, without one, from the key of the first child.
 */
package com.brimedor.firebaseLiveData.builder.flow

import com.brimedor.firebaseLiveData.builder.flow.base.QueryStep
import com.brimedor.firebaseLiveData.builder.flow.base.listener.QueryListenerHolder
import com.brimedor.firebaseLiveData.builder.flow.base.listener.WrapperLifecycleListener
import com.brimedor.firebaseLiveData.data.liveObject.LiveObjectWrapper
import com.brimedor.firebaseLiveData.util.addValueListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class QueryFlow<ReceivedData : Any?>(
    private val queryBuilder: (ReceivedData) -> Query,
    private val liveObjectWrapper: LiveObjectWrapper,
    private val idRetriever: ((DataSnapshot) -> String?)?
) : QueryStep<ReceivedData, String>(),
    WrapperLifecycleListener {

    private val listenerRegistration = QueryListenerHolder()

    override fun receive(
        data: ReceivedData?
    ) {
        // Only null data returns early; otherwise the listener is registered before attachTo links
        // this step to the wrapper.
        data
            ?.let(queryBuilder)
            ?.apply {
                listenerRegistration.attach(this, createListener(this))
            }
            ?: return

        attachTo(liveObjectWrapper = liveObjectWrapper)
    }

    private fun createListener(query: Query): ValueEventListener =
        query
            .addValueListener {
                // A null id, for example from a childless snapshot with no retriever, reaches no
                // step.
                resolveId(snapshotData = it)
                    ?.let { id ->
                        getSteps().forEach { step ->
                            step.receive(data = id)
                        }
                    }
            }

    // Without an id retriever the key of the first child is used
    private fun resolveId(snapshotData: DataSnapshot): String? =
        if (idRetriever != null) idRetriever.invoke(snapshotData) else snapshotData.firstChildKey()

    /**
     * Null for a missing or childless snapshot, otherwise the key of the first child in iteration
     * order.
     */
    private fun DataSnapshot?.firstChildKey(): String? =
        this
            ?.takeIf { it.hasChildren() }
            ?.children
            ?.elementAt(0)
            ?.key

    override fun started() {
        listenerRegistration.reattach()
    }

    override fun stopped() {
        listenerRegistration.detach()
    }
}
