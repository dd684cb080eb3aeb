/*
 * Attaches a listener to a query, building items from a String via itemCreator.
 */
package com.brimedor.firebaseLiveData.data.list.firebase

import com.brimedor.firebaseLiveData.data.liveObject.LiveObject
import com.google.firebase.database.Query

interface ListQueryBinder<T : LiveObject> {
    fun attachListener(query: Query, itemCreator: (String) -> T)
}
