/*
 * Terminal list step that turns received data into a Firebase query. It hands that query to a
 * ListQueryBinder, passing the child builder's start function as the callback.
 */
package com.brimedor.firebaseLiveData.builder.flow.list

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.data.list.firebase.ListQueryBinder
import com.brimedor.firebaseLiveData.data.liveObject.LiveObject
import com.google.firebase.database.Query

class ChildListQueryStep<ChildLiveObject : LiveObject, ReceivedData> constructor(
        private val keysQueryPagingList: ListQueryBinder<ChildLiveObject>,
        private val childFlowCreator: LiveObjectBuilder<ChildLiveObject, String>,
        private val listQueryBuilder: (ReceivedData) -> Query
) : ListQueryStep<ReceivedData, String>(listQueryBuilder) {

    override fun getQueryBuilder(): (ReceivedData) -> Query = listQueryBuilder

    /**
     * Called from ListQueryStep.receive, only with a query built from non-null data. Each call
     * attaches a listener to the same binder.
     */
    override fun loadQuery(listQuery: Query) {
        keysQueryPagingList.attachListener(listQuery, childFlowCreator::start)
    }
}
