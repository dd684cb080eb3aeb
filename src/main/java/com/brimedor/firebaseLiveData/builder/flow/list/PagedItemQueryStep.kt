/*
 * Terminal step that builds a query from the data it receives and loads it into a
 * BaseQueryPagingList. The paging list is given itemCreator, which turns each DataSnapshot into an
 * Item.
 */
package com.brimedor.firebaseLiveData.builder.flow.list

import com.brimedor.firebaseLiveData.data.list.firebase.BaseQueryPagingList
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query

class PagedItemQueryStep<Item, ReceivedData> constructor(
        private val baseQueryPagingList: BaseQueryPagingList<Item>,
        private val itemCreator: (DataSnapshot) -> Item,
        private val listQueryBuilder: (ReceivedData) -> Query
) : ListQueryStep<ReceivedData, DataSnapshot>(listQueryBuilder) {

    override fun getQueryBuilder(): (ReceivedData) -> Query = listQueryBuilder

    /**
     * Each non-null receive loads a newly built query into the same paging list.
     */
    override fun loadQuery(listQuery: Query) {
        baseQueryPagingList.load(listQuery, itemCreator)
    }
}
