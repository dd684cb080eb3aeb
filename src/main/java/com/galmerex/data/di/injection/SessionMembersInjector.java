/*
 * Writes the given GsonPreferences into TeamStorage's preferencesStorage field, replacing any
 * earlier value.
 */
package com.galmerex.data.di.injection;

public final class SessionMembersInjector {
    public static void injectStore(TeamStorage instance, GsonPreferences storage) {
        instance.preferencesStorage = storage;
    }
}
