/*
 * Supplies singleton AppsFlyer and Fabric initializers and appends them to the shared startup
 * builder to produce the ApplicationStartup.
 */
package com.galmerex.di

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.galmerex.sdk.init.AppsFlyerInitializer
import com.galmerex.sdk.init.FabricInitializer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppStartupModule {

    @Singleton
    @Provides
    fun provideAppsFlyerInitializer(context: Context, application: Application, appsFlyerLib: AppsFlyerLib): AppsFlyerInitializer {
        return AppsFlyerInitializer(context, application, appsFlyerLib)
    }

    @Singleton
    @Provides
    fun provideFabricInitializer(context: Context): FabricInitializer {
        return FabricInitializer(context)
    }

    /**
     * The builder comes from StartupBuilderModule already holding entries, and add mutates that
     * same instance, so the built startup carries both modules' items, with these two appended
     * after the builder's existing entries of their type.
     */
    @Singleton
    @Provides
    fun provideApplicationStartup(
        applicationStartupBuilder: ApplicationStartup.ApplicationStartupBuilder,
        appsFlyerInitializer: AppsFlyerInitializer, fabricInitializer: FabricInitializer
    ): ApplicationStartup {
        return applicationStartupBuilder
            .add(appsFlyerInitializer, fabricInitializer)
            .build()
    }

}
