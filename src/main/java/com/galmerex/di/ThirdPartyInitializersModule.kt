/*
 * Provides the singleton third-party SDK initializers that StartupBuilderModule registers with the
 * startup builder.
 */
package com.galmerex.di

import android.content.Context
import com.galmerex.sdk.init.FirebaseInitializer
import com.galmerex.sdk.init.ThirdPartyInitializer
import com.galmerex.sdk.init.ZopimInitializer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ThirdPartyInitializersModule {

    /**
     * Dagger binds by return type, not method name, so this instance is what the
     * jodaTimeInitializer parameter receives.
     */
    @Singleton
    @Provides
    fun provideJodaTimeInitializer(context: Context): ThirdPartyInitializer {
        return ThirdPartyInitializer(context)
    }

    @Singleton
    @Provides
    fun provideFirebaseInitializer(context: Context): FirebaseInitializer {
        return FirebaseInitializer(context)
    }

    @Singleton
    @Provides
    fun provideZendeskInitializer(): ZopimInitializer {
        return ZopimInitializer()
    }

}
