/*
 * A list step that passes each query it is asked to load, with the item creator, to a shared
 * MultipleQueriesPagingList.
 */
package com.brimedor.firebaseLiveData.builder.flow

import com.brimedor.firebaseLiveData.builder.flow.list.ListQueryStep
import com.brimedor.firebaseLiveData.data.list.firebase.MultipleQueriesPagingList
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query

class ListQueryFlow<Item : Any?, ReceivedData : Any?>(
    private val multipleQueriesPagingList: MultipleQueriesPagingList<Item>,
    private val itemCreator: (DataSnapshot) -> Item?,
    private val listQueryBuilder: (ReceivedData) -> Query
) : ListQueryStep<ReceivedData, DataSnapshot>(listQueryBuilder) {

    /**
     * Returns the same builder this class passed to the ListQueryStep constructor.
     */
    override fun getQueryBuilder(): (ReceivedData) -> Query = listQueryBuilder

    /**
     * Each call hands one more query to addQuery, always with the same item creator.
     */
    override fun loadQuery(listQuery: Query) {
        multipleQueriesPagingList
            .addQuery(
                query = listQuery,
                itemCreator = itemCreator
            )
    }
}
