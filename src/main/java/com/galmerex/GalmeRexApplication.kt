/*
 * Builds the Dagger component, injects itself into it, then starts the app-wide startup sequence.
 */
package com.galmerex

import com.galmerex.architecture.di.ApplicationComponentImpl
import com.galmerex.di.ApplicationStartup
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject

class GalmeRexApplication: DaggerApplication() {

    @Inject
    lateinit var applicationStartup: ApplicationStartup

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val appComponent = ApplicationComponentImpl.builder()
            .setApplication(this)
            .build()
        appComponent.inject(this)
        return appComponent
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, which asks applicationInjector for the component, so the
        // lateinit field is already set here.
        applicationStartup.initialize()
    }

}
