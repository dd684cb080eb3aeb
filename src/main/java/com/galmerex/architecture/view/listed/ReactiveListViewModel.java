/*
 * Adds a fourth type parameter, ItemEvents, which nothing here uses. Its implicit constructor
 * calls ListViewModel's no-argument constructor.
 */
package com.galmerex.architecture.view.listed;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.feature.common.posting_screen.PostingScreenViewModel;

public abstract class ReactiveListViewModel<Events extends PostingScreenViewModel.PostingScreenEvents, ItemEvents, Accessor extends PostingScreenViewModel.PostingScreenAccessor, Flow extends BaseViewModel.Signals>
        extends ListViewModel<Events, Accessor, Flow> {
}
