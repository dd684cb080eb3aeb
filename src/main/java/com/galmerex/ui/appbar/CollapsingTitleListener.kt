/*
 * Turns the collapsing toolbar's title on only while the app bar is fully collapsed, and off at
 * any other scroll offset.
 */
package com.galmerex.ui.appbar

import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout

class CollapsingTitleListener(private val collapsingToolbar: CollapsingToolbarLayout) : AppBarLayout.OnOffsetChangedListener {

	override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
		if(isCollapsed(appBarLayout.totalScrollRange, verticalOffset))
			collapsingToolbar.isTitleEnabled = true
		else if (collapsingToolbar.isTitleEnabled)
			collapsingToolbar.isTitleEnabled = false
	}

	/**
	 * The offset runs from 0 when expanded down to minus the scroll range: a range of 200 with an
	 * offset of -200 counts as collapsed.
	 */
	private fun isCollapsed(totalScrollRange: Int, verticalOffset: Int): Boolean =
			(totalScrollRange + verticalOffset) == 0
}
