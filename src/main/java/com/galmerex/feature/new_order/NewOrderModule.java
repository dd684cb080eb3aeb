/*
 * Declares the Dagger Android injector type for NewOrderFragment, with an abstract builder base
 * that extends AndroidInjector.Builder for that fragment.
 */
package com.galmerex.feature.new_order;

import com.galmerex.feature.new_order.fragment.interaction.NewOrderFragment;

import dagger.android.AndroidInjector;

public abstract class NewOrderModule {
    public interface Builder extends AndroidInjector<NewOrderFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<NewOrderFragment> {
        }
    }
}
