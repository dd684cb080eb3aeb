/*
 * Checks that an AsyncValueEventListener handles snapshots strictly in the order they arrive. The
 * handler for the first snapshot blocks for 300 ms, and the second value, written meanwhile, must
 * still be recorded after it.
 */
package com.brimedor.firebaseLiveData.events

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/** A value listener hands its snapshots on one at a time, in the order they came. */
@RunWith(RobolectricTestRunner::class)
class AsyncValueEventListenerTest {

    @Test
    fun aSlowSnapshotIsStillHandledBeforeTheNextOne() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val price = FirebaseDatabase.getInstance().reference.child("price")
        // Synchronized because it is appended to from the listener's handler and read by the test
        // afterwards.
        val handled = Collections.synchronizedList(mutableListOf<Any?>())
        price.setValue(1L)
        price.addValueEventListener(object : AsyncValueEventListener() {
            override fun valueChanged(dataSnapshot: DataSnapshot) {
                // Only the first value sleeps, so handling the two out of order would leave [2,
                // 1].
                if (dataSnapshot.value == 1L) Thread.sleep(300)
                handled += dataSnapshot.value
            }

            override fun cancelled(databaseError: DatabaseError) = Unit
        })
        price.setValue(2L)
        shadowOf(Looper.getMainLooper()).idle()

        // Longer than the 300 ms pause, leaving time for both snapshots to be handled before the
        // check.
        Thread.sleep(1000)
        assertEquals(listOf(1L, 2L), handled)
    }
}
