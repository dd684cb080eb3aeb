/*
 * Base for terminal steps that build a Firebase query from the data they receive and pass it to a
 * subclass's loadQuery.
 */
package com.brimedor.firebaseLiveData.builder.flow.list

import com.google.firebase.database.Query
import com.galmerex.data.query.terminal.TerminalQueryStep

abstract class ListQueryStep<ReceivedData, ProducedData>(private val listQueryBuilder: (ReceivedData) -> Query) : TerminalQueryStep<ReceivedData, ProducedData>() {

    /**
     * Open so subclasses can supply their own builder. receive always reads the builder through
     * this getter.
     */
    protected open fun getQueryBuilder(): (ReceivedData) -> Query = listQueryBuilder

    abstract fun loadQuery(query: Query)

    // Null data builds no query.
    override fun receive(data: ReceivedData?) {
        data?.let {
            loadQuery(getQueryBuilder().invoke(it))
        }
    }
}
