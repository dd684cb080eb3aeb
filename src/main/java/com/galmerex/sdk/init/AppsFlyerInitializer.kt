/*
 * Sets up AppsFlyer attribution when initialize is called. It passes the dev key and a conversion
 * listener to init, enables uninstall tracking for the project id, and then starts tracking on the
 * application. The listener's callbacks do nothing, so conversion and attribution results have no
 * effect in the app.
 */
package com.galmerex.sdk.init

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

class AppsFlyerInitializer(
        private val context: Context,
        private val application: Application,
        private val appsFlyerLib: AppsFlyerLib
) : Initializer {

    /**
     * One listener instance is created with the initializer and handed to init.
     */
    private val conversionListener = ConversionListener()

    override fun initialize() {
        // Configuration runs before startTracking, so tracking begins with the key and listener
        // already set.
        appsFlyerLib.init(DEV_KEY, conversionListener, context)
        appsFlyerLib.enableUninstallTracking(PROJECT_ID)
        appsFlyerLib.startTracking(application)
    }

    private companion object {
        private const val DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
        private const val PROJECT_ID = "YOUR_PROJECT_ID"
    }

    // Conversion callbacks are intentionally ignored.
    class ConversionListener : AppsFlyerConversionListener {
        override fun onInstallConversionDataLoaded(conversionData: Map<String, String>) {
        }

        override fun onInstallConversionFailure(errorMessage: String) {
        }

        override fun onAppOpenAttribution(conversionData: Map<String, String>) {
        }

        override fun onAttributionFailure(errorMessage: String) {
        }
    }
}
