/*
 * Sets UserStorage's two GsonPreferences fields directly. injectStore writes preferencesStorage
 * and injectSecondaryStore writes userPreferencesStorage, each replacing any earlier value.
 */
package com.galmerex.data.di.injection;

public final class RepositoryMembersInjector {
    public static void injectStore(UserStorage instance, GsonPreferences storage) {
        instance.preferencesStorage = storage;
    }

    public static void injectSecondaryStore(UserStorage instance, GsonPreferences storage) {
        instance.userPreferencesStorage = storage;
    }
}
