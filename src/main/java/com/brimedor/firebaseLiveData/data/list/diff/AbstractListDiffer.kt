/*
 * Turns a DiffUtil result into a series of edits that subclasses apply to their own list.
 * updateWith computes the diff with move detection and dispatches it into a
 * BatchingListUpdateCallback, which records Operation objects instead of applying them. It then
 * replays those operations through the callback's abstract insert, change, remove and move
 * methods. While recording, each new operation shifts the new-list index of the inserts and
 * changes recorded before it, so at replay time those can read their items from the new list.
 * DiffCallback matches items by Identifiable id or by reference, and compares their contents with
 * equality.
 */
package com.brimedor.firebaseLiveData.data.list.diff

import android.support.v7.util.DiffUtil
import android.support.v7.util.ListUpdateCallback
import com.brimedor.firebaseLiveData.data.Identifiable

abstract class AbstractListDiffer<T> {

    /**
     * Receives DiffUtil updates but hands nothing to the subclass until position() is called after
     * dispatch has finished.
     */
    protected abstract inner class BatchingListUpdateCallback(private val newList: List<T>) : ListUpdateCallback {

        private val operations = mutableListOf<Operation>()

        override fun onInserted(position: Int, count: Int) {
            applyOperation(Operation.ShiftableOperation.Insert(position, count))
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            applyOperation(Operation.ShiftableOperation.Change(position, count))
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            applyOperation(Operation.Move(fromPosition, toPosition))
        }

        override fun onRemoved(position: Int, count: Int) {
            applyOperation(Operation.Remove(position, count))
        }

        /**
         * Replays operations in dispatch order, each at the position it was dispatched with, so
         * each one refers to the list as the earlier ones left it; inserts and changes also pass
         * currentPosition, their index in the new list.
         */
        fun position() {
            operations.forEach { op ->
                when (op) {
                    is Operation.ShiftableOperation.Insert -> insertItems(op.position, op.currentPosition, op.count)
                    is Operation.ShiftableOperation.Change -> changeItems(op.position, op.currentPosition, op.count)
                    is Operation.Move -> moveItem(op.fromPosition, op.position)
                    is Operation.Remove -> removeItems(op.position, op.count)
                }
            }
        }

        // Every new operation shifts the operations recorded before it, then gets recorded itself
        private fun applyOperation(diffOperation: Operation) {
            operations.forEach { operation -> operation.applyOperation(diffOperation) }
            operations.add(operations.size, diffOperation)
        }

        protected abstract fun insertItems(position: Int, newPosition: Int, count: Int)

        protected abstract fun changeItems(position: Int, newPosition: Int, count: Int)

        protected abstract fun removeItems(position: Int, count: Int)

        protected abstract fun moveItem(fromPosition: Int, toPosition: Int)
    }

    /**
     * Remove and Move keep the default no-op, so only Insert and Change track positions; a Move
     * always has count 1, and its position is the target index.
     */
    sealed class Operation(val position: Int, val count: Int) {

        // By default an operation is not affected by later ones
        open fun applyOperation(diffOperation: Operation) {

        }

        internal sealed class ShiftableOperation(position: Int, count: Int) : AbstractListDiffer.Operation(position, count) {

            // Position in the new list, moved along by later inserts, removals and moves
            var currentPosition = position
                private set

            override fun applyOperation(diffOperation: Operation) {
                when (diffOperation) {
                    is Insert -> shiftOnInsert(diffOperation.position, diffOperation.count)
                    is Remove -> shiftOnRemove(diffOperation.position, diffOperation.count)
                    is Move -> {
                        // A move counts as removing one item at fromPosition and then inserting it
                        // at the target, e.g. currentPosition 4 with a move from 1 to 6 drops to 3
                        // and then stays 3.
                        shiftOnRemove(diffOperation.fromPosition, diffOperation.count)
                        shiftOnInsert(diffOperation.position, diffOperation.count)
                    }
                    is Change -> Unit
                }
            }

            private fun shiftOnInsert(pos: Int, cnt: Int) {
                // An item at or after the insertion point moves right, e.g. an Insert recorded at
                // 2 followed by an insert of 3 items at 0 ends with currentPosition 5.
                if (currentPosition >= pos) currentPosition += cnt
            }

            private fun shiftOnRemove(pos: Int, cnt: Int) {
                if (currentPosition >= pos) currentPosition -= cnt
            }

            internal class Insert(position: Int, count: Int) : ShiftableOperation(position, count)

            internal class Change(position: Int, count: Int) : ShiftableOperation(position, count)
        }

        internal class Remove(position: Int, count: Int) : Operation(position, count)

        internal class Move(val fromPosition: Int, position: Int) : Operation(position, 1)
    }

    @Synchronized
    protected fun updateWith(actualList: List<T>, newList: List<T>, updaterCallback: BatchingListUpdateCallback, diffCallback: DiffCallback = DiffCallback(actualList, newList)) {
        // Because detectMoves is true, onMoved calls are dispatched and later replayed through
        // moveItem.
        val diff = DiffUtil.calculateDiff(diffCallback, true)
        diff.dispatchUpdatesTo(updaterCallback)
        // The callback holds nothing to apply until dispatchUpdatesTo has run, so this call must
        // come after it.
        updaterCallback.position()
    }

    protected open inner class DiffCallback(private val oldList: List<T>,
                                            private val newList: List<T>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areIdsEqual(oldList[oldItemPosition], newList[newItemPosition])
        }

        protected open fun areIdsEqual(oldItem: T, newItem: T): Boolean {
            // Two Identifiable items match by id, so an item rebuilt with the same id counts as
            // the same item; for anything else, only the very same instance matches.
            return if (oldItem is Identifiable && newItem is Identifiable) oldItem.id == newItem.id else oldItem === newItem
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areContentsEqual(oldList[oldItemPosition], newList[newItemPosition])
        }

        protected open fun areContentsEqual(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }
}
