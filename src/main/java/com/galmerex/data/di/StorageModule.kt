/*
 * Supplies the app's SharedPreferences files, each opened once in private mode under its own name,
 * plus the wrappers built on them. The default file backs the unnamed GsonPreferences, the user
 * file backs a second GsonPreferences, and the authentication file backs KeyStorage.
 */
package com.galmerex.data.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.galmerex.data.auth.KeyStorage
import com.galmerex.data.di.injection.GsonPreferences
import com.galmerex.data.di.injection.UserStorage
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class StorageModule {
    @Singleton
    @Named("defaultStoragePrefs")
    @Provides
    fun provideDefaultPrefs(context: Context): SharedPreferences = context.getSharedPreferences("defaultStoragePrefs", Context.MODE_PRIVATE)

    @Singleton
    @Named("userStoragePrefs")
    @Provides
    fun provideUserPrefs(context: Context): SharedPreferences = context.getSharedPreferences("userStoragePrefs", Context.MODE_PRIVATE)

    /**
     * This shares its qualifier with the raw user preferences but has a different type, so Dagger
     * keeps the two bindings apart.
     */
    @Singleton
    @Named("userStoragePrefs")
    @Provides
    fun provideUserStorage(@Named("userStoragePrefs") usersPreferences: SharedPreferences, gson: Gson) = GsonPreferences(usersPreferences, gson)

    @Singleton
    @Named("authenticationPreferences")
    @Provides
    fun provideAuthPrefs(context: Context): SharedPreferences = context.getSharedPreferences("authenticationPreferences", Context.MODE_PRIVATE)

    @Singleton
    @Provides
    fun provideAuthStorage(@Named("authenticationPreferences") authenticationPrefs: SharedPreferences) = KeyStorage(authenticationPrefs)

    /**
     * As a singleton, the account type is read once, at first injection. It needs a stored user,
     * or the lookup throws.
     */
    @Singleton
    @Provides
    fun provideAccountType(userStorage: UserStorage) = userStorage.getAccountType()
}
