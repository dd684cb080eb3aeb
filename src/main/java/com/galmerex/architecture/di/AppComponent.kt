/*
 * Describes the injector that is built from an Application through Builder and then fills the
 * dependencies of GalmeRexApplication through inject.
 */
package com.galmerex.architecture.di

import android.app.Application
import com.galmerex.GalmeRexApplication
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Singleton

@Suppress("UNCHECKED_CAST")
@Singleton
interface AppComponent : AndroidInjector<DaggerApplication> {


    interface Builder {
        fun setApplication(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(application: GalmeRexApplication)
}
