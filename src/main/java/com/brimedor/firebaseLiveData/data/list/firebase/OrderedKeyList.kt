/*
 * Keeps Firebase child keys in display order across pages and returns, for each insert, lookup and
 * removal, the position the matching item must take in a parallel item list. Next to the key
 * sequence it stores one anchor key per page in keys. The anchor tells which copy of a repeated
 * key belongs to a page and where a page begins when a child has no previous key. In ascending
 * order, an anchor moves to any key inserted directly after it. In descending order, keys with no
 * predecessor go to the end and inserts land at the predecessor's position rather than after it.
 */
package com.brimedor.firebaseLiveData.data.list.firebase

import com.brimedor.firebaseLiveData.util.insertPadded
import java.util.LinkedList

/**
 * The key sequence is the LinkedList itself, so indexOf, lastIndexOf and positional add walk it
 * from one end.
 */
class OrderedKeyList(private val descendantOrder: Boolean) : LinkedList<String>() {

    // Anchor key remembered for each page, or null when the page has none
    private val keys = mutableListOf<String?>()

    @Synchronized
    fun insertKey(key: String, previousKey: String?, childPage: Int): Int {
        val predecessorIndex = findAnchorIndex(previousKey, childPage)
        val targetIndex = adjustInsertIndex(predecessorIndex)
        add(targetIndex, key)
        placeKey(childPage, key, previousKey)
        return targetIndex
    }

    @Synchronized
    private fun findAnchorIndex(previousKey: String?, childPage: Int): Int = when {
        previousKey != null -> resolveIndex(previousKey, childPage)
        else -> findPrecedingIndex(childPage)
    }

    @Synchronized
    fun resolveIndex(key: String, childPage: Int): Int {
        val first = indexOf(key)
        val last = lastIndexOf(key)
        return when {
            first != last -> resolveDuplicate(key, first, last, childPage)
            else -> first
        }
    }

    private fun resolveDuplicate(enquiryKey: String, first: Int, last: Int, page: Int): Int {
        // Requires an anchor for the page and throws when its slot is null.
        val pivot = keys[page] ?: throw IllegalStateException("No items on checked list")
        val predecessorIndex = findPrecedingIndex(page - 1)
        return when {
            // If the duplicate is the anchor itself, the last copy is chosen when the first copy
            // lies at or before the previous page's anchor; for example, with [x,a,x] and that
            // anchor at 1, first 0 ≤ 1 gives 2.
            pivot == enquiryKey -> chooseIndex(predecessorIndex, first, last)
            else -> chooseIndexRange(predecessorIndex, resolveIndex(pivot, page), first, last)
        }
    }

    /**
     * Searches pages below the given one, nearest first, for an anchor and returns its position;
     * page 0 or no anchors gives -1, and pages above keys.size are clamped.
     */
    private fun findPrecedingIndex(page: Int): Int {
        var start = page
        if (start > 0) {
            if (start > keys.size) start = keys.size
            for (j in (start - 1) downTo 0) {
                keys[j]?.let {
                    return resolveIndex(it, j)
                }
            }
        }
        return -1
    }

    private fun adjustInsertIndex(predecessorIndex: Int): Int {
        // Ascending inserts go after the predecessor, or at 0 without one; descending inserts take
        // the predecessor's position, or the end without one.
        return when {
            predecessorIndex < 0 -> when {
                descendantOrder -> size
                else -> 0
            }
            !(descendantOrder) -> predecessorIndex + 1
            else -> predecessorIndex
        }
    }

    private fun placeKey(page: Int, key: String, previousKey: String?) {
        // A page beyond the known slots is added through insertPadded; a known page's anchor is
        // updated only under replaceAt's rules.
        if (keys.size <= page) keys.insertPadded(page, key) else replaceAt(page, previousKey, key)
    }

    private fun replaceAt(page: Int, previousKey: String?, key: String) {
        if (descendantOrder) {
            if (previousKey == null || keys[page] == null) keys[page] = key
        } else if (keys[page] == previousKey || keys[page] == null) {
            keys[page] = key
        }
    }

    @SuppressWarnings("WeakerAccess")
    @Synchronized
    fun indexFor(previousKey: String?, page: Int): Int = adjustInsertIndex(findAnchorIndex(previousKey, page))

    @Synchronized
    fun removeKeyFor(key: String, page: Int): Int {
        // Resolved before removal so the anchor repair can still read the key's neighbour.
        val index = resolveIndex(key, page)
        repairSlot(key, index, page)
        if (index > -1) removeAt(index)
        return index
    }

    private fun repairSlot(key: String, index: Int, page: Int) {
        // Example: [a,b,c] with anchors a (page 0) and c (page 1); removing c sets page 1's anchor
        // to b. Removing b next leaves it null, because a already anchors page 0.
        if (keys.size > page && keys[page] == key) {
            val previousKey = if (index > 0) this[index - 1] else null
            keys[page] = if (!hasKeyBefore(previousKey, page)) previousKey else null
        }
    }

    private fun hasKeyBefore(previousKey: String?, limit: Int): Boolean {
        previousKey?.let {
            var start = limit - 1
            while (start >= 0) {
                if (keys[start] == previousKey) return true
                start--
            }
        }
        return false
    }

    private fun chooseIndex(predecessorIndex: Int, first: Int, last: Int): Int {
        return when {
            first <= predecessorIndex -> last
            else -> first
        }
    }

    private fun chooseIndexRange(predecessorIndex: Int, pivotFirst: Int, first: Int, last: Int): Int {
        return when {
            // The last copy is chosen when the previous page's anchor lies past the first copy or
            // this page's anchor comes before it.
            predecessorIndex > first || pivotFirst < first -> last
            else -> first
        }
    }
}
