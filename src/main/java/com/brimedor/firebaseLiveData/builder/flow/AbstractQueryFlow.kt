/*
 * A flow step that turns received data into a database query and hands that query to a
 * QueryLiveData together with the snapshot handler. It forwards every value the callback reports
 * to each next step. Subclasses may swap the builder by overriding getQueryBuilder.
 */
package com.brimedor.firebaseLiveData.builder.flow

import com.brimedor.firebaseLiveData.builder.flow.base.QueryStep
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query

open class AbstractQueryFlow<ReceivedData: Any?, ProducedData: Any?>(
        private val queryLiveData: QueryLiveData<ProducedData>,
        private val snapshotHandler: (DataSnapshot) -> ProducedData?,
        private val queryBuilder: (ReceivedData) -> Query
): QueryStep<ReceivedData, ProducedData>() {

    protected open fun getQueryBuilder(): (ReceivedData) -> Query = queryBuilder

    override fun receive(data: ReceivedData?) {

        // Null data stops here, so updateQuery is not called and no next step is fed.
        data
                ?.let { getQueryBuilder().invoke(it) }
                ?.apply {
                    queryLiveData.updateQuery(
                        newQuery = this,
                        snapshotHandler = snapshotHandler,
                        callback = { entry: ProducedData? ->
                            getSteps().forEach { nextStep -> nextStep.receive(data = entry) }
                        }
                    )
                }
    }
}
