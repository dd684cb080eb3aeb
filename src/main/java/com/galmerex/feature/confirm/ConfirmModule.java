/*
 * Declares the Dagger Android injector type for ConfirmFragment and its abstract builder; the
 * class itself declares no bindings.
 */
package com.galmerex.feature.confirm;

import com.galmerex.feature.confirm.view.ConfirmFragment;

import dagger.android.AndroidInjector;

public abstract class ConfirmModule {

    public interface ConfirmSubcomponent extends AndroidInjector<ConfirmFragment> {
        abstract class ConfirmSubcomponentBuilder extends AndroidInjector.Builder<ConfirmFragment> {
        }
    }
}
