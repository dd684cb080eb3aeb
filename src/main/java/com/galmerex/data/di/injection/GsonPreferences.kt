/*
 * Wraps the default SharedPreferences file so values can be stored and read as Gson JSON strings.
 * Reads and listener calls go straight to the delegate. Edits go through GsonEditor, whose
 * putObject serialises a value and hands it to the delegate editor, so changes take effect only
 * after apply or commit.
 */
package com.galmerex.data.di.injection

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GsonPreferences @Inject constructor(@Named("defaultStoragePrefs") private val delegatePreferences: SharedPreferences, private val gson: Gson) : SharedPreferences {

    /**
     * A missing key, or JSON that Gson cannot turn into returnClass, gives null, because every
     * Throwable from parsing is caught.
     */
    fun <T> getObject(key: String, returnClass: Class<T>): T? {
        val json = getString(key, "")

        return try {
            gson.fromJson(json, returnClass)
        } catch (exc: Throwable) {
            null
        }
    }

    /**
     * Returning GsonEditor here means code that sees only the SharedPreferences interface still
     * writes through the same delegate.
     */
    override fun edit(): SharedPreferences.Editor {
        return createEditor()
    }

    /**
     * Each call wraps a fresh delegate editor, so writes made through separate calls are applied
     * separately.
     */
    fun createEditor() = GsonEditor(delegatePreferences.edit(), gson)

    override fun contains(key: String?) = delegatePreferences.contains(key)

    override fun getAll(): MutableMap<String, *>? = delegatePreferences.all

    override fun getBoolean(key: String?, defValue: Boolean) = delegatePreferences.getBoolean(key, defValue)

    override fun getFloat(key: String?, defValue: Float) = delegatePreferences.getFloat(key, defValue)

    override fun getInt(key: String?, defValue: Int) = delegatePreferences.getInt(key, defValue)

    override fun getLong(key: String?, defValue: Long) = delegatePreferences.getLong(key, defValue)

    override fun getString(key: String?, defValue: String?) = delegatePreferences.getString(key, defValue)

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? = delegatePreferences.getStringSet(key, defValues)

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        delegatePreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        delegatePreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Only putObject returns this GsonEditor. The overridden put, remove and clear calls return
     * the delegate editor, so chaining after them continues on the delegate, where putObject is
     * not available.
     */
    class GsonEditor(private val delegateEditor: SharedPreferences.Editor, private val gson: Gson) : SharedPreferences.Editor {
        fun putObject(key: String, value: Any): GsonEditor {
            val json = gson.toJson(value)
            putString(key, json)

            return this
        }

        override fun apply() {
            delegateEditor.apply()
        }

        override fun clear() = delegateEditor.clear()

        override fun commit() = delegateEditor.commit()

        override fun putBoolean(key: String?, value: Boolean) = delegateEditor.putBoolean(key, value)

        override fun putFloat(key: String?, value: Float) = delegateEditor.putFloat(key, value)

        override fun putInt(key: String?, value: Int) = delegateEditor.putInt(key, value)

        override fun putLong(key: String?, value: Long) = delegateEditor.putLong(key, value)

        override fun putString(key: String?, value: String?) = delegateEditor.putString(key, value)

        override fun putStringSet(key: String?, values: MutableSet<String>?) = delegateEditor.putStringSet(key, values)

        override fun remove(key: String?) = delegateEditor.remove(key)
    }
}
