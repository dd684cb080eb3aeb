/*
 * Persists the session's authentication tokens in the default GsonPreferences. They are normally
 * encrypted and Base64-encoded under one key, or stored as plain JSON under another key when
 * encryption throws. Saving clears both keys first, so at most one form is stored. Loading prefers
 * the encrypted form and falls back to the plain one.
 */
package com.galmerex.data.di.injection

import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.galmerex.data.encryption.Encryptor
import com.galmerex.data.model.user_data.AuthenticationTokens
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthTokenStorage @Inject constructor() {
    @Inject
    lateinit var preferencesStorage: GsonPreferences
    @Inject
    lateinit var encryptor: Encryptor
    @Inject
    lateinit var gson: Gson

    /**
     * Clearing first stops a stale plain copy from outliving a new encrypted save, since
     * loadTokens reads the plain key as its fallback.
     */
    fun saveTokens(tokens: AuthenticationTokens) {
        clearTokens()

        try {
            writeEncryptedTokens(tokens)
        } catch (ex: Exception) {
            Log.w(LogTag.getTag(), "Encrypting session failed", ex)
            // Falls back to storing the tokens unencrypted
            savePlainTokens(tokens)
        }
    }

    /**
     * NO_WRAP keeps the Base64 text on one line, and it must match the flag used in decryptTokens.
     */
    private fun writeEncryptedTokens(props: AuthenticationTokens) {
        preferencesStorage.createEditor().putString("sessionPref", Base64.encodeToString(encryptor.encrypt(props), Base64.NO_WRAP)).apply()
    }

    private fun clearEncryptedTokens() {
        preferencesStorage.createEditor().remove("sessionPref").apply()
    }

    private fun savePlainTokens(props: AuthenticationTokens) {
        preferencesStorage.createEditor().putObject("nonEncSessionPref", props).apply()
    }

    /**
     * Returns null when neither key yields tokens. A decryption failure falls through to the plain
     * copy instead of being raised.
     */
    fun loadTokens(): AuthenticationTokens? {
        val encryptedTokens = preferencesStorage.getString("sessionPref", "") ?: ""

        return if (encryptedTokens.isNotEmpty()) {
            try {
                decryptTokens(encryptedTokens)
            } catch (exc: Exception) {
                loadPlainTokens()
            }
        } else {
            loadPlainTokens()
        }
    }

    private fun decryptTokens(encText: String): AuthenticationTokens {
        return encryptor.decrypt(Base64.decode(encText, Base64.NO_WRAP), AuthenticationTokens::class.java)
    }

    fun clearTokens() {
        clearEncryptedTokens()
        clearPlainTokens()
    }

    private fun clearPlainTokens() {
        preferencesStorage.createEditor().remove("nonEncSessionPref").apply()
    }

    private fun loadPlainTokens(): AuthenticationTokens? {
        return try {
            preferencesStorage.getObject("nonEncSessionPref", AuthenticationTokens::class.java)
        } catch (exc: Throwable) {
            null
        }
    }
}
