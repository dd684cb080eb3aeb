/*
 * Applies the diff between two lists directly to a given mutable list. That list should hold the
 * same items in the same order as actualList, because every position comes from that diff, and
 * inserted and changed elements are copied from newList.
 */
package com.brimedor.firebaseLiveData.data.list.diff

class ListUpdater<T>(private val mutableList: MutableList<T>) : AbstractListDiffer<T>() {

    @Synchronized
    fun updateItems(actualList: List<T>, newList: List<T>) {
        updateWith(actualList, newList, ListUpdaterCallback(newList))
    }

    protected inner class ListUpdaterCallback(private val newList: List<T>) : AbstractListDiffer<T>.BatchingListUpdateCallback(newList = newList) {

        override fun insertItems(position: Int, newPosition: Int, count: Int) {
            val itemsToAdd = newList.subList(newPosition, newPosition + count)
            mutableList.addAll(position, itemsToAdd)
        }

        override fun moveItem(fromPosition: Int, toPosition: Int) {
            val item = mutableList.removeAt(fromPosition)
            mutableList.add(toPosition, item)
        }

        override fun removeItems(position: Int, count: Int) {
            // Removing from the highest index down keeps the lower indices valid, e.g. position 2
            // with count 3 removes indices 4, 3 and then 2.
            for (i in position + count - 1 downTo position) {
                mutableList.removeAt(i)
            }
        }

        override fun changeItems(position: Int, newPosition: Int, count: Int) {
            for (i in 0 until count) {
                mutableList[position + i] = newList[newPosition + i]
            }
        }

    }
}
