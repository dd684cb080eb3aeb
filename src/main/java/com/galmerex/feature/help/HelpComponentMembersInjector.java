/*
 * Assigns a HelpFragRepository to a HelpViewModelFactory's repository field;
 * HelpComponentFactory.provideInstance calls it right after construction.
 */
package com.galmerex.feature.help;

public final class HelpComponentMembersInjector {

    public static void injectFragment(HelpViewModelFactory instance, com.galmerex.feature.help.fragment.HelpFragRepository fragment) {
        instance.repository = fragment;
    }
}
