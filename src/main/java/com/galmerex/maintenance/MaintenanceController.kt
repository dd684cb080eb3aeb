/*
 * Checks a remote status endpoint and reacts to the result. A shutdown status shows a full-screen
 * maintenance screen, and a required-update status shows an update screen linking to the store.
 * Any other status reopens the launcher, but only if one of those screens had been shown. start
 * runs one check and then listens to a config query that triggers further checks. Two flags record
 * which blocking screen is up, and appData.flag records whether the app is blocked. Every activity
 * start goes through one helper that replaces the current task.
 */
package com.galmerex.maintenance

import android.content.Context
import android.content.Intent
import com.brimedor.firebaseLiveData.util.addValueListener
import com.galmerex.data.config.ConfigQueries
import com.galmerex.data.di.FlagStore
import com.galmerex.data.model.response.MaintananceStatus
import com.galmerex.data.model.response.StatusResponse
import com.galmerex.data.network.api.AuthApiService
import com.galmerex.feature.confirm.view.ConfirmActivity
import com.galmerex.feature.launcher.LauncherActivity
import com.galmerex.uk.R
import com.galmerex.util.playStoreUrl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Subscriptions go into the injected disposables, so cancelling pending checks is left to whoever
 * owns that container.
 */
class MaintenanceController(private val apiService: AuthApiService,
                            private val disposables: CompositeDisposable,
                            private val context: Context,
                            private val appData: FlagStore,
                            private val configQueries: ConfigQueries)
    : MaintenanceChecker {

    /**
     * At most one of these two flags is true after either show method runs, and both reset to
     * false on a normal status.
     */
    private var shutdownShown = false
    private var updateShown = false

    override fun start() {
        checkMaintenanceStatus()
        listenForConfigChanges()
    }

    /**
     * Each call adds a new subscription, so calls from the config listener can overlap with one
     * already running.
     */
    fun checkMaintenanceStatus() {
        // retry(5) resubscribes after up to five errors, so the request can run six times before
        // onError. The result is handled on the main thread, where activities start and the flags
        // change.
        disposables.add(apiService.getApiStatus()
                .retry(5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<StatusResponse>() {

                    override fun onSuccess(data: StatusResponse) {
                        when (data.status) {
                            MaintananceStatus.MAINTENANCE_SHUTDOWN -> {
                                // Set on every shutdown response, even when the screen is already
                                // up and showMaintenanceScreen does nothing.
                                appData.flag = true
                                showMaintenanceScreen() // store shutdownShown
                            }
                            MaintananceStatus.REQUIRED_UPDATE -> {
                                appData.flag = true
                                showUpdateScreen() // store updateShown
                            }
                            else -> {
                                // back to normal: reopen the app if a blocking screen was shown
                                val shouldOpen = shutdownShown || updateShown
                                // shouldOpen must be read before these resets. For example, after
                                // a shutdown screen, shutdownShown is true, so shouldOpen is true,
                                // both flags clear, and the launcher opens once.
                                appData.flag = false
                                shutdownShown = false
                                updateShown = false
                                if (shouldOpen) {
                                    openLauncher()
                                }
                            }
                        }
                    }

                    // Reached only after all retries fail, and it leaves the flags and any shown
                    // screen unchanged.
                    override fun onError(throwable: Throwable) {

                    }
                }))
    }

    /**
     * The guard stops repeated shutdown responses from restarting the screen. The update flag does
     * not block it, so switching from update to shutdown still shows it.
     */
    private fun showMaintenanceScreen() {
        if (!shutdownShown) {
            val intent = ConfirmActivity.ConfirmActivityBuilder(
                    context,
                    R.string.title_info_server_under_maintenance)

                    .imageRes(R.drawable.ic_exclamation_red)
                    .backgroundRes(R.drawable.background_dark_info)
                    .description(R.string.desc_info_server_under_maintenance___)
                    .clearStack(false)
                    .fullScreen()
                    .inverseColors()
                    .build()

            // Clearing updateShown lets a later REQUIRED_UPDATE show the update screen again.
            shutdownShown = true
            updateShown = false
            startActivity(intent)
        }
    }

    private fun showUpdateScreen() {
        if (!updateShown) {
            val intent = ConfirmActivity.ConfirmActivityBuilder(
                    context,
                    R.string.title_info_update_required)

                    .imageRes(R.drawable.ic_exclamation_red)
                    .backgroundRes(R.drawable.background_dark_info)
                    .description(R.string.desc_info_update_required___)
                    .clearStack(false)
                    .confirmRedirectUrl(playStoreUrl())
                    .setActionButtonRes(R.string.button_go_to_google_play)
                    .fullScreen()
                    .inverseColors()
                    .build()

            // Mirrors the maintenance case: clearing shutdownShown lets a later shutdown response
            // show its screen again.
            shutdownShown = false
            updateShown = true
            startActivity(intent)
        }
    }

    private fun openLauncher() {
        startActivity(Intent(context, LauncherActivity::class.java))
    }

    /**
     * NEW_TASK lets the start work from a non-Activity context. CLEAR_TASK drops the existing task
     * so the user cannot navigate back behind a blocking screen. EXCLUDE_FROM_RECENTS keeps the
     * started screen out of the recents list.
     */
    private fun startActivity(intent: Intent) {
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        }
        context.startActivity(intent)
    }

    private fun listenForConfigChanges() {
        configQueries.statusCheckRequiredQuery().addValueListener {
            // A null or false value triggers a check only while a blocking screen is shown. That
            // lets the app notice a return to normal. For example, false with shutdownShown true
            // still rechecks.
            if (it.getValue(Boolean::class.java) == true || updateShown || shutdownShown) {
                checkMaintenanceStatus()
            }
        }
    }
}
