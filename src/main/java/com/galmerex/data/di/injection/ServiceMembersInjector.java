/*
 * Writes each dependency into its AuthTokenStorage field: injectStore sets preferencesStorage,
 * injectEncryptor sets encryptor and injectGson sets gson. Each setter replaces the old value
 * without checking for null.
 */
package com.galmerex.data.di.injection;

import com.google.gson.Gson;
import com.galmerex.data.encryption.Encryptor;

public final class ServiceMembersInjector {
    public static void injectStore(AuthTokenStorage instance, GsonPreferences storage) {
        instance.preferencesStorage = storage;
    }

    public static void injectEncryptor(AuthTokenStorage instance, Encryptor encryptor) {
        instance.encryptor = encryptor;
    }

    public static void injectGson(AuthTokenStorage instance, Gson gson) {
        instance.gson = gson;
    }
}
