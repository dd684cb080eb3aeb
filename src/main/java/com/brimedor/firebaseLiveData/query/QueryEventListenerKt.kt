/*
 * UI-thread extension helpers that start or stop feeding a QueryEventListener from a Query.
 */
package com.brimedor.firebaseLiveData.query

import android.support.annotation.UiThread
import com.google.firebase.database.Query

@UiThread
fun Query.attach(combinedEventListener: QueryEventListener) {
    combinedEventListener.listen(this)
}

@UiThread
fun Query.detach(combinedEventListener: QueryEventListener) {
    // Stops the listener's current query, whichever query this is called on.
    combinedEventListener.stopListening()
}
