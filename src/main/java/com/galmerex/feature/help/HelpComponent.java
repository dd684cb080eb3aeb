/*
 * Declares the Help screen's injector contract: a subcomponent that injects HelpFragment, plus the
 * builder type Dagger Android uses to create it.
 */
package com.galmerex.feature.help;

import com.galmerex.feature.help.fragment.view.HelpFragment;

import dagger.android.AndroidInjector;

public abstract class HelpComponent {

    public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
        abstract class HelpFragmentSubcomponentBuilder extends AndroidInjector.Builder<HelpFragment> {

        }
    }
}
