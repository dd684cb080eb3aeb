/*
 * Shows a list of matches with one extra "today" marker row placed among them, and keeps that
 * row's position current. The marker index is the first item that starts after the start of today.
 * setItems and every adapter data callback recompute this index before passing the event on.
 * getItem and getItemCount then map adapter positions onto the shorter backing list, shifting
 * positions past the marker down by one.
 */
package com.galmerex.feature.home.fragment.matches.adapter

import android.support.v7.widget.RecyclerView
import com.galmerex.data.model.football.match_details.live_wrapper.MatchesItemLiveWrapper
import com.galmerex.data.model.football.match_details.live_wrapper.TodayMatchItemLiveWrapper
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

/**
 * Contains current Today position, which represents in list:
 * indexOfLastElement.startDate < todayDate < indexOfLastElement+1.startDate
 */
internal class TodayPositionObserver : RecyclerView.AdapterDataObserver() {

		/**
		 * Midnight of the current day, fixed once when the observer is created.
		 */
		private val todayDate = LocalDateTime.now()
				.toDateTime().withTimeAtStartOfDay()

		private val todayItem = TodayMatchItemLiveWrapper(todayDate)

		private var items: List<MatchesItemLiveWrapper> = listOf()
		fun setItems(value: List<MatchesItemLiveWrapper>) {
				items = value
				updateTodayIndex()
		}

		/**
		 * Null only until the first recompute, because findIndexAfter always returns a number.
		 */
		private var todayIndex: Int? = null
		fun getTodayIndex(): Int? {
				return todayIndex
		}

		fun updateTodayIndex() {
				todayIndex = findIndexAfter(todayDate)
		}

		/**
		 * Returns items.size when no item starts after time, which puts the marker last. For an
		 * empty list that is 0.
		 */
		private fun findIndexAfter(time: DateTime): Int {
				return items.indexOfFirst { it.startDate.isAfter(time) }
						.let { if (it != -1) it else items.size }
		}

		/**
		 * With start dates of yesterday, tomorrow and next week, the index is 1. Position 0 gives
		 * items[0], 1 gives the marker, 2 gives items[1] and 3 gives items[2].
		 */
		fun getItem(position: Int): MatchesItemLiveWrapper {
				return when {
						todayIndex != null && position == todayIndex!! -> todayItem
						todayIndex == null || position <= todayIndex!! -> items[position]
						else -> items[position - 1]
				}
		}

		fun getItemCount(): Int {
				// The marker adds a row only when there are items, so an empty list shows no rows.
				return items.size + (if (items.isNotEmpty()) 1 else 0)
		}

		override fun onChanged() {
				updateTodayIndex()
				super.onChanged()
		}

		override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
				updateTodayIndex()
				super.onItemRangeRemoved(positionStart, itemCount)
		}

		override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
				updateTodayIndex()
				super.onItemRangeMoved(fromPosition, toPosition, itemCount)
		}

		override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
				updateTodayIndex()
				super.onItemRangeChanged(positionStart, itemCount)
		}

		override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
				updateTodayIndex()
				super.onItemRangeChanged(positionStart, itemCount, payload)
		}

		override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
				updateTodayIndex()
				super.onItemRangeInserted(positionStart, itemCount)
		}
}
