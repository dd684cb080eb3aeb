/*
 * Abstract base for list screens. It passes its three type parameters straight to
 * PostingScreenViewModel and hands its superclass constructor null.
 */
package com.galmerex.architecture.view.listed;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.feature.common.posting_screen.PostingScreenViewModel;

public abstract class ListViewModel<Events extends PostingScreenViewModel.PostingScreenEvents, Accessor extends PostingScreenViewModel.PostingScreenAccessor, Flow extends BaseViewModel.Signals>
        extends PostingScreenViewModel<Events, Accessor, Flow> {

    //region Constructors:
    protected ListViewModel() {
        // Subclasses cannot choose this argument, so every ListViewModel reaches the superclass
        // with null.
        super(null);
    }
    //endregion
}
