/*
 * Static setters that write dependencies straight into AppsFlyerTracker fields; TrackingFactory
 * calls all three on a newly built tracker. No checks are made, so a null argument is stored as
 * null.
 */
package com.galmerex.data.analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.galmerex.data.di.injection.GsonPreferences;

public final class TrackingInjector {
  public static void injectConfig(AppsFlyerTracker instance, GsonPreferences config) {
    instance.preferencesStorage = config;
  }

  public static void injectAppsFlyer(AppsFlyerTracker instance, AppsFlyerLib appsFlyer) {
    instance.appsFlyerLib = appsFlyer;
  }

  public static void injectContext(AppsFlyerTracker instance, Context context) {
    instance.context = context;
  }
}
