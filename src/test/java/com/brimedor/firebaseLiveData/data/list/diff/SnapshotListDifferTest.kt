/*
 * Checks, under Robolectric with a Firebase Realtime Database, that a value-query list keeps its
 * rows in the query's order as children are added, removed and reordered. It also checks that the
 * change notifications the list sends, applied to a plain list, rebuild exactly the same rows. A
 * second case checks that a sorted list's empty state turns from true to false once its query
 * gains a child. Both subscribe through a lifecycle owner that is already resumed, and awaitRows
 * drives the main looper until the list and its mirror agree or five seconds pass.
 */
package com.brimedor.firebaseLiveData.data.list.diff

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import android.os.Looper
import com.brimedor.firebaseLiveData.adapter.ListChangeNotifier
import com.brimedor.firebaseLiveData.data.list.firebase.filterable.SortableFilterableQueryList
import com.brimedor.firebaseLiveData.data.list.firebase.valueQuery.AllValuesKeysQueryList
import com.brimedor.firebaseLiveData.data.liveObject.LiveObject
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A value-query list (as the Matches tab builds it) follows its query, and tells its adapter each insert, move and removal; a sorted list tells whether its queries are empty. */
@RunWith(RobolectricTestRunner::class)
class SnapshotListDifferTest {

    /**
     * A data class, so rows with equal keys are equal, and the expected lists built from keys
     * compare equal to the list's contents.
     */
    private data class Row(val key: String) : LiveObject

    /**
     * Already resumed when created, so subscriptions made with it are active at once and updates
     * arrive without further lifecycle events.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun listAndAdapterFollowTheQueryOrder() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val ranking = FirebaseDatabase.getInstance().reference.child("ranking")
        // Ordered by pos, this gives a, b, c, e.
        ranking.setValue(mapOf("a" to mapOf("pos" to 1), "b" to mapOf("pos" to 2), "c" to mapOf("pos" to 3), "e" to mapOf("pos" to 5)))

        val list = AllValuesKeysQueryList<Row>(10, null, false, null)
        val shown = mutableListOf<Row>() // what a RecyclerView that follows the notifications shows
        list.attachListener(ranking.orderByChild("pos"), ::Row)
        list.subscribe(owner, object : ListChangeNotifier {
            override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Copies the inserted range out of the list itself, so the list must already hold
                // the new rows when it notifies; d inserted at 0 with count 1 copies list[0, 1).
                shown.addAll(positionStart, list.toList().subList(positionStart, positionStart + itemCount))
            }
            // Removes at the same index each time, because every removal shifts the following rows
            // down by one.
            override fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) =
                repeat(itemCount) { shown.removeAt(positionStart) }
            override fun notifyItemRemoved(position: Int) {
                shown.removeAt(position)
            }
            override fun notifyItemChanged(position: Int, payload: Any?) {
                // The mirror takes the payload as the new row at that position, so the payload has
                // to be a Row.
                shown[position] = payload as Row
            }
        })
        awaitRows(list, shown, "a", "b", "c", "e")

        // b leaves, d comes in first, a moves to the end
        ranking.setValue(mapOf("a" to mapOf("pos" to 6), "c" to mapOf("pos" to 3), "d" to mapOf("pos" to 0), "e" to mapOf("pos" to 5)))
        // By pos: d 0, c 3, e 5, a 6.
        awaitRows(list, shown, "d", "c", "e", "a")
    }

    @Test
    fun aSortedListTellsWhetherItsQueriesAreEmpty() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val events = FirebaseDatabase.getInstance().reference.child("events")
        val list = SortableFilterableQueryList<String>(naturalOrder())

        list.addQuery(events) { it.key }
        // Lets the query's first, empty result reach the list before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, list.emptyState().value)
        events.child("e1").setValue("goal")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, list.emptyState().value)
    }

    /**
     * Idles the main looper every 10 ms until both the list and the mirror equal the keys' rows or
     * 5000 ms pass. It then asserts both, so a timeout reports the mismatch.
     */
    private fun awaitRows(list: List<Row>, shown: List<Row>, vararg keys: String) {
        val expected = keys.map(::Row)
        val deadline = System.currentTimeMillis() + 5000
        while ((list.toList() != expected || shown != expected) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, list.toList())
        assertEquals(expected, shown)
    }
}
