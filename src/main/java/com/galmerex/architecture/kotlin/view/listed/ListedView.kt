package com.galmerex.architecture.kotlin.view.listed

import android.arch.lifecycle.Observer
import android.view.View
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.ui.text.setCollectionVisibility

/**
 * Decorator of a list screen: shows the loading views until the list has items, then the content views,
 * or the empty-list views when the list reports it has none.
 */
abstract class ListedView(accessor: ListViewModel.ListAccessor) : BaseFragmentDecorator<ListViewModel.ListAccessor>(accessor) {

    protected abstract val emptyListViews: List<View>
    protected abstract val loadingViews: List<View>
    protected abstract val contentViews: List<View>

    open val listAccessor: ListViewModel.ListAccessor
        get() = accessor

    override fun onLoad() {
        super.onLoad()
        // Loading views stay shown until one of the item observers switches them.
        showOnly(loadingViews)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Only true moves to the content views. False or null leaves the current views, so loading
        // stays up.
        listAccessor.items.isAnyItemAdded.observe(lifecycleOwner, Observer { anyItem ->
            if (anyItem == true) showOnly(contentViews)
        })
        // Here false or null shows the empty-list views.
        listAccessor.items.anyItemAdded.observe(lifecycleOwner, Observer { anyItem ->
            showOnly(if (anyItem == true) contentViews else emptyListViews)
        })
    }

    private fun showOnly(views: List<View>) {
        // All three groups are hidden first, so a view listed in two groups ends up visible only
        // if it is in views.
        listOf(emptyListViews, loadingViews, contentViews).forEach { it.setCollectionVisibility(View.GONE) }
        views.setCollectionVisibility(View.VISIBLE)
    }
}
