/*
 * A step that turns each non-null snapshot into a value with the handler and passes that value to
 * every next step.
 */
package com.brimedor.firebaseLiveData.builder.flow

import com.brimedor.firebaseLiveData.builder.flow.base.QueryStep
import com.google.firebase.database.DataSnapshot

class SnapshotFlow<ProducedData: Any?>(
    private val snapshotHandler: (DataSnapshot) -> ProducedData?
) : QueryStep<DataSnapshot, ProducedData>() {

    override fun receive(data: DataSnapshot?) {
        data
            ?.let { snapshot ->
                val produced = snapshotHandler.invoke(snapshot)
                // Unlike MappingFlow, a null result from the handler is still forwarded.
                getSteps().forEach { step ->
                    step.receive(data = produced)
                }
            }
    }
}
