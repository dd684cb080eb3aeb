package com.galmerex.architecture.di

import android.app.Application
import com.galmerex.GalmeRexApplication
import dagger.android.AndroidInjector
import dagger.android.c
import javax.inject.Singleton

@Suppress("UNCHECKED_CAST")
@Singleton
interface AppComponent : AndroidInjector<c> {


    interface Builder {
        fun setApplication(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(application: GalmeRexApplication)
}
