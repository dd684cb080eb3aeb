package com.galmerex.architecture.kotlin.view.listed

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenViewModel

/**
 * ViewModel of a screen that shows a list: the list's items, the events of the screen and of its items.
 */
abstract class ListViewModel(repository: BaseViewModel2) : PostingScreenViewModel(repository) {

    /**
     * Inner classes, so each instance is tied to, and created through, its ListViewModel.
     */
    open inner class ListFlow : PostingScreenEvents()

    abstract inner class ListAccessor : PostingScreenAccessor() {
        /**
         * The list that ListedView watches to switch between the loading, content and empty views.
         */
        abstract val items: BindableList<*>
    }

    open inner class ListEvents : PostingScreenActions()

    open inner class ItemEvents
}
