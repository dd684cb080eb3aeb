/*
 * Static setters that fill the fields of a BaseRequestViewModel from outside its constructor, one
 * field per method: the shared CompositeDisposable, the MaintenanceController and the
 * AppsFlyerTracker. Each setter must run before the view model reads that field, and none checks
 * for null or a repeated call.
 */
package com.galmerex.architecture.base;

import io.reactivex.disposables.CompositeDisposable;

import com.galmerex.maintenance.MaintenanceController;
import com.galmerex.data.analytics.AppsFlyerTracker;

/**
 * Injects the dependencies of {@link BaseRequestViewModel}.
 */
public final class SessionInjector {

    public static void setDisposables(final BaseRequestViewModel instance,
                                      final CompositeDisposable disposables) {
        instance.globalCompositeDisposable = disposables;
    }

    public static void setEventBus(final BaseRequestViewModel instance,
                                   final MaintenanceController statusChecker) {
        instance.statusChecker = statusChecker;
    }

    public static void setPreferences(final BaseRequestViewModel instance,
                                      final AppsFlyerTracker appsFlyerTracker) {
        instance.appsFlyer = appsFlyerTracker;
    }

}
