/*
 * Sets the UserStorage field of a HelpFragRepository; HelpFragmentFactory calls it after the
 * StateInjector setters.
 */
package com.galmerex.feature.help.fragment;

public final class HelpFragmentMembersInjector {

    public static void injectRepository(HelpFragRepository instance, com.galmerex.data.di.injection.UserStorage repository) {
        instance.userStorage = repository;
    }
}
