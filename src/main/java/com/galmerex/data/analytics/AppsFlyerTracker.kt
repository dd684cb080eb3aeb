/*
 * Wraps the injected AppsFlyer client for event tracking and user identification. It also keeps a
 * first-order flag in Gson-backed preferences.
 */
package com.galmerex.data.analytics

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties

import com.galmerex.data.di.injection.GsonPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppsFlyerTracker @Inject constructor() {

    @Inject
    lateinit var preferencesStorage: GsonPreferences

    @Inject
    lateinit var appsFlyerLib: AppsFlyerLib

    @Inject
    lateinit var context: Context

    fun trackEvent(eventType: String, eventValues: Map<String, Any?>) {
        appsFlyerLib.trackEvent(
            context, eventType,
            eventValues
        )
    }

    /**
     * Returns true until markFirstOrderDone stores false under "firstOrder". A missing key reads
     * as null and so counts as a first order.
     */
    fun isFirstOrder() = preferencesStorage.getObject("firstOrder", Boolean::class.java) ?: true

    fun markFirstOrderDone() {
        preferencesStorage.createEditor().putObject("firstOrder", false).apply()
    }

    fun setUserData(id: String, email: String) {
        // The email is passed with MD5 as its hashing type, and the id is set as the customer user
        // id.
        appsFlyerLib.setUserEmails(
            AppsFlyerProperties.EmailsCryptType.MD5, email)
        appsFlyerLib.setCustomerUserId(id)
    }

}
