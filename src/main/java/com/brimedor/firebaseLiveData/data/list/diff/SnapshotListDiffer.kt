/*
 * Keeps mutableBindableList in step with a parallel list of DataSnapshot objects, one snapshot per
 * item. replaceRange diffs one window of the stored snapshots against a new snapshot list,
 * matching snapshots by key and comparing them by value. SnapshotUpdater applies each edit at the
 * same index in both lists, adding the window's offset to DiffUtil's window-relative positions.
 * Items come from itemCreator, and snapshots it maps to null are not added.
 */
package com.brimedor.firebaseLiveData.data.list.diff

import com.brimedor.firebaseLiveData.data.list.MutableBindableList
import com.google.firebase.database.DataSnapshot

class SnapshotListDiffer<T>(private val mutableBindableList: MutableBindableList<T>, private val itemCreator: (DataSnapshot) -> T?) : AbstractListDiffer<DataSnapshot>() {

    private val snapshots = mutableListOf<DataSnapshot>()

    @Synchronized
    fun replaceRange(newSnapshotList: List<DataSnapshot>, position: Int, count: Int): Int {
        val actualSnapshots = snapshots.subList(position, position + count)
        val updater = SnapshotUpdater(position, count, newSnapshotList)
        val diffCallback = SnapshotDiffCallback(actualSnapshots, newSnapshotList)
        updateWith(actualSnapshots, newSnapshotList, updater, diffCallback)
        return updater.count
    }

    fun clear() {
        // Empties only the snapshot list; mutableBindableList is left as it is.
        snapshots.clear()
    }

    /**
     * currentSize starts at the old window size, grows by each mapped insert and shrinks by each
     * removal, e.g. a window of 2 with both removed and 3 inserted, one of them mapped to null,
     * ends at 2 - 2 + 2 = 2.
     */
    private inner class SnapshotUpdater(private val offset: Int, private var currentSize: Int, private val newSnapshotsList: List<DataSnapshot>) : BatchingListUpdateCallback(newSnapshotsList) {

        val count
            get() = currentSize

        override fun insertItems(position: Int, newPosition: Int, count: Int) {
            val (mappedSnapshots, mappedItems) = mapItems(newPosition, count)
            currentSize += mappedItems.size
            mutableBindableList.addAll(offset + position, mappedItems)
            snapshots.addAll(offset + position, mappedSnapshots)
        }

        // Snapshots for which itemCreator returns null are skipped
        private fun mapItems(start: Int, count: Int): Pair<List<DataSnapshot>, List<T>> {
            val mappedItems = mutableListOf<T>()
            val mappedSnapshots = mutableListOf<DataSnapshot>()
            for (i in start until start + count) {
                val snapshot = newSnapshotsList[i]
                itemCreator(snapshot)?.let {
                    mappedItems.add(it)
                    mappedSnapshots.add(snapshot)
                }
            }
            return Pair(mappedSnapshots, mappedItems)
        }

        override fun moveItem(fromPosition: Int, toPosition: Int) {
            val item = mutableBindableList.removeAt(offset + fromPosition)
            val snapshot = snapshots.removeAt(offset + fromPosition)
            mutableBindableList.add(offset + toPosition, item)
            snapshots.add(offset + toPosition, snapshot)
        }

        override fun removeItems(position: Int, count: Int) {
            for (i in position + count - 1 downTo position) {
                mutableBindableList.removeAt(offset + i)
                snapshots.removeAt(offset + i)
            }
            currentSize -= count
        }

        override fun changeItems(position: Int, newPosition: Int, count: Int) {
            for (i in 0 until count) {
                val snapshot = newSnapshotsList[newPosition + i]
                // If itemCreator returns null for a changed snapshot, the old item and the old
                // snapshot stay in place.
                itemCreator(snapshot)?.let {
                    mutableBindableList[offset + position + i] = it
                    snapshots[offset + position + i] = snapshot
                }
            }
        }
    }

    private inner class SnapshotDiffCallback(actualSnapshotsList: List<DataSnapshot>,
                                             newSnapshotList: List<DataSnapshot>) : DiffCallback(actualSnapshotsList, newSnapshotList) {

        override fun areIdsEqual(oldItem: DataSnapshot, newItem: DataSnapshot): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsEqual(oldItem: DataSnapshot, newItem: DataSnapshot): Boolean {
            return oldItem.value == newItem.value
        }
    }
}
