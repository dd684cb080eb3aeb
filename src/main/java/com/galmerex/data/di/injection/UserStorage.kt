/*
 * Keeps the current user as JSON in the default preferences and records each saved email in the
 * user preferences file as a registration marker. Tutorial and account-type lookups key off the
 * current user's id, so they require a saved user.
 */
package com.galmerex.data.di.injection

import com.galmerex.data.model.user_data.User
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class UserStorage @Inject constructor() {
    @Inject
    lateinit var preferencesStorage: GsonPreferences
    @Inject
    @field:Named("userStoragePrefs")
    lateinit var userPreferencesStorage: GsonPreferences

    fun saveUser(user: User) {
        preferencesStorage.createEditor().putObject("currentUserPref", user).apply()
        // Only the key's presence is checked later, so the stored value true serves just as a
        // marker.
        userPreferencesStorage.createEditor().putObject(user.email, true).apply()
    }

    fun loadUser(): User? = preferencesStorage.getObject("currentUserPref", User::class.java)

    /**
     * Leaves the email marker and the tutorial flags in place.
     */
    fun clearUser() {
        preferencesStorage.createEditor().remove("currentUserPref").apply()
    }

    fun isUserRegistered(user: User): Boolean = userPreferencesStorage.contains(user.email)

    fun setTutorialShown(shown: Boolean) {
        val key = "tutorial_" + loadUser()!!.id

        preferencesStorage.createEditor().putObject(key, shown).apply()
    }

    fun isTutorialShown(): Boolean {
        val key = "tutorial_" + loadUser()!!.id

        // Comparing with true turns a missing or unreadable flag into false.
        return preferencesStorage.getObject(key, Boolean::class.java) == true
    }

    fun getAccountType(): AccountType {
        val user = loadUser()!!
        val key = "userAccountType_${user.id}"

        // With nothing stored under the key, the account falls back to FREE_TO_PLAY.
        return preferencesStorage.getObject(key, AccountType::class.java) ?: AccountType.FREE_TO_PLAY
    }
}
