/*
 * Writes the given GsonPreferences straight into SeasonStorage's preferencesStorage field,
 * replacing any earlier value.
 */
package com.galmerex.data.di.injection;

public final class CacheMembersInjector {
    public static void injectStore(SeasonStorage instance, GsonPreferences storage) {
        instance.preferencesStorage = storage;
    }
}
