/*
 * Holds the subcomponent interface that injects GroupsTableFragment, together with its abstract
 * Builder extending AndroidInjector.Builder for that fragment type.
 */
package com.galmerex.feature.home.fragment.table;

import com.galmerex.feature.home.fragment.table.group.view.GroupsTableFragment;

import dagger.android.AndroidInjector;

public abstract class TableGroupModule {

    // Injector for the group table fragment.
    public interface GroupSubcomponent extends AndroidInjector<GroupsTableFragment> {
        public abstract class Builder extends AndroidInjector.Builder<GroupsTableFragment> {
        }
    }
}
