package com.brimedor.firebaseLiveData.util

/**
 * Gaps before index are filled with null, which is why the list takes nullable elements.
 */
fun <T> MutableList<T?>.insertPadded(index: Int, element: T) = padAndInsert(this, null, index, element)

// Fills any gap before index with pad so that element can be added at index
fun <T> padAndInsert(mutableList: MutableList<T?>, pad: T?, index: Int, element: T) {
    // Example: size 2 and index 5 add pads at 2, 3 and 4, then element at 5. An index at or below
    // size only inserts, shifting later elements right.
    if (mutableList.size < index)
        (mutableList.size until index).forEach { mutableList.add(it, pad) }
    mutableList.add(index, element)
}
