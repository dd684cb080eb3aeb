package com.brimedor.firebaseLiveData.data.list

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lists every screen binds: writes made on the main thread apply at once, one after another. */
@RunWith(RobolectricTestRunner::class)
class MutableBindableListTest {

    @Test
    fun writesOnTheMainThreadApplyAtOnceAndReleaseTheList() {
        val list = MutableBindableList<Int>()

        list.addAll(listOf(1, 2, 3, 4))
        assertEquals(listOf(1, 2, 3, 4), list.toList())
        // remove(2) removes the value 2, not index 2, giving [1, 3, 4]. retainAll then gives [3,
        // 4], and removing nothing returns false.
        list.remove(2)
        list.retainAll(listOf(3, 4))
        assertFalse(list.removeAll(emptyList()))
        list.removeAt(0)

        assertEquals(listOf(4), list.toList())
    }
}
