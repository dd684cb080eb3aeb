/*
 * Startup screen that routes on the outcome reported by LauncherViewModel. onCreate builds the
 * view model with the injected factory and subscribes to its three signals. Success opens
 * HomeActivity, failureSignal may open LoginActivity, and cancelSignal closes the screen. Both
 * navigation paths go through launchWithFlags, which replaces the whole task.
 */
package com.galmerex.feature.launcher

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import com.galmerex.architecture.ViewModelFactory
import com.galmerex.data.di.FlagStore
import com.galmerex.feature.authorization.login.activity.view.LoginActivity
import com.galmerex.feature.home.activity.view.HomeActivity
import com.galmerex.uk.R
import com.galmerex.util.MatchTypeHolder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class LauncherActivity : DaggerAppCompatActivity() {

    @field:Inject lateinit var factory: ViewModelFactory
    @field:Inject lateinit var appData: FlagStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.launcher_activity)
        // ViewModelProviders keeps this view model across configuration changes, so a recreated
        // activity reattaches to the same instance.
        val viewModel: LauncherViewModel = ViewModelProviders.of(this, factory).get(LauncherViewModel::class.java)
        viewModel.signals.apply {
            successSignal.observe(this@LauncherActivity, Observer<Void> { handleSuccess(it) })
            failureSignal.observe(this@LauncherActivity, Observer<Void> { handleLoginRequired(it) })
            cancelSignal.observe(this@LauncherActivity, Observer<Void> { handleFailure(it) })
        }
    }

    private fun handleSuccess(v: Void?) {
        val intent = HomeActivity.createIntent(this, MatchTypeHolder.getMatchesType())
        launchWithFlags(intent)
    }

    private fun handleLoginRequired(v: Void?) {
        // When appData.flag is true, no login screen starts and this activity stays open.
        if (!appData.flag) {
            val intent = Intent(this, LoginActivity::class.java)
            launchWithFlags(intent)
        }
    }

    private fun launchWithFlags(intent: Intent) {
        // Combining CLEAR_TASK with NEW_TASK drops this launcher from the back stack, so pressing
        // back on the next screen cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun handleFailure(v: Void?) {
        finish()
    }
}
